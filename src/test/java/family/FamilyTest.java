/*
 * Drives the app's family screens end to end under Robolectric against a local AppServer. Each
 * test signs in through the real sign-in and taps from the main screen's me tab into the family
 * pages, checking both what the screens show and what the server recorded. Other accounts act
 * directly through RoomClient HTTP requests to the same server. Helpers read the Intent each tap
 * started and build that activity from it, lay out lists so their rows exist, and wait for
 * asynchronous loads with Screen.waitUntil.
 */
package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.me.activity.FamilyApplyRecordActivity;
import com.daldevel.me.activity.FamilyInviteActivity;
import com.daldevel.me.activity.FamilyInviteRecordActivity;
import com.daldevel.me.activity.IntiveAnchorDetailsActivity;
import com.daldevel.me.activity.FamilyManagerActivity;
import com.daldevel.me.activity.FamilyMemberActivity;
import com.daldevel.me.activity.UnionInfoActivity;
import com.daldevel.me.activity.UnionModifyActivity;
import com.daldevel.me.activity.UnionSortActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import java.util.List;

import server.AppServer;
import server.Families;
import start.RoomClient;
import start.Screen;
import start.Session;

/** F1-F6: the family pages from the me tab's 我的家族, signed in for real; the other members act through their own requests. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    /**
     * A fresh server for each test, since JUnit builds a new instance of the class for every test
     * method. Its families, accounts and rooms collections are read directly in assertions.
     */
    private final AppServer server = new AppServer();
    private String base;

    /**
     * Runs before each test. It starts the session against the server and then reads the service
     * address, where every RoomClient request goes, from the service.url property. It creates uids
     * 10001 to 10003 and grants RECORD_AUDIO, so screens that check that permission find it
     * already allowed.
     */
    @Before
    public void accounts() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        Session.account(server, 10001, "13800000001", "secret1", "小洋");
        Session.account(server, 10002, "13800000002", "secret2", "阿星");
        Session.account(server, 10003, "13800000003", "secret3", "小粉");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Runs after each test, pass or fail, so every server runs for one test only.
     */
    @After
    public void stopServer() {
        server.stop();
    }

    /** 阿星 makes 星光家族 through the server's own requests; it is his family. */
    private Families.Family starsFamily(RoomClient star) throws Exception {
        // The family is created over plain HTTP as 10002, not through the screens, so tests that
        // start from an existing family skip the creation form. The 200 check stops the test here
        // if creation was refused.
        JsonObject made = star.http(base, "/family/createFamilyTeam", "name=" + RoomClient.encode("星光家族")
                + "&intro=" + RoomClient.encode("一起唱歌") + "&notice=" + RoomClient.encode("每晚八点派对") + "&logo=family.png");
        assertEquals(200, made.get("code").getAsInt());
        // The creator counts as joined, so the lookup by 10002's uid returns the new family
        // itself. Later assertions read fields from this same object.
        return server.families.joined(10002);
    }

    /** Signs in as this phone's user and taps the me tab's 我的家族; the screen it starts, built. */
    private Activity myFamily(String phone, String password) {
        MainActivity main = main(phone, password);
        // Tab row 3 opens the me tab, and tool row 0 is its 我的家族 entry; row lays each list out
        // before the click.
        row(main.findViewById(R.id.rv_tab), 3).performClick();
        Screen.waitUntil(() -> main.findViewById(R.id.rv_tool) != null);
        row(main.findViewById(R.id.rv_tool), 0).performClick();
        // The destination depends on the user: UnionSortActivity for someone in no family,
        // UnionInfoActivity for a member. The class is therefore read from the started Intent, and
        // the caller casts the result.
        Intent next = started();
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    /** Signs in as this phone's user, up to the main screen with the user's profile read. */
    private static MainActivity main(String phone, String password) {
        Session.signIn(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the stored UserBean to carry this phone, not merely to exist. Within one test,
        // an earlier user's profile can still be stored when the next user signs in.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null && phone.equals(MmkvUtils.getObject(UserBean.class).getPhone()));
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the Intent's target by class name. A name with no class fails the test as
            // an AssertionError instead of a checked exception the callers would have to declare.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Fails at once if the last tap started a different screen. Otherwise it builds the
        // expected screen with that Intent, so its extras reach the activity.
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has no view holders until it is measured and laid out, so this gives it a
        // 1080 by 1920 area. A position outside that area has no holder,
        // findViewHolderForAdapterPosition returns null, and .itemView then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list once it holds this many rows (an empty list's state view is no row). */
    private static RecyclerView list(View root, int id, int count) {
        // Polls until the list exists and holds exactly count rows, then asserts the count once
        // more.
        Screen.waitUntil(() -> root.findViewById(id) != null && rows(root.findViewById(id)) == count);
        RecyclerView list = root.findViewById(id);
        assertEquals(count, rows(list));
        return list;
    }

    private static int rows(RecyclerView list) {
        // A BaseQuickAdapter's count is its data items, which leaves out the state view an empty
        // list shows. Other adapters count through getItemCount. A list with no adapter yet gives
        // -1, so it never matches a count.
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItems().size()
                : list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Covers both outcomes of 我的家族. A user with no family lands on the family list and can search
     * by id; a leader lands on the family's own page.
     */
    @Test
    public void myFamilyOpensTheListWithoutOneAndTheFamilyPageWithOne() throws Exception {
        RoomClient star = RoomClient.signIn(base, "13800000002", "secret2");
        Families.Family family = starsFamily(star);
        // A second family, created by 10003 after 10002's, gives the ranked tab and the newest tab
        // different first rows.
        RoomClient.signIn(base, "13800000003", "secret3").http(base, "/family/createFamilyTeam", "name=" + RoomClient.encode("粉粉家族"));
        // 阿月 joins 星光家族, which then leads by members
        Session.account(server, 10004, "13800000004", "secret4", "阿月");
        RoomClient.signIn(base, "13800000004", "secret4").http(base, "/family/applyJoinFamilyTeam", "familyId=" + family.familyId);
        // status=1 with type=1 approves the join application, so 10002's family now has two
        // members against the other's one.
        star.http(base, "/family/applyFamily", "familyId=" + family.familyId + "&userId=10004&status=1&type=1");
        // 小洋 has none: the list by rank (members), the newest first, and a search by id opens that family's page
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000001", "secret1");
        RecyclerView ranked = list(sort.getWindow().getDecorView(), R.id.rv_data, 2);
        assertTrue(Screen.texts(row(ranked, 0)).contains("星光家族"));
        ((TabLayout) sort.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's fragment, tagged f1, exists only once its tab has been selected, hence
        // the wait before reading its list.
        Screen.waitUntil(() -> sort.getSupportFragmentManager().findFragmentByTag("f1") != null);
        RecyclerView newest = list(sort.getSupportFragmentManager().findFragmentByTag("f1").getView(), R.id.rv_data, 2);
        // The newest tab puts 10003's later family first.
        assertTrue(Screen.texts(row(newest, 0)).contains("粉粉家族"));
        // Searching by the family's numeric id opens that family's page directly.
        Session.type(sort, R.id.et_union_search, String.valueOf(family.familyId));
        Screen.onScreen(sort.findViewById(R.id.tv_search)).performClick();
        UnionInfoActivity page = open(UnionInfoActivity.class);
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));
        assertEquals("ID " + family.familyId, text(page, R.id.tv_id));
        // The join bar shows because 10001 is not a member of this family.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_zx_join).getVisibility());
        Screen.onScreen(page.findViewById(R.id.tv_join));

        // 阿星 leads it: 我的家族 opens its page, with its members
        UnionInfoActivity mine = (UnionInfoActivity) myFamily("13800000002", "secret2");
        Screen.waitUntil(() -> "星光家族".equals(text(mine, R.id.tv_name)));
        assertEquals("每晚八点派对", text(mine, R.id.tv_qianm));
        // Two members: the leader 10002 and the approved 10004.
        assertEquals("2", text(mine, R.id.tv_num));
        Screen.onScreen(mine.findViewById(R.id.iv_more_view));
        RecyclerView members = list(mine.getWindow().getDecorView(), R.id.rv_member_list, 2);
        // Waits for the second member row to have a holder before checking that it is on screen.
        Screen.waitUntil(() -> members.findViewHolderForAdapterPosition(1) != null);
        Screen.onScreen(members.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(Screen.texts(row(members, 0)).contains("阿星"));
    }

    /**
     * A user with no family creates one through the form, including a real logo upload, and then
     * edits it from the leader's menu.
     */
    @Test
    public void aFamilyIsMadeWithItsUploadedLogoAndEdited() throws Exception {
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000001", "secret1");
        assertTrue(sort.findViewById(R.id.iv_toolbar_right).isShown());
        sort.findViewById(R.id.iv_toolbar_right).performClick();
        UnionModifyActivity create = open(UnionModifyActivity.class);
        // the form's own checks, in order: the logo first
        Screen.onScreen(create.findViewById(R.id.tv_confirm)).performClick();
        // The empty form reports the missing logo before the missing name, because the logo is
        // checked first.
        Screen.waitUntil(() -> ShadowToast.showedToast("请选择家族Logo！"));
        Session.pickPicture(create, Screen.onScreen(create.findViewById(R.id.iv_avatar)));
        // getLogoUrl becomes non-empty only after the picked picture's upload has answered.
        Screen.waitUntil(() -> !create.getLogoUrl().isEmpty());
        Thread.sleep(850);
        create.findViewById(R.id.tv_confirm).performClick();
        // With a logo but no name, the next check to fail is the name's.
        Screen.waitUntil(() -> ShadowToast.showedToast("请输入家族昵称！"));
        Session.type(create, R.id.et_name, "洋洋家族");
        Session.type(create, R.id.et_xuanyan, "唱歌交友");
        Session.type(create, R.id.et_gonggao, "周末开黑");
        Thread.sleep(850);
        Screen.onScreen(create.findViewById(R.id.tv_confirm)).performClick();
        // A successful create finishes the form screen.
        Screen.waitUntil(create::isFinishing);
        assertTrue(ShadowToast.showedToast("家族创建成功"));
        // The server now holds 10001's family with the three typed texts.
        Families.Family family = server.families.joined(10001);
        assertEquals(List.of("洋洋家族", "唱歌交友", "周末开黑"), List.of(family.name, family.intro, family.notice));
        // Drops everything from the first ? of the stored logo, so "1/a.jpg?x" becomes "1/a.jpg",
        // and fetches that path from the storage server. A 200 answer shows the uploaded file is
        // really stored.
        HttpURLConnection stored = (HttpURLConnection) new URL(server.ossUrl + family.logo.replaceAll("\\?.*", "")).openConnection();
        assertEquals(200, stored.getResponseCode());

        // now 我的家族 is its page; the leader's menu edits it
        UnionInfoActivity page = (UnionInfoActivity) myFamily("13800000001", "secret1");
        Screen.waitUntil(() -> "洋洋家族".equals(text(page, R.id.tv_name)));
        Screen.onScreen(page.findViewById(R.id.iv_more_view)).performClick();
        // The leader's menu on the family page offers editing.
        popup().findViewById(R.id.tv_edit).performClick();
        UnionModifyActivity edit = open(UnionModifyActivity.class);
        // The edit form opens already filled with the family's current values.
        assertEquals("洋洋家族", text(edit, R.id.et_name));
        edit.findViewById(R.id.tv_confirm).performClick();
        // Confirming with nothing changed is refused with a toast.
        Screen.waitUntil(() -> ShadowToast.showedToast("信息没有任何修改哦"));
        Session.type(edit, R.id.et_gonggao, "每晚九点开黑");
        Thread.sleep(850);
        edit.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("更新家族信息成功"));
        // family is the server's own object, so the edit shows here without reading it again.
        assertEquals("每晚九点开黑", family.notice);
        // back on the page it reads the family again
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        Screen.waitUntil(() -> "每晚九点开黑".equals(text(page, R.id.tv_qianm)));
        assertEquals("每晚九点开黑", text(page, R.id.tv_qianm));
    }

    /**
     * 10003 applies to join 10002's family from the list and applies a second time. Once admitted,
     * 10003 asks to leave.
     */
    @Test
    public void oneAsksToJoinAndLaterToLeave() throws Exception {
        RoomClient star = RoomClient.signIn(base, "13800000002", "secret2");
        Families.Family family = starsFamily(star);
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000003", "secret3");
        // The list holds only 10002's family, so its single row opens that family.
        row(list(sort.getWindow().getDecorView(), R.id.rv_data, 1), 0).performClick();
        UnionInfoActivity page = open(UnionInfoActivity.class);
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));
        Screen.onScreen(page.findViewById(R.id.tv_join)).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("加入申请已提交，等待族长审核"));
        // the leader's list of applications has it; asking twice is refused with the server's word
        JsonObject applied = star.http(base, "/family/getFamilyApplyList", "familyId=" + family.familyId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(List.of(10003L, 1, 0), List.of(applied.get("uid").getAsLong(), applied.get("type").getAsInt(), applied.get("status").getAsInt()));
        Thread.sleep(850);
        // A second tap while the first application is pending gets the server's refusal, and the
        // server still holds just one application.
        page.findViewById(R.id.tv_join).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("申请已提交，请等待审核"));
        assertEquals(1, server.families.applications.size());

        // once let in, 我的家族 is its page, and the menu's 退出家族 asks to leave
        star.http(base, "/family/applyFamily", "familyId=" + family.familyId + "&userId=10003&status=1&type=1");
        UnionInfoActivity mine = (UnionInfoActivity) myFamily("13800000003", "secret3");
        Screen.waitUntil(() -> "2".equals(text(mine, R.id.tv_num)));
        mine.findViewById(R.id.iv_more_view).performClick();
        View menu = popup();
        // A plain member's menu hides the manage and edit entries.
        assertEquals(List.of(View.GONE, View.GONE), List.of(menu.findViewById(R.id.tv_manage).getVisibility(), menu.findViewById(R.id.tv_edit).getVisibility()));
        menu.findViewById(R.id.tv_close).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("退出申请已提交，等待族长审核即可退出家族"));
        // The leave request is the second application, with type 2 and status 0; 10003 stays a
        // member until the leader decides.
        Families.Application leaving = server.families.applications.get(1);
        assertEquals(List.of(10003L, 2, 0), List.of(leaving.uid, leaving.type, leaving.status));
        assertTrue(family.members.containsKey(10003L));
    }

    /**
     * Taps the confirm button of the newest dialog, waiting until a dialog with that button is
     * showing.
     */
    private static void confirm() {
        Screen.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * From the leader's management screen: applications are refused and accepted, a member is made
     * an admin and back, and then kicked out.
     */
    @Test
    public void theLeaderLetsInRefusesMakesAnAdminAndKicksOut() throws Exception {
        Families.Family family = starsFamily(RoomClient.signIn(base, "13800000002", "secret2"));
        // 10001 applies before 10003, so 10003's application is newer and heads the records.
        RoomClient.signIn(base, "13800000001", "secret1").http(base, "/family/applyJoinFamilyTeam", "familyId=" + family.familyId);
        RoomClient.signIn(base, "13800000003", "secret3").http(base, "/family/applyJoinFamilyTeam", "familyId=" + family.familyId);
        UnionInfoActivity page = (UnionInfoActivity) myFamily("13800000002", "secret2");
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));
        page.findViewById(R.id.iv_more_view).performClick();
        popup().findViewById(R.id.tv_manage).performClick();
        FamilyManagerActivity manager = open(FamilyManagerActivity.class);

        // the applications, newest first: 小粉 refused, 小洋 let in
        manager.findViewById(R.id.tv_record).performClick();
        FamilyApplyRecordActivity records = open(FamilyApplyRecordActivity.class);
        RecyclerView applied = list(records.getWindow().getDecorView(), R.id.rv_apply, 2);
        assertTrue(Screen.texts(row(applied, 0)).containsAll(List.of("小粉", "申请加入公会")));
        // Refusing the newer row opens a confirmation dialog, which confirm() accepts.
        row(applied, 0).findViewById(R.id.tv_ignore).performClick();
        confirm();
        Screen.waitUntil(() -> Screen.texts(row(applied, 0)).contains("已拒绝"));
        row(applied, 1).findViewById(R.id.tv_confirm).performClick();
        confirm();
        Screen.waitUntil(() -> Screen.texts(row(applied, 1)).contains("已同意"));
        // Application 1 is 10003's, refused with status 2; application 0 is 10001's, accepted with
        // status 1. The members are now 10002 and 10001.
        assertEquals(List.of(2, 1), List.of(server.families.applications.get(1).status, server.families.applications.get(0).status));
        assertEquals(List.of(10002L, 10001L), List.copyOf(family.members.keySet()));

        // 设置管理员: 小洋 made an admin, then back to a member
        manager.findViewById(R.id.tv_manager).performClick();
        // Gives 10002 a wealth level logo after the tap but before open builds the member screen,
        // so that screen's first load already sees it.
        server.accounts.accounts.stream().filter(account -> account.uid == 10002).findFirst().get().levelExper = java.util.Map.of("currentLevelLogo", "level/wealth3.png");
        FamilyMemberActivity roles = open(FamilyMemberActivity.class);
        RecyclerView members = list(roles.getWindow().getDecorView(), R.id.rv_member, 2);
        // the leader's wealth level shows by his name; 小洋 has none
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), List.of(row(members, 0).findViewById(R.id.iv_cai).getVisibility(),
                row(members, 0).findViewById(R.id.iv_mei).getVisibility(), row(members, 1).findViewById(R.id.iv_cai).getVisibility()));
        row(members, 1).performClick();
        popup().findViewById(R.id.tv_setting).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("设置成功"));
        // The server stores 10001's role as 2 after 设置成功 and as 3 after 移除成功.
        assertEquals(2, (int) family.members.get(10001L));
        Thread.sleep(850);
        row(members, 1).performClick();
        popup().findViewById(R.id.tv_cancel).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("移除成功"));
        assertEquals(3, (int) family.members.get(10001L));

        // 踢出成员: 小洋 out after the confirmation
        Thread.sleep(850);
        manager.findViewById(R.id.tv_kickout).performClick();
        FamilyMemberActivity kick = open(FamilyMemberActivity.class);
        RecyclerView kickable = list(kick.getWindow().getDecorView(), R.id.rv_member, 2);
        // Tapping a member row in kick mode asks for confirmation, which confirm() accepts.
        row(kickable, 1).performClick();
        confirm();
        Screen.waitUntil(() -> ShadowToast.showedToast("踢出成员成功"));
        // The kicked row leaves both the on-screen list and the server's member map.
        assertEquals(1, kickable.getAdapter().getItemCount());
        assertEquals(List.of(10002L), List.copyOf(family.members.keySet()));
    }

    @Test
    public void theFamilyPageShowsItsPartyRoomsRightsAndDeclaration() throws Exception {
        // Every account gets nameAuth 1 before 10002 opens a room.
        server.accounts.accounts.forEach(account -> account.nameAuth = 1);
        RoomClient star = RoomClient.signIn(base, "13800000002", "secret2");
        Families.Family family = starsFamily(star);
        // tagType=2 opens 10002's party room, which the family page then lists under its party
        // tab.
        star.http(base, "/room/reopen", "tagType=2");
        UnionSortActivity sort = (UnionSortActivity) myFamily("13800000001", "secret1");
        row(list(sort.getWindow().getDecorView(), R.id.rv_data, 1), 0).performClick();
        UnionInfoActivity page = open(UnionInfoActivity.class);
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));

        // 家族派对: the members' rooms; a tap enters one
        RecyclerView rooms = list(page.getWindow().getDecorView(), R.id.rv_party, 1);
        assertTrue(Screen.texts(row(rooms, 0)).contains("阿星的房间"));
        row(rooms, 0).performClick();
        Intent enter = started();
        assertEquals(MicroRoomActivity.class.getName(), enter.getComponent().getClassName());
        // Entering passes the room owner's uid, 10002, as ROOM_UID.
        assertEquals(10002, enter.getLongExtra("ROOM_UID", 0));
        // its create button opens my own party room through /room/reopen
        Screen.onScreen(page.findViewById(R.id.iv_create)).performClick();
        Intent mine = started();
        assertEquals(10001, mine.getLongExtra("ROOM_UID", 0));
        // The room /room/reopen opened for 10001 has type 2, matching the tagType sent.
        assertEquals(2, server.rooms.rooms.get(10001L).type);

        // 家族权益: the rights of its level; 家族宣言: its notice
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        Screen.onScreen(tabs.getTabAt(1).view);
        tabs.getTabAt(1).select();
        // Waits until the second tab's fragment view is itself the rights list and holds one row.
        Screen.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("f1").getView() instanceof RecyclerView
                && rows((RecyclerView) page.getSupportFragmentManager().findFragmentByTag("f1").getView()) == 1);
        RecyclerView rights = (RecyclerView) page.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertTrue(Screen.texts(row(rights, 0)).containsAll(List.of("家族铭牌", "成员昵称旁显示家族铭牌")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_level).getVisibility());
        Screen.onScreen(tabs.getTabAt(2).view);
        tabs.getTabAt(2).select();
        Screen.waitUntil(() -> page.findViewById(R.id.tv_decl) != null && page.findViewById(R.id.tv_decl).isShown());
        assertEquals("每晚八点派对", text(page, R.id.tv_decl));
        // Viewing the page did not add 10001 to the family: it still has one member.
        assertEquals(1, family.members.size());
    }

    @Test
    public void aSignUpInvitationIsSentWithdrawnAndAgreedTo() throws Exception {
        RoomClient star = RoomClient.signIn(base, "13800000002", "secret2");
        // Only the account at index 1 of the server's list gets nameAuth 1 here.
        server.accounts.accounts.get(1).nameAuth = 1;
        Families.Family family = starsFamily(star);
        // The room id is kept so the test can check the hall the invitation form picks.
        long hall = star.http(base, "/room/reopen", "tagType=2").getAsJsonObject("data").get("roomId").getAsLong();
        UnionInfoActivity page = (UnionInfoActivity) myFamily("13800000002", "secret2");
        Screen.waitUntil(() -> "星光家族".equals(text(page, R.id.tv_name)));
        page.findViewById(R.id.iv_more_view).performClick();
        popup().findViewById(R.id.tv_manage).performClick();
        open(FamilyManagerActivity.class).findViewById(R.id.tv_invite).performClick();
        FamilyInviteActivity invite = open(FamilyInviteActivity.class);
        Screen.waitUntil(() -> text(invite, R.id.tv_content).contains("星光家族"));

        // the form's checks, then the hall from the family's rooms and 小粉's 洋洋号
        invite.findViewById(R.id.tv_invitation).performClick();
        // Sending with no invitee yet fails on the number check first.
        Screen.waitUntil(() -> ShadowToast.showedToast("请先输入要邀约的洋洋号"));
        Session.type(invite, R.id.et_user_id, "810003");
        // Typing the invitee's number leads the form to build its hall popup, which is waited for
        // before tv_thao is tapped.
        Screen.waitUntil(() -> invite.getHallPopup() != null);
        invite.findViewById(R.id.tv_thao).performClick();
        // The hall popup lists one hall, the room opened above, and picking it writes that room's
        // id into tv_thao.
        row(list(popup(), R.id.rv_hall, 1), 0).performClick();
        assertEquals(String.valueOf(hall), text(invite, R.id.tv_thao));
        Thread.sleep(850);
        invite.findViewById(R.id.tv_invitation).performClick();
        IntiveAnchorDetailsActivity sent = open(IntiveAnchorDetailsActivity.class);
        // The details screen of a sent invitation offers 撤回.
        Screen.waitUntil(() -> "撤回".equals(text(sent, R.id.tv_tongying)));
        assertTrue(Screen.texts(sent).containsAll(List.of("小粉", "810003", "签约邀请中，请等待主播回应")));
        Screen.onScreen(sent.findViewById(R.id.tv_tongying)).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("撤回成功"));
        assertEquals("已撤回", text(sent, R.id.tv_tongying));
        // Withdrawal sets the first invitation's status to 3.
        assertEquals(3, server.families.invitations.get(0).status);

        // a second invitation; the record lists both, newest first
        Thread.sleep(850);
        invite.findViewById(R.id.tv_invitation).performClick();
        open(IntiveAnchorDetailsActivity.class);
        assertEquals("邀请记录", text(invite, R.id.tv_toolbar_right_title));
        assertTrue(invite.findViewById(R.id.tv_toolbar_right_title).isShown());
        invite.findViewById(R.id.tv_toolbar_right_title).performClick();
        FamilyInviteRecordActivity record = open(FamilyInviteRecordActivity.class);
        // The record lists both invitations; row 0 is the newer one, still waiting.
        RecyclerView rows = list(record.getWindow().getDecorView(), R.id.rv_record, 2);
        assertTrue(Screen.texts(row(rows, 0)).containsAll(List.of("小粉", "等待回应中")));
        invite.findViewById(R.id.tv_toolbar_back).performClick();
        // The toolbar's back button finishes the invite screen.
        assertTrue(invite.isFinishing());

        // 小粉 opens the second from the card that reached her and agrees: she is in the family
        main("13800000003", "secret3");
        // Opens 10003's one-to-one chat with 10002, where each invitation arrived as a card; row 1
        // holds the second card.
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FunChatP2PActivity.class).putExtra("chat_account", new UserInfo("10002", null, null))).setup().get();
        RecyclerView cards = list(chat.getWindow().getDecorView(), com.netease.yunxin.kit.R.id.messageView, 2);
        assertTrue(Screen.texts(row(cards, 1)).contains("阿星邀请您加入公会【星光家族】，点击查看详情"));
        ((ViewGroup) row(cards, 1).findViewById(com.netease.yunxin.kit.R.id.messageContainer)).getChildAt(0).performClick();
        IntiveAnchorDetailsActivity received = open(IntiveAnchorDetailsActivity.class);
        Screen.waitUntil(() -> "同意".equals(text(received, R.id.tv_tongying)));
        assertEquals("拒绝", text(received, R.id.tv_jj));
        Screen.onScreen(received.findViewById(R.id.tv_tongying)).performClick();
        Screen.waitUntil(() -> "已同意".equals(text(received, R.id.tv_tongying)));
        // Agreeing sets the second invitation's status to 1 and adds 10003 with role 3, the same
        // role a demoted member has in the leader's test.
        assertEquals(1, server.families.invitations.get(1).status);
        assertEquals(3, (int) family.members.get(10003L));
    }

    private static View popup() {
        // Returns the content view of the popup window most recently shown in the app, waiting
        // until there is one.
        Screen.waitUntil(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
