/*
 * The server replacement's families (part of AppServer): families made by their leaders, their
 * members and roles (1 leader, 2 admin, 3 member), the applications to join or leave that the
 * leader or an admin approves or refuses, the rooms of the members, the rights of the family's
 * level (the server's own table, by member count) and the sign-up invitations a family sends
 * (withdrawn by the family, agreed or refused by the one invited). All in memory.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the family endpoints on the AppServer in the constructor; the handlers read and change
 * the three public lists, which hold all family state between calls. Role numbers are compared as
 * ranks: managing admits roles up to 1 or 2, and a kick needs the target's number to be above the
 * caller's. A join application adds the user as a member only when a leader or admin approves it
 * with status 1 through applyFamily, while an invitation adds the invitee when that user agrees
 * with status 1. Before adding or creating, several handlers call joined, which scans the families
 * in order for the uid.
 */
public class Families {

    public static class Family {
        public long familyId;
        public String name;
        public String logo;
        public String intro;
        public String notice;
        public long createTime;
        /** Members by uid, with their role (1 leader, 2 admin, 3 member), in joining order. */
        public final Map<Long, Integer> members = new LinkedHashMap<>();
    }

    /** An application to join (type 1) or leave (type 2): status 0 waiting, 1 approved, 2 refused. */
    public static class Application {
        public long familyId;
        public long uid;
        public int type;
        public int status;
        public long createTime = System.currentTimeMillis();
    }

    /** A sign-up invitation: status 0 waiting, 1 agreed, 2 refused, 3 withdrawn. */
    public static class Invitation {
        public int inviteId;
        public long familyId;
        public long inviteUid;
        public long uid;
        public String hall;
        public int status;
        public long createTime = System.currentTimeMillis();
    }

    public final List<Family> families = new ArrayList<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Invitation> invitations = new ArrayList<>();

    /** The levels' table: from how many members, the level's name and its rights (name, description). */
    private static final Object[][] LEVELS = {
            {1, "青铜家族", new String[][] {{"家族铭牌", "成员昵称旁显示家族铭牌"}}},
            {10, "白银家族", new String[][] {{"家族铭牌", "成员昵称旁显示家族铭牌"}, {"专属派对", "家族派对置顶推荐"}}},
            {50, "黄金家族", new String[][] {{"家族铭牌", "成员昵称旁显示家族铭牌"}, {"专属派对", "家族派对置顶推荐"}, {"进场特效", "成员进房显示家族特效"}}},
    };

    private final AppServer server;
    private final Accounts accounts;
    private long nextFamilyId = 1001;
    private int nextInviteId = 1;

    Families(AppServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        // the levels' and the rights' pictures, one plain colour each
        int[] levelColours = {0xCD7F32, 0xC0C0C0, 0xFFD700};
        int[] rightColours = {0x5DADE2, 0x58D68D, 0xF5B041};
        for (int i = 0; i < LEVELS.length; i++) {
            server.store("family/level" + LEVELS[i][0] + ".png", AppServer.placeholder(levelColours[i], 64, 64));
            for (int id = 1; id <= ((String[][]) LEVELS[i][2]).length; id++) {
                server.store("family/right" + id + ".png", AppServer.placeholder(rightColours[id - 1], 48, 48));
            }
        }
        server.on("/family/getList", p -> list(byRank(), p));
        server.on("/family/getListByCreatetime", p -> {
            List<Family> newest = new ArrayList<>(families);
            newest.sort(Comparator.comparingLong((Family f) -> f.createTime).thenComparingLong(f -> f.familyId).reversed());
            return list(newest, p);
        });
        server.on("/family/getFamilyInfo", p -> bean(family(p.get("familyId")), accounts.signedIn(p).uid));
        server.on("/family/getJoinFamilyInfo", p -> {
            Family mine = joined(accounts.signedIn(p).uid);
            if (mine == null) {
                throw new AppServer.Refusal(4201, "未加入家族");
            }
            return bean(mine, accounts.signedIn(p).uid);
        });
        server.on("/family/createFamilyTeam", p -> {
            long me = accounts.signedIn(p).uid;
            if (joined(me) != null) {
                throw new AppServer.Refusal(4202, "您已加入家族");
            }
            Family family = new Family();
            family.familyId = nextFamilyId++;
            family.createTime = System.currentTimeMillis();
            edit(family, p);
            family.members.put(me, 1);
            families.add(family);
            return "家族创建成功";
        });
        server.on("/family/editFamilyTeam", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, true);
            edit(family, p);
            return null;
        });
        server.on("/family/applyJoinFamilyTeam", p -> {
            long me = accounts.signedIn(p).uid;
            Family family = family(p.get("familyId"));
            if (joined(me) != null) {
                throw new AppServer.Refusal(4202, "您已加入家族");
            }
            return apply(family, me, 1);
        });
        server.on("/family/applyExitTeam", p -> {
            long me = accounts.signedIn(p).uid;
            Family family = family(p.get("familyId"));
            Integer role = family.members.get(me);
            if (role == null) {
                throw new AppServer.Refusal(4203, "您不是该家族成员");
            }
            if (role == 1) {
                throw new AppServer.Refusal(4204, "族长不能退出家族");
            }
            return apply(family, me, 2);
        });
        server.on("/family/getFamilyTeamJoin", p -> {
            Family family = family(p.get("familyId"));
            List<Long> uids = new ArrayList<>(family.members.keySet());
            uids.sort(Comparator.comparingInt(family.members::get));
            List<Object> members = new ArrayList<>();
            for (Long uid : page(uids, p)) {
                Accounts.Account account = accounts.byUid(String.valueOf(uid));
                Map<String, Object> member = Accounts.user(account);
                member.put("roleStatus", family.members.get(uid));
                member.put("levelExper", account.levelExper);
                member.put("levelCharm", account.levelCharm);
                members.add(member);
            }
            return members;
        });
        server.on("/family/kickOutTeam", p -> {
            Family family = family(p.get("familyId"));
            int myRole = managing(family, accounts.signedIn(p).uid, false);
            long uid = accounts.byUid(p.get("userId")).uid;
            Integer role = family.members.get(uid);
            if (role == null) {
                throw new AppServer.Refusal(4203, "该用户不是家族成员");
            }
            if (role <= myRole) {
                throw new AppServer.Refusal(4205, "没有权限");
            }
            family.members.remove(uid);
            return null;
        });
        server.on("/family/setupAdministrator", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, true);
            for (String userId : p.getOrDefault("userIds", "").split(",")) {
                long uid = accounts.byUid(userId.trim()).uid;
                if (family.members.get(uid) == null || family.members.get(uid) == 1) {
                    throw new AppServer.Refusal(4203, "该用户不是家族成员");
                }
                family.members.put(uid, 2);
            }
            return null;
        });
        server.on("/family/removeAdmin", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, true);
            long uid = accounts.byUid(p.get("userId")).uid;
            if (!Integer.valueOf(2).equals(family.members.get(uid))) {
                throw new AppServer.Refusal(4203, "该用户不是管理员");
            }
            family.members.put(uid, 3);
            return null;
        });
        server.on("/family/getFamilyApplyList", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, false);
            List<Object> rows = new ArrayList<>();
            for (Application application : applications) {
                if (application.familyId == family.familyId) {
                    Map<String, Object> row = Accounts.user(accounts.byUid(String.valueOf(application.uid)));
                    row.put("type", application.type);
                    row.put("status", application.status);
                    row.put("createTime", application.createTime);
                    rows.add(0, row);
                }
            }
            return page(rows, p);
        });
        server.on("/family/applyFamily", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, false);
            long uid = accounts.byUid(p.get("userId")).uid;
            int type = Integer.parseInt(p.getOrDefault("type", "1"));
            int status = Integer.parseInt(p.getOrDefault("status", "0"));
            Application application = null;
            for (Application each : applications) {
                if (each.familyId == family.familyId && each.uid == uid && each.type == type && each.status == 0) {
                    application = each;
                }
            }
            if (application == null || status != 1 && status != 2) {
                throw new AppServer.Refusal(4206, "申请不存在或已处理");
            }
            if (status == 1 && type == 1) {
                if (joined(uid) != null) {
                    throw new AppServer.Refusal(4202, "该用户已加入家族");
                }
                family.members.put(uid, 3);
            } else if (status == 1) {
                family.members.remove(uid);
            }
            application.status = status;
            return null;
        });
        server.on("/family/getFamilyRoomList", p -> {
            Family family = family(p.get("familyId"));
            List<Object> rooms = new ArrayList<>();
            for (Rooms.Room room : server.rooms.rooms.values()) {
                if (family.members.containsKey(room.uid)) {
                    Map<String, Object> bean = server.rooms.bean(room);
                    bean.put("fansNum", accounts.fans(accounts.byUid(String.valueOf(room.uid))).size());
                    rooms.add(bean);
                }
            }
            return page(rooms, p);
        });
        server.on("/family/rightsList", p -> {
            Family family = family(p.get("familyId"));
            Object[] level = LEVELS[0];
            for (Object[] each : LEVELS) {
                if (family.members.size() >= (int) each[0]) {
                    level = each;
                }
            }
            List<Object> rights = new ArrayList<>();
            int id = 1;
            for (String[] right : (String[][]) level[2]) {
                rights.add(Map.of("rightsId", id, "rightsName", right[0], "rightsDes", right[1], "rightsPic", "family/right" + id++ + ".png"));
            }
            Map<String, Object> equity = new LinkedHashMap<>();
            equity.put("levelName", level[1]);
            equity.put("levelPic", "family/level" + level[0] + ".png");
            equity.put("levelRightsList", rights);
            return equity;
        });
        server.on("/family/getFamilyInviteInfo", p -> {
            Family family = family(p.get("familyId"));
            return "邀请主播签约加入「" + family.name + "」家族，签约后主播在家族厅开播";
        });
        server.on("/familySignUp/getConfigRoom", p -> {
            Family family = family(p.get("familyId"));
            List<Long> halls = new ArrayList<>();
            for (Rooms.Room room : server.rooms.rooms.values()) {
                if (family.members.containsKey(room.uid)) {
                    halls.add(room.roomId);
                }
            }
            return Map.of("guildRoomIds", halls);
        });
        server.on("/family/familyInviteUser", p -> {
            Family family = family(p.get("familyId"));
            long me = accounts.signedIn(p).uid;
            managing(family, me, false);
            Accounts.Account invited = null;
            for (Accounts.Account account : accounts.accounts) {
                if (String.valueOf(account.erbanNo).equals(p.get("userId"))) {
                    invited = account;
                }
            }
            if (invited == null) {
                throw new AppServer.Refusal(1005, "用户不存在");
            }
            Invitation invitation = new Invitation();
            invitation.inviteId = nextInviteId++;
            invitation.familyId = family.familyId;
            invitation.inviteUid = me;
            invitation.uid = invited.uid;
            invitation.hall = p.get("hall");
            invitations.add(invitation);
            // the invitee gets the family's anchor-invite card (99), which opens the invitation
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("familyId", family.familyId);
            card.put("inviteId", invitation.inviteId);
            card.put("inviteUid", me);
            card.put("beInviteUid", invited.uid);
            card.put("familyName", family.name);
            card.put("inviteUserNick", accounts.byUid(String.valueOf(me)).nick);
            card.put("beInviteUserNick", invited.nick);
            server.chat.card(me, invited.uid, 99, card);
            return invitationBean(invitation);
        });
        server.on("/family/getFamilyInviteUserList", p -> {
            Family family = family(p.get("familyId"));
            managing(family, accounts.signedIn(p).uid, false);
            List<Object> rows = new ArrayList<>();
            for (Invitation invitation : invitations) {
                if (invitation.familyId == family.familyId) {
                    rows.add(0, invitationBean(invitation));
                }
            }
            return page(rows, p);
        });
        server.on("/family/getfamilyInviteDetail", p -> {
            Invitation invitation = invitation(p.get("inviteId"), accounts.signedIn(p).uid);
            Accounts.Account invited = accounts.byUid(String.valueOf(invitation.uid));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", invitation.inviteId);
            detail.put("familyId", invitation.familyId);
            detail.put("inviteUid", invitation.inviteUid);
            detail.put("uid", invitation.uid);
            detail.put("hall", invitation.hall);
            detail.put("status", invitation.status);
            detail.put("userNick", invited.nick);
            detail.put("erbanNo", invited.erbanNo);
            detail.put("avatar", invited.avatar);
            detail.put("validity", "永久");
            detail.put("contract", "家族签约主播协议：在家族厅 " + invitation.hall + " 开播");
            detail.put("createTime", invitation.createTime);
            return detail;
        });
        server.on("/family/familyInviteApply", p -> {
            long me = accounts.signedIn(p).uid;
            Invitation invitation = invitation(p.get("inviteId"), me);
            int status = Integer.parseInt(p.getOrDefault("status", "0"));
            boolean sender = invitation.uid != me;
            if (invitation.status != 0 || (sender ? status != 3 : status != 1 && status != 2)) {
                throw new AppServer.Refusal(4206, "邀请不存在或已处理");
            }
            if (status == 1) {
                Family joined = joined(me);
                if (joined != null && joined.familyId != invitation.familyId) {
                    throw new AppServer.Refusal(4202, "您已加入家族");
                }
                family(String.valueOf(invitation.familyId)).members.putIfAbsent(me, 3);
            }
            invitation.status = status;
            return null;
        });
    }

    /** The family a uid belongs to, or null. */
    public Family joined(long uid) {
        for (Family family : families) {
            if (family.members.containsKey(uid)) {
                return family;
            }
        }
        return null;
    }

    private Family family(String familyId) {
        for (Family family : families) {
            if (String.valueOf(family.familyId).equals(familyId)) {
                return family;
            }
        }
        throw new AppServer.Refusal(4201, "家族不存在");
    }

    /** The role of a leader (or, unless leaderOnly, an admin) of the family; refused for anyone else. */
    private static int managing(Family family, long uid, boolean leaderOnly) {
        Integer role = family.members.get(uid);
        if (role == null || role > (leaderOnly ? 1 : 2)) {
            throw new AppServer.Refusal(4205, "没有权限");
        }
        return role;
    }

    private static void edit(Family family, Map<String, String> p) {
        if (p.getOrDefault("name", "").isBlank()) {
            throw new AppServer.Refusal(400, "请输入家族昵称");
        }
        family.name = p.get("name");
        family.logo = p.getOrDefault("logo", family.logo);
        family.intro = p.getOrDefault("intro", family.intro);
        family.notice = p.getOrDefault("notice", family.notice);
    }

    private String apply(Family family, long uid, int type) {
        for (Application application : applications) {
            if (application.familyId == family.familyId && application.uid == uid && application.type == type && application.status == 0) {
                throw new AppServer.Refusal(4207, "申请已提交，请等待审核");
            }
        }
        Application application = new Application();
        application.familyId = family.familyId;
        application.uid = uid;
        application.type = type;
        applications.add(application);
        return "申请已提交";
    }

    /** An invitation that the asker sent (as one who manages its family) or received. */
    private Invitation invitation(String inviteId, long uid) {
        for (Invitation invitation : invitations) {
            if (String.valueOf(invitation.inviteId).equals(inviteId)) {
                if (invitation.uid != uid) {
                    managing(family(String.valueOf(invitation.familyId)), uid, false);
                }
                return invitation;
            }
        }
        throw new AppServer.Refusal(4206, "邀请不存在");
    }

    private Map<String, Object> invitationBean(Invitation invitation) {
        Accounts.Account invited = accounts.byUid(String.valueOf(invitation.uid));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("inviteId", invitation.inviteId);
        bean.put("familyId", invitation.familyId);
        bean.put("uid", invited.uid);
        bean.put("nick", invited.nick);
        bean.put("avatar", invited.avatar);
        bean.put("gender", invited.gender);
        bean.put("hall", invitation.hall);
        bean.put("status", invitation.status);
        bean.put("createTime", invitation.createTime);
        return bean;
    }

    /** The families by members, more first (the older first among equals). */
    private List<Family> byRank() {
        List<Family> ranked = new ArrayList<>(families);
        ranked.sort(Comparator.comparingInt((Family f) -> -f.members.size()).thenComparingLong(f -> f.familyId));
        return ranked;
    }

    private Map<String, Object> bean(Family family, long viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("familyId", family.familyId);
        bean.put("familyName", family.name);
        bean.put("familyLogo", family.logo);
        bean.put("familyIntro", family.intro);
        bean.put("familyNotice", family.notice);
        bean.put("member", String.valueOf(family.members.size()));
        bean.put("ranking", byRank().indexOf(family) + 1);
        bean.put("createTime", family.createTime);
        bean.put("roleStatus", family.members.getOrDefault(viewer, 0));
        for (Map.Entry<Long, Integer> member : family.members.entrySet()) {
            if (member.getValue() == 1) {
                Accounts.Account leader = accounts.byUid(String.valueOf(member.getKey()));
                bean.put("uid", leader.uid);
                bean.put("nick", leader.nick);
            }
        }
        return bean;
    }

    private Map<String, Object> list(List<Family> ordered, Map<String, String> p) {
        long viewer = accounts.signedIn(p).uid;
        List<Object> page = new ArrayList<>();
        for (Family family : page(ordered, p)) {
            page.add(bean(family, viewer));
        }
        return Map.of("familyList", page);
    }

    /** One page: current counts from 1 (0, where some of the app's lists start, is taken as 1), pageSize rows (20 when not given). */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        return AppServer.page(all, p, "current", 20);
    }
}
