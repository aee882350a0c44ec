/*
 * The server replacement's feed ("dynamic", part of AppServer): posts (text and picture keys),
 * their likes, comments, replies to comments and comment likes, all in memory. The lists are read
 * for the signed-in user (isLike, commentLikeStatus); all posts (type 1), the followed users' posts
 * (type 2) or one user's posts (targetUid), newest first; a poster's userInRoomUid is the room
 * they are in now. A post or comment is deleted by its author or by the post's owner.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Feed {

    /** A comment on a post, or (parent set) a reply to a comment. */
    public static class Comment {
        public long id;
        public long uid;
        public String content;
        public long time;
        public Comment parent;
        public long replyUid;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Comment> replies = new ArrayList<>();
    }

    public static class Post {
        public long dynamicId;
        public long uid;
        public String content;
        public String picUrl;
        public long time;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();

        int countComment() {
            int count = comments.size();
            for (Comment comment : comments) {
                count += comment.replies.size();
            }
            return count;
        }
    }

    /** Newest last. */
    public final List<Post> posts = new ArrayList<>();
    private long nextId = 1;
    private final AppServer server;
    private final Accounts accounts;

    Feed(AppServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        server.on("/dynamic/sendDynamic", p -> {
            Accounts.Account me = accounts.signedIn(p);
            String content = p.getOrDefault("content", "");
            String picUrl = p.getOrDefault("picUrl", "");
            if (content.isEmpty() && picUrl.isEmpty()) {
                throw new AppServer.Refusal(400, "动态内容不能为空");
            }
            if (content.length() > 200 || picUrl.split(",").length > 9) {
                throw new AppServer.Refusal(400, "动态内容过长");
            }
            Post post = new Post();
            post.dynamicId = nextId++;
            post.uid = me.uid;
            post.content = content;
            post.picUrl = picUrl;
            post.time = System.currentTimeMillis();
            posts.add(post);
            return post.dynamicId;
        });
        server.on("/dynamic/v2/list", p -> {
            Accounts.Account me = accounts.signedIn(p);
            long targetUid = Long.parseLong(p.getOrDefault("targetUid", "0"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post post = posts.get(i);
                if (targetUid > 0 ? post.uid == targetUid : !"2".equals(p.get("type")) || me.following.contains(post.uid)) {
                    rows.add(row(post, me));
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.max(0, Integer.parseInt(p.getOrDefault("page", "0"))) * size;
            return AppServer.slice(rows, from, size);
        });
        server.on("/dynamic/likeDynamic", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Post post = post(p.get("dynamicId"));
            if ("1".equals(p.get("type"))) {
                post.likes.add(me.uid);
            } else {
                post.likes.remove(me.uid);
            }
            return post.likes.size();
        });
        server.on("/dynamic/deleteDynamicId", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Post post = post(p.get("dynamicId"));
            if (post.uid != me.uid) {
                throw new AppServer.Refusal(403, "只能删除自己的动态");
            }
            posts.remove(post);
            return null;
        });
        comments(server);
    }

    private void comments(AppServer server) {
        server.on("/dynamic/v2/getDynamicCommentList", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Post post = post(p.get("dynamicId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment comment : AppServer.page(post.comments, p, "page", 20)) {
                Map<String, Object> row = comment(comment, me);
                row.put("commentId", comment.id);
                row.put("countNum", comment.replies.size());
                list.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("countComment", post.countComment());
            answer.put("commentList", list);
            return answer;
        });
        server.on("/dynamic/v2/getCommentSonList", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Comment parent = comment(p.get("commentId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment reply : parent.replies) {
                Map<String, Object> row = comment(reply, me);
                row.put("commentSonId", reply.id);
                row.put("replyUid", reply.replyUid);
                row.put("replyNick", accounts.byUid(String.valueOf(reply.replyUid)).nick);
                list.add(row);
            }
            int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
            int from = Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size;
            return AppServer.slice(list, from, size);
        });
        server.on("/dynamic/sendComment", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Post post = post(p.get("dynamicId"));
            Comment comment = newComment(me, p);
            post.comments.add(comment);
            return comment.id;
        });
        server.on("/dynamic/v2/sendCommentSon", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Comment parent = comment(p.get("commentId"));
            Comment reply = newComment(me, p);
            reply.parent = parent;
            reply.replyUid = accounts.byUid(p.getOrDefault("replyUid", String.valueOf(parent.uid))).uid;
            parent.replies.add(reply);
            return reply.id;
        });
        server.on("/dynamic/v2/likeComment", p -> {
            Accounts.Account me = accounts.signedIn(p);
            Comment comment = comment(p.get("commentId"));
            if ("1".equals(p.get("likeStatus"))) {
                comment.likes.add(me.uid);
            } else {
                comment.likes.remove(me.uid);
            }
            return comment.likes.size();
        });
        server.on("/dynamic/delComment", p -> delete(accounts.signedIn(p), comment(p.get("commentId"))));
        server.on("/dynamic/v2/delCommentSon", p -> delete(accounts.signedIn(p), comment(p.get("commentSonId"))));
    }

    private Comment newComment(Accounts.Account me, Map<String, String> p) {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new AppServer.Refusal(400, "评论内容不能为空");
        }
        Comment comment = new Comment();
        comment.id = nextId++;
        comment.uid = me.uid;
        comment.content = content;
        comment.time = System.currentTimeMillis();
        return comment;
    }

    private Object delete(Accounts.Account me, Comment comment) {
        Post post = postOf(comment);
        if (comment.uid != me.uid && post.uid != me.uid) {
            throw new AppServer.Refusal(403, "无权删除该评论");
        }
        if (comment.parent == null) {
            post.comments.remove(comment);
        } else {
            comment.parent.replies.remove(comment);
        }
        return null;
    }

    private Map<String, Object> row(Post post, Accounts.Account viewer) {
        Accounts.Account poster = accounts.byUid(String.valueOf(post.uid));
        Rooms.Room room = server.rooms.roomOf(post.uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("dynamicId", post.dynamicId);
        row.put("uid", poster.uid);
        row.put("nick", poster.nick);
        row.put("avatar", poster.avatar);
        row.put("gender", poster.gender);
        row.put("sendTime", when(post.time));
        row.put("content", post.content);
        row.put("picUrl", post.picUrl);
        row.put("likeCount", post.likes.size());
        row.put("isLike", post.likes.contains(viewer.uid));
        row.put("countComment", post.countComment());
        row.put("userInRoomUid", room == null ? 0 : room.uid);
        return row;
    }

    private Map<String, Object> comment(Comment comment, Accounts.Account viewer) {
        Accounts.Account author = accounts.byUid(String.valueOf(comment.uid));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", author.uid);
        row.put("nick", author.nick);
        row.put("avatar", author.avatar);
        row.put("content", comment.content);
        row.put("sendTime", when(comment.time));
        row.put("commentLikeStatus", comment.likes.contains(viewer.uid) ? 1 : 0);
        row.put("commentLikeCount", comment.likes.size());
        return row;
    }

    private static String when(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    private Post post(String dynamicId) {
        for (Post post : posts) {
            if (String.valueOf(post.dynamicId).equals(dynamicId)) {
                return post;
            }
        }
        throw new AppServer.Refusal(404, "动态不存在");
    }

    private Comment comment(String id) {
        for (Post post : posts) {
            for (Comment comment : post.comments) {
                if (String.valueOf(comment.id).equals(id)) {
                    return comment;
                }
                for (Comment reply : comment.replies) {
                    if (String.valueOf(reply.id).equals(id)) {
                        return reply;
                    }
                }
            }
        }
        throw new AppServer.Refusal(404, "评论不存在");
    }

    private Post postOf(Comment comment) {
        Comment top = comment.parent == null ? comment : comment.parent;
        for (Post post : posts) {
            if (post.comments.contains(top)) {
                return post;
            }
        }
        throw new AppServer.Refusal(404, "动态不存在");
    }
}
