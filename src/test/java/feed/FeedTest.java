/*
 * Exercises the main screen's feed end to end under Robolectric against an in-process AppServer.
 * Each test first seeds posts, comments, replies or rooms over HTTP through RoomClient sessions
 * for accounts 10002 and 10003, or for a short-lived session of 10001. It then opens MainActivity
 * as 10001 and switches to the feed tab. It drives rows, menus, sheets and dialogs through the
 * helper methods, and checks both the screen and the server's feed and room state. Setup must
 * start the Session before creating accounts, and create accounts before any sign-in. Teardown
 * destroys every recorded screen before resetting room state and stopping the server.
 */
package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.comment.DynamicPhotoViewActivity;
import app.fragment.DynamicItemFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import com.daldevel.home.R;
import com.daldevel.dynamic.activity.PublicDynamicActivity;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import server.Accounts;
import server.Feed;
import server.AppServer;
import start.RoomClient;
import start.Screen;
import start.Session;

/** Y1-Y15: the feed on the main screen's 发现 tab, signed in for real, the other posters driven over HTTP. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * A fresh server for each test method, because JUnit builds a new instance per test; helpers
     * read its feed and rooms state directly to check what the app sent.
     */
    private final AppServer server = new AppServer();
    /**
     * HTTP root for RoomClient calls, read from the system property only after
     * Session.start(server) has run.
     */
    private String base;
    private Accounts.Account me;
    /**
     * Session of account 10002, the poster that 10001 follows.
     */
    private RoomClient star;
    /**
     * Session of account 10003, which 10001 does not follow; the following-tab test relies on
     * that.
     */
    private RoomClient fan;
    /**
     * Every ActivityController a test builds is added here so teardown can take each one down; a
     * screen built without being added would outlive its test.
     */
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        // Besides creating account 10002, sets its nameAuth field to 1 on the server's account
        // record.
        Session.account(server, 10002, "13800000002", "secret2", "阿星").nameAuth = 1;
        Session.account(server, 10003, "13800000003", "secret3", "小粉");
        // Account 10001 follows only 10002, so the following tab lists 10002's posts and none of
        // 10003's.
        me.following.add(10002L);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        star = RoomClient.signIn(base, "13800000002", "secret2");
        fan = RoomClient.signIn(base, "13800000003", "secret3");
        // The app's own sign-in comes last, after the server knows all three accounts.
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        // the screens go, and with them the sheets' EventBus subscriptions
        for (ActivityController<?> screen : screens) {
            // Runs the lifecycle in order: pause, then stop, then destroy, as a real teardown
            // would.
            screen.pause().stop().destroy();
        }
        // Drains work posted by the destroy calls before RoomState is cleared, so nothing runs
        // against reset state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // RoomState is a singleton that lives across tests, so it is cleared here to keep one
        // test's room from leaking into the next.
        room.features.RoomState.INSTANCE.reset();
        star.closeBlocking();
        fan.closeBlocking();
        // The server stops last, after both client sessions have closed against it.
        server.stop();
    }

    private void post(RoomClient who, String content) throws Exception {
        // An empty picUrl means a post with no photos. Asserting code 200 makes a failed seed fail
        // the test right away rather than later at the list.
        assertEquals(200, who.http(base, "/dynamic/sendDynamic", "content=" + RoomClient.encode(content) + "&picUrl=").get("code").getAsInt());
    }

    /** The main screen on its 发现 tab. */
    private MainActivity feedTab() {
        // the update offer was closed today: its dialog stays away
        MMKV.defaultMMKV().encode("UPDATA_DIALOG_DISSTIME", System.currentTimeMillis());
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(screen);
        MainActivity main = screen.get();
        // Waits until the signed-in user bean has been stored in MMKV, so the tab click below acts
        // for a signed-in user.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        // Position 1 of the bottom tab list is the feed tab; the click switches to it.
        row(main.findViewById(R.id.rv_tab), 1).performClick();
        // The feed's list appears only after its fragment is created, so this waits for the view
        // rather than the click.
        Screen.waitUntil(() -> main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic) != null);
        return main;
    }

    private static RecyclerView feed(MainActivity main, int count) {
        // Polls until the list exists, has an adapter and holds exactly count posts. An earlier,
        // shorter or longer page keeps it waiting.
        Screen.waitUntil(() -> {
            RecyclerView list = main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic);
            return list != null && list.getAdapter() != null && posts(list) == count;
        });
        RecyclerView list = main.findViewById(com.daldevel.dynamic.R.id.rv_dynamic);
        // Repeats the check as an assertion, so a wait that gave up reports the expected and
        // actual counts.
        assertEquals(count, posts(list));
        return list;
    }

    /** The posts the list holds (its empty view aside). */
    private static int posts(RecyclerView list) {
        // Counts the adapter's items rather than getItemCount. With an empty feed, items is 0 even
        // while the adapter shows its empty view as a row.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls, then measures and lays the list out at 1080x1920 so the holder for position is
        // bound. Without this pass, findViewHolderForAdapterPosition can return null and the call
        // fails.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row of a bottom list dialog (BottomListDialog) that shows this text. */
    private static void menu(String text) {
        RecyclerView list = dialogWith(R.id.rv_d_list).findViewById(R.id.rv_d_list);
        // Checks every row's texts in turn and clicks the first row that contains text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (Screen.texts(row(list, i)).contains(text)) {
                // The row is fetched again because row() lays the list out anew before returning
                // the view.
                row(list, i).performClick();
                return;
            }
        }
        // Fails with every text the list shows, so a menu with other wording is visible in the
        // report.
        throw new AssertionError("no row " + text + " in " + Screen.texts(list));
    }

    /** The newest dialog, once it is one holding this view. */
    private static Dialog dialogWith(int id) {
        // Polls first, then looks the dialog up again, because the lambda cannot hand its result
        // out.
        Screen.waitUntil(() -> newestWith(id) != null);
        return newestWith(id);
    }

    private static Dialog newestWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back, so a menu opened over a sheet wins. isShowing
        // skips dialogs that were shown and later dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Intent started(String activity) {
        Intent next = Session.started();
        // Compares the started intent's component class name with the activity the caller expects.
        assertEquals(activity, next.getComponent().getClassName());
        return next;
    }

    private static void selectTab(MainActivity main, int position) {
        TabLayout tabs = main.findViewById(com.daldevel.dynamic.R.id.tab_layout);
        // In the feed's own tab layout, position 0 is the all-posts list and 1 the following list.
        tabs.getTabAt(position).select();
        // Idling the main looper lets the tab-selection listeners swap the list before the caller
        // checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The list's page, as its refresh layout's pull down (refresh) or pull up (more) calls it. */
    private static DynamicItemFragment page(MainActivity main) {
        // findFragment walks up from the refresh layout to the fragment that owns it. Tests call
        // its refresh and load-more callbacks directly instead of simulating a pull gesture.
        return FragmentManager.findFragment(main.findViewById(com.daldevel.dynamic.R.id.smart_refresh));
    }

    private static SmartRefreshLayout refresh(MainActivity main) {
        return main.findViewById(com.daldevel.dynamic.R.id.smart_refresh);
    }

    private Feed.Post postBy(long uid) {
        // Returns the first stored post by uid; orElseThrow fails the test if that user has no
        // post on the server.
        return server.feed.posts.stream().filter(p -> p.uid == uid).findFirst().orElseThrow();
    }

    @Test
    public void theFeedPagesByTwentyRefreshesAndLoadsMore() throws Exception {
        // Twenty-one posts in all: the fan's comes first and is the oldest, so it falls outside
        // the newest page of twenty.
        post(fan, "第一次发动态");
        for (int i = 1; i <= 20; i++) {
            post(star, "动态" + i);
        }
        MainActivity main = feedTab();
        RecyclerView list = feed(main, 20);
        // Row 0 is the newest post, the twentieth from the star.
        assertTrue(Screen.texts(row(list, 0)).containsAll(List.of("阿星", "动态20")));
        page(main).onLoadMore(refresh(main));
        // Loading more appends the next page: 20 plus the one older post gives 21, with the fan's
        // post at position 20.
        list = feed(main, 21);
        assertTrue(Screen.texts(row(list, 20)).containsAll(List.of("小粉", "第一次发动态")));

        post(fan, "又来了");
        // a refresh starts again from page 0: the newest twenty
        page(main).onRefresh(refresh(main));
        // A page-0 reload brings back twenty posts. The fan's new one is the newest and leads row
        // 0, and the oldest drops out.
        Screen.waitUntil(() -> Screen.texts(row(feed(main, 20), 0)).contains("又来了"));
        assertTrue(Screen.texts(row(feed(main, 20), 0)).contains("又来了"));
    }

    @Test
    public void followingShowsOnlyFollowedPostersAndEachListSaysWhenEmpty() throws Exception {
        MainActivity main = feedTab();
        // The all-posts list and the following list each show their own empty text when the server
        // has no posts.
        Screen.waitUntil(() -> Screen.texts(main).contains("暂没有动态数据，快发一条吧~"));
        assertTrue(Screen.texts(main).contains("暂没有动态数据，快发一条吧~"));
        selectTab(main, 1);
        Screen.waitUntil(() -> Screen.texts(main).contains("暂没有关注的动态哦"));
        assertTrue(Screen.texts(main).contains("暂没有关注的动态哦"));

        post(star, "今晚八点开播");
        post(fan, "第一次发动态");
        // Returning to tab 0 reloads it with both new posts; the following tab then shows only the
        // star's, since 10001 follows 10002 alone.
        selectTab(main, 0);
        feed(main, 2);
        selectTab(main, 1);
        RecyclerView list = feed(main, 1);
        assertTrue(Screen.texts(row(list, 0)).containsAll(List.of("阿星", "今晚八点开播")));
    }

    @Test
    public void aHeartLikesAndUnlikesAPost() throws Exception {
        post(star, "今晚八点开播");
        MainActivity main = feedTab();
        RecyclerView list = feed(main, 1);
        TextView heart = row(list, 0).findViewById(com.daldevel.dynamic.R.id.tv_like);
        // The heart's text is the like count; each click toggles the like. The server's like set
        // for the post gains, then loses, uid 10001.
        assertEquals("0", heart.getText().toString());
        heart.performClick();
        Screen.waitUntil(() -> "1".equals(heart.getText().toString()));
        assertEquals("1", heart.getText().toString());
        assertTrue(postBy(10002).likes.contains(10001L));
        heart.performClick();
        Screen.waitUntil(() -> "0".equals(heart.getText().toString()));
        assertFalse(postBy(10002).likes.contains(10001L));
    }

    @Test
    public void myOwnPostCanBeDeletedOthersOnlyReported() throws Exception {
        // A separate HTTP session for 10001 seeds its own posts; it is closed before the app
        // opens.
        RoomClient myself = RoomClient.signIn(base, "13800000001", "secret1");
        post(myself, "我的旧动态");
        post(myself, "我的动态");
        post(star, "今晚八点开播");
        myself.closeBlocking();
        MainActivity main = feedTab();
        // Newest first: row 0 is the star's post, row 1 my newer one, row 2 my older one.
        RecyclerView list = feed(main, 3);
        // only my own post offers 删除
        assertEquals(View.GONE, row(list, 0).findViewById(com.daldevel.dynamic.R.id.tv_del).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(com.daldevel.dynamic.R.id.tv_del).getVisibility());

        // Y4: another's post: 更多 -> 举报 -> a reason
        row(list, 0).findViewById(com.daldevel.dynamic.R.id.tv_more).performClick();
        menu("举报");
        menu("色情低俗");
        Screen.waitUntil(() -> ShadowToast.showedToast("举报成功，我们会尽快为您处理"));
        assertTrue(ShadowToast.showedToast("举报成功，我们会尽快为您处理"));

        // Y3: my posts: 删除, or 更多 -> 删除动态
        row(list, 1).findViewById(com.daldevel.dynamic.R.id.tv_del).performClick();
        // Deleting row 1 leaves my older post and the star's on the server, in stored order.
        feed(main, 2);
        assertEquals(List.of("我的旧动态", "今晚八点开播"), server.feed.posts.stream().map(p -> p.content).collect(java.util.stream.Collectors.toList()));
        // After the delete, row 1 is my older post; its more menu offers 删除动态, which leaves only
        // the star's post.
        row(list, 1).findViewById(com.daldevel.dynamic.R.id.tv_more).performClick();
        menu("删除动态");
        RecyclerView after = feed(main, 1);
        assertTrue(Screen.texts(row(after, 0)).contains("今晚八点开播"));
        assertEquals(1, server.feed.posts.size());
        assertEquals(10002, server.feed.posts.get(0).uid);
    }

    @Test
    public void aPostsPhotosOpenInTheViewer() throws Exception {
        // Two picture keys joined by a comma in one picUrl value; the row shows one photo cell per
        // key.
        assertEquals(200, star.http(base, "/dynamic/sendDynamic", "content=" + RoomClient.encode("看图") + "&picUrl=" + RoomClient.encode("p1.png?ixlatro,p2.png?ixlatro")).get("code").getAsInt());
        MainActivity main = feedTab();
        RecyclerView photos = row(feed(main, 1), 0).findViewById(com.daldevel.dynamic.R.id.rv_more_photo);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(2, photos.getAdapter().getItemCount());
        // Clicking the second photo still hands the viewer the whole comma-joined string, not just
        // that one key.
        row(photos, 1).performClick();
        Intent viewer = started(DynamicPhotoViewActivity.class.getName());
        assertEquals("p1.png?ixlatro,p2.png?ixlatro", viewer.getStringExtra("urls"));
        ActivityController<DynamicPhotoViewActivity> viewerScreen = Robolectric.buildActivity(DynamicPhotoViewActivity.class, viewer).setup();
        screens.add(viewerScreen);
        DynamicPhotoViewActivity pages = viewerScreen.get();
        // The viewer's pager is the first child of the content view; it gets one page per key, two
        // here.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) pages.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void thePostersRoomAndProfileOpenFromTheirPost() throws Exception {
        // star opens a room and fan is in it
        star.http(base, "/room/reopen", "tagType=2&roomPwd=");
        com.google.gson.JsonObject enter = new com.google.gson.JsonObject();
        enter.addProperty("room_id", String.valueOf(server.rooms.rooms.get(10002L).roomId));
        fan.request("enterChatRoom", enter);
        post(fan, "来阿星房间玩");
        MainActivity main = feedTab();
        View row = row(feed(main, 1), 0);
        TextView live = row.findViewById(com.daldevel.dynamic.R.id.tv_zb);
        // The live badge shows on the fan's post while the fan is in a room.
        assertEquals(View.VISIBLE, live.getVisibility());
        live.performClick();
        Intent room = started("com.daldevel.home.activity.MicroRoomActivity");
        // The room intent targets the room owner 10002, not the poster, and carries the poster's
        // display name as the biz-type name.
        assertEquals(10002, room.getLongExtra("ROOM_UID", 0));
        assertEquals(1, room.getIntExtra("ROOM_IS_BIZTYPE", 0));
        assertEquals("小粉", room.getStringExtra("ROOM_BIZTYPE_NAME"));
        // followed in: I am in star's room
        screens.add(Robolectric.buildActivity(MicroRoomActivity.class, room).setup());
        // Once the room screen is built from that intent, the server's member set for room 10002
        // comes to include 10001.
        Screen.waitUntil(() -> server.rooms.rooms.get(10002L).members.contains(10001L));
        assertTrue(server.rooms.rooms.get(10002L).members.contains(10001L));

        // Y15: the avatar opens the poster's profile
        row.findViewById(com.daldevel.dynamic.R.id.fl_avatar).performClick();
        Intent profile = started("com.daldevel.home.activity.UserInfoActivity");
        // The avatar opens the profile of the poster, 10003, not of the room owner.
        assertEquals(10003, profile.getLongExtra("UserId", 0));
    }

    private long dynamicIdOf(long uid) {
        return postBy(uid).dynamicId;
    }

    private long comment(RoomClient who, long dynamicId, String content) throws Exception {
        // The new comment's id comes back in the response's data field; callers pass it to
        // reply().
        return who.http(base, "/dynamic/sendComment", "dynamicId=" + dynamicId + "&content=" + RoomClient.encode(content)).get("data").getAsLong();
    }

    private void reply(RoomClient who, long commentId, long replyUid, String content) throws Exception {
        assertEquals(200, who.http(base, "/dynamic/v2/sendCommentSon", "commentId=" + commentId + "&replyUid=" + replyUid + "&content=" + RoomClient.encode(content)).get("code").getAsInt());
    }

    /** Taps the post's comment count: its comments sheet, once it shows "评论 N". */
    private static Dialog comments(View post, int count) {
        post.findViewById(com.daldevel.dynamic.R.id.tv_msg).performClick();
        Dialog sheet = dialogWith(com.daldevel.dynamic.R.id.tv_comment_title);
        // The title counts comments and replies together; waiting on it keeps the sheet's own load
        // from racing the checks.
        Screen.waitUntil(() -> ("评论 " + count).equals(title(sheet)));
        assertEquals("评论 " + count, title(sheet));
        return sheet;
    }

    private static String title(Dialog sheet) {
        return ((TextView) sheet.findViewById(com.daldevel.dynamic.R.id.tv_comment_title)).getText().toString();
    }

    private static RecyclerView commentList(Dialog sheet, int count) {
        RecyclerView list = sheet.findViewById(com.daldevel.dynamic.R.id.rv_comment);
        // Polls until the top-level comment list has exactly count rows.
        Screen.waitUntil(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** Types into the comment input dialog and sends it. */
    private static void send(String text) {
        Dialog input = dialogWith(com.daldevel.dynamic.R.id.et_comment);
        ((EditText) input.findViewById(com.daldevel.dynamic.R.id.et_comment)).setText(text);
        Screen.onScreen(input.findViewById(com.daldevel.dynamic.R.id.tv_send)).performClick();
    }

    private static void confirm() {
        // Clicks the confirm button of the newest dialog that has one, which is the delete
        // confirmation in these tests.
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void theCommentsSheetShowsTheCountRepliesAndLikes() throws Exception {
        post(star, "今晚八点开播");
        long sofa = comment(fan, dynamicIdOf(10002), "沙发");
        reply(star, sofa, 10003, "谢谢");
        MainActivity main = feedTab();
        View post = row(feed(main, 1), 0);
        // The feed row's count is 2: one comment plus one reply to it.
        assertEquals("2", ((TextView) post.findViewById(com.daldevel.dynamic.R.id.tv_msg)).getText().toString());
        Dialog sheet = comments(post, 2);
        View first = row(commentList(sheet, 1), 0);
        // The sheet lists one top-level comment, whose row offers to expand its single reply.
        assertTrue(Screen.texts(first).containsAll(List.of("小粉", "沙发", "——展开1条回复")));

        // Y11: the replies, once expanded
        first.findViewById(com.daldevel.dynamic.R.id.tv_expand).performClick();
        RecyclerView replies = first.findViewById(com.daldevel.dynamic.R.id.rv_two_comment);
        Screen.waitUntil(() -> replies.getAdapter().getItemCount() == 1);
        assertTrue(Screen.texts(row(replies, 0)).containsAll(List.of("阿星", "小粉", "谢谢")));
        // Once expanded, the expand label hides.
        assertEquals(View.GONE, first.findViewById(com.daldevel.dynamic.R.id.tv_expand).getVisibility());

        // Y12: liking the comment, then taking it back
        TextView likes = first.findViewById(com.daldevel.dynamic.R.id.tv_like);
        // The like icon toggles, and the text beside it shows the count; the server's like set for
        // the first comment follows each tap.
        first.findViewById(com.daldevel.dynamic.R.id.iv_like).performClick();
        Screen.waitUntil(() -> "1".equals(likes.getText().toString()));
        assertEquals("1", likes.getText().toString());
        assertTrue(postBy(10002).comments.get(0).likes.contains(10001L));
        first.findViewById(com.daldevel.dynamic.R.id.iv_like).performClick();
        Screen.waitUntil(() -> "0".equals(likes.getText().toString()));
        assertFalse(postBy(10002).comments.get(0).likes.contains(10001L));

        // a turn of the screen: the sheet made anew has lost its post, and closes
        ActivityController<?> screen = screens.get(0);
        // Recreating the activity rebuilds the sheet's fragment without its post, and it dismisses
        // itself, so no fragment with that tag remains.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(Screen.holds(((MainActivity) screen.get()).getSupportFragmentManager(), "CommentDialogFragment"));
    }

    @Test
    public void aCommentAndAReplyAreSentFromTheSheet() throws Exception {
        post(star, "今晚八点开播");
        comment(fan, dynamicIdOf(10002), "沙发");
        MainActivity main = feedTab();
        View post = row(feed(main, 1), 0);
        Dialog sheet = comments(post, 1);

        // Y9: the input bar; an empty comment is refused by the dialog itself
        sheet.findViewById(com.daldevel.dynamic.R.id.ll_input).performClick();
        // Whitespace only counts as empty, so the input dialog refuses it with a toast and sends
        // nothing.
        send("  ");
        Screen.waitUntil(() -> ShadowToast.showedToast("请输入评论内容"));
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        Thread.sleep(850);
        send("好期待");
        Screen.waitUntil(() -> ShadowToast.showedToast("评论成功"));
        assertTrue(ShadowToast.showedToast("评论成功"));
        // My comment is stored second, after the fan's, at index 1.
        Feed.Comment mine = postBy(10002).comments.get(1);
        assertEquals(10001, mine.uid);
        assertEquals("好期待", mine.content);
        Screen.waitUntil(() -> "评论 2".equals(title(sheet)));
        assertEquals("评论 2", title(sheet));
        // The feed row's count follows the sheet's, so both read 2.
        assertEquals("2", ((TextView) post.findViewById(com.daldevel.dynamic.R.id.tv_msg)).getText().toString());

        // Y10: a tap on a comment's text answers its author
        ((TextView) row(commentList(sheet, 2), 0).findViewById(com.daldevel.dynamic.R.id.tv_content)).performClick();
        assertEquals("回复小粉", ((EditText) dialogWith(com.daldevel.dynamic.R.id.et_comment).findViewById(com.daldevel.dynamic.R.id.et_comment)).getHint().toString());
        send("一起看");
        Screen.waitUntil(() -> "评论 3".equals(title(sheet)));
        // The reply is stored under comment 0 with replyUid 10003, the author of the tapped
        // comment.
        Feed.Comment answer = postBy(10002).comments.get(0).replies.get(0);
        assertEquals("一起看", answer.content);
        assertEquals(10001, answer.uid);
        assertEquals(10003, answer.replyUid);
    }

    @Test
    public void othersCommentsAreCopiedOrReportedMineAndThoseOnMyPostDeleted() throws Exception {
        RoomClient myself = RoomClient.signIn(base, "13800000001", "secret1");
        post(star, "今晚八点开播");
        comment(fan, dynamicIdOf(10002), "沙发");
        comment(myself, dynamicIdOf(10002), "好期待");
        MainActivity main = feedTab();
        Dialog sheet = comments(row(feed(main, 1), 0), 2);
        RecyclerView list = commentList(sheet, 2);

        // Y14: another's comment on another's post: copy or report, no delete
        row(list, 0).findViewById(com.daldevel.dynamic.R.id.tv_content).performLongClick();
        // On another's comment under another's post, the long-press menu lacks delete.
        assertFalse(Screen.texts(dialogWith(R.id.rv_d_list).findViewById(R.id.rv_d_list)).contains("删除评论"));
        menu("复制评论");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the comment's text on the system clipboard.
        assertEquals("沙发", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(list, 0).findViewById(com.daldevel.dynamic.R.id.tv_content).performLongClick();
        menu("举报评论");
        menu("广告骚扰");
        Screen.waitUntil(() -> ShadowToast.showedToast("举报成功，我们会尽快为您处理"));
        assertTrue(ShadowToast.showedToast("举报成功，我们会尽快为您处理"));

        // Y13: my own comment
        row(list, 1).findViewById(com.daldevel.dynamic.R.id.tv_content).performLongClick();
        menu("删除评论");
        confirm();
        Screen.waitUntil(() -> ShadowToast.showedToast("删除成功"));
        commentList(sheet, 1);
        assertEquals(List.of("沙发"), postBy(10002).comments.stream().map(c -> c.content).collect(java.util.stream.Collectors.toList()));
        // The sheet is dismissed so the newest-dialog lookups below find the next sheet.
        sheet.dismiss();

        // Y13: on my own post, others' comments and replies
        post(myself, "我的动态");
        long passing = comment(fan, dynamicIdOf(10001), "路过");
        reply(star, passing, 10003, "同路");
        myself.closeBlocking();
        page(main).onRefresh(refresh(main));
        // After the refresh my post is newest, at row 0.
        Screen.waitUntil(() -> Screen.texts(row(feed(main, 2), 0)).contains("我的动态"));
        Dialog mine = comments(row(feed(main, 2), 0), 2);
        View first = row(commentList(mine, 1), 0);
        first.findViewById(com.daldevel.dynamic.R.id.tv_expand).performClick();
        RecyclerView replies = first.findViewById(com.daldevel.dynamic.R.id.rv_two_comment);
        Screen.waitUntil(() -> replies.getAdapter().getItemCount() == 1);
        row(replies, 0).findViewById(com.daldevel.dynamic.R.id.tv_content).performLongClick();
        menu("删除评论");
        confirm();
        Screen.waitUntil(() -> "评论 1".equals(title(mine)));
        assertTrue(postBy(10001).comments.get(0).replies.isEmpty());
        row(commentList(mine, 1), 0).findViewById(com.daldevel.dynamic.R.id.tv_content).performLongClick();
        menu("删除评论");
        confirm();
        // Deleting the last comment shows the sheet's empty text, and the feed row's count falls
        // to 0.
        Screen.waitUntil(() -> Screen.texts(mine.getWindow().getDecorView()).contains("还没有评论哦，快来评论把~~"));
        assertTrue(postBy(10001).comments.isEmpty());
        assertEquals("0", ((TextView) row(feed(main, 2), 0).findViewById(com.daldevel.dynamic.R.id.tv_msg)).getText().toString());
    }

    @Test
    public void aPostWithPhotosIsPublishedAndThenListed() throws Exception {
        MainActivity main = feedTab();
        Screen.onScreen(main.findViewById(com.daldevel.dynamic.R.id.iv_publish)).performClick();
        // The publish screen is built from the intent the publish button started.
        PublicDynamicActivity publish = Robolectric.buildActivity(PublicDynamicActivity.class, started(PublicDynamicActivity.class.getName())).setup().get();
        EditText text = publish.findViewById(com.daldevel.dynamic.R.id.et_content);
        TextView counter = publish.findViewById(com.daldevel.dynamic.R.id.tv_count);
        // The counter stops at 200: a 201-character input shows 200/200, and five characters show
        // 5/200.
        text.setText("好".repeat(201));
        assertEquals("200/200", counter.getText().toString());
        text.setText("今天好开心");
        assertEquals("5/200", counter.getText().toString());

        // back with text asks first; cancelling stays
        publish.findViewById(R.id.tv_toolbar_back).performClick();
        // Back with text present opens a confirm dialog; cancel keeps the screen open.
        Dialog ask = dialogWith(R.id.tv_cancel);
        assertTrue(Screen.texts(ask.getWindow().getDecorView()).contains("确认放弃发布动态吗"));
        ask.findViewById(R.id.tv_cancel).performClick();
        assertFalse(publish.isFinishing());

        // the album: ten pictures chosen, nine taken; then no more can be added
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        RecyclerView photos = publish.findViewById(com.daldevel.dynamic.R.id.rv_dynamic);
        row(photos, 0).performClick();
        menu("相册");
        ClipData chosen = null;
        // Ten distinct PNGs, 40 to 49 pixels wide, joined into one ClipData as a multi-pick
        // result.
        for (int i = 0; i < 10; i++) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (chosen == null) {
                chosen = ClipData.newRawUri("", Uri.fromFile(picture));
            } else {
                chosen.addItem(new ClipData.Item(Uri.fromFile(picture)));
            }
        }
        // Waits for the picker to be started for a result, then answers that exact request with
        // the ten files.
        Screen.waitUntil(() -> shadowOf(publish).peekNextStartedActivityForResult() != null);
        Intent pick = new Intent();
        pick.setClipData(chosen);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pick);
        // The grid holds 10 cells: nine pictures and the add cell at position 9; tapping it warns
        // that nine is the limit.
        Screen.waitUntil(() -> photos.getAdapter().getItemCount() == 10);
        assertEquals(10, photos.getAdapter().getItemCount());
        row(photos, 9).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("最多只能上传9张"));
        assertTrue(ShadowToast.showedToast("最多只能上传9张"));

        // publishing uploads each picture to the storage, then sends the post
        publish.findViewById(com.daldevel.dynamic.R.id.tv_publish).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("发布成功正在审核，请耐心等待~"));
        assertTrue(ShadowToast.showedToast("发布成功正在审核，请耐心等待~"));
        assertTrue(publish.isFinishing());
        Feed.Post mine = postBy(10001);
        assertEquals("今天好开心", mine.content);
        // The stored picUrl joins nine keys with commas; after dropping the ?ixlatro suffix, the
        // last one fetches with status 200 from the server's storage URL.
        String[] keys = mine.picUrl.split(",");
        assertEquals(9, keys.length);
        HttpURLConnection stored = (HttpURLConnection) new URL(server.ossUrl + keys[8].replace("?ixlatro", "")).openConnection();
        assertEquals(200, stored.getResponseCode());

        // back on the feed, a refresh shows it with its photos
        page(main).onRefresh(refresh(main));
        // The refreshed feed lists my post with all nine photos.
        RecyclerView list = feed(main, 1);
        assertTrue(Screen.texts(row(list, 0)).toString(), Screen.texts(row(list, 0)).containsAll(List.of("小洋", "今天好开心")));
        assertEquals(9, ((RecyclerView) row(list, 0).findViewById(com.daldevel.dynamic.R.id.rv_more_photo)).getAdapter().getItemCount());
    }
}
