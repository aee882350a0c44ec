/*
 * Drives the home screens against an AppServer that each test starts before signing in and stops
 * afterwards. Accounts, rooms, photos, gifts and follows are set directly on the server objects,
 * and the screens are built with Robolectric. Results are read back from views, started intents,
 * toasts, dialogs and the same server objects. Each check that follows a server round trip first
 * waits on Screen.waitUntil and then asserts. The helpers find lists, lay out rows and create
 * rooms with known ids.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.nextStarted;
import static start.Session.started;
import static start.Session.type;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.EditPhotoActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.activity.SearchActivity;
import com.daldevel.home.activity.ShowPhotoActivity;
import com.daldevel.home.activity.UserInfoActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog.FollowDialog;
import app.home.ui.HomeFragment;
import app.dialog.SingleConfirmDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts;
import server.AppServer;
import server.Gifts;
import server.Rooms;
import start.Screen;
import start.Session;

/** H1-H8: the home tab, search and profiles, signed in through the real sign-in, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new server per test instance, because JUnit builds one instance for each test; stopServer
     * shuts it down after each test.
     */
    private final AppServer server = new AppServer();
    private Accounts.Account me;
    private Accounts.Account star;
    /** The main screen the signed-in session started with. */
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Session.start comes before the accounts are added, and the sign-in below uses the first
        // account's phone and password.
        Session.start(server);
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        star = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Session.signIn("13800000001", "secret1");
        // Tests that change server data afterwards build a new main screen through home(), because
        // this one loaded before their changes.
        main = home();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The main screen, once its home tab has asked for the room list. */
    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the signed-in user to be saved through MmkvUtils and for the room list to have
        // an adapter; adapterOf returns null until the list exists.
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null && adapterOf(main, R.id.rv_room_list) != null);
        // The condition never holds, so this wait never ends early and queued work gets its time
        // before the screen is used.
        Screen.waitUntil(() -> false);
        return main;
    }

    /**
     * Null when the activity has no such view or the list has no adapter yet, which lets wait
     * conditions be checked before the list is ready.
     */
    private static RecyclerView.Adapter<?> adapterOf(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null ? null : list.getAdapter();
    }

    /** The owner's room, opened on the server with this many people in it. */
    private Rooms.Room room(Accounts.Account owner, String title, int people) {
        // The room id is 90000 plus the owner's uid, so uid 10001 gives 100001; the room is stored
        // under the owner's uid, replacing any earlier room of that owner.
        Rooms.Room room = new Rooms.Room();
        room.uid = owner.uid;
        room.roomId = 90000 + owner.uid;
        room.type = Rooms.HOME_PARTY;
        room.tagId = Rooms.PARTY_TAG;
        room.title = title;
        // Members get made-up uids 50000, 50001 and so on, one per person; zero people leaves the
        // list empty.
        for (long i = 0; i < people; i++) {
            room.members.add(50000 + i);
        }
        server.rooms.rooms.put(owner.uid, room);
        return room;
    }

    /**
     * Measures and lays out the list on a 1080 by 1920 area so view holders exist; a position that
     * was not laid out has no holder, and the call then throws. The tests call this again after
     * each update rather than keeping an old row view.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search, root first, returning the first view of the given type, or null if there
     * is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theHomeTabShowsBannersHotRoomsAndPagesTheRoomList() {
        // A skip type 1 banner whose skipUri is checked as the url extra at the end.
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bannerPic", "banner/1.png");
        banner.put("skipType", 1);
        banner.put("skipUri", "https://www.web.example/activity");
        server.rooms.banners.add(banner);
        // 25 owners, uids 20000 to 20024 with no phone or password, each with a room holding i
        // people, so 房间24 with 24 people is the fullest.
        for (int i = 0; i < 25; i++) {
            room(Session.account(server, 20000 + i, null, null, "房主" + i), "房间" + i, i);
        }
        // A new main screen, since the one from signIn loaded before these rooms existed.
        MainActivity main = home();
        // The first page holds 20 of the 25 rooms.
        Screen.waitUntil(() -> adapterOf(main, R.id.rv_room_list).getItemCount() == 20);
        assertEquals(20, adapterOf(main, R.id.rv_room_list).getItemCount());
        // the hot list: the fullest room first
        RecyclerView hot = main.findViewById(R.id.rv_hot);
        // The hot list holds all 25 rooms, not just one page.
        assertEquals(25, hot.getAdapter().getItemCount());
        assertTrue(Screen.texts(main).contains("房间24"));

        // the next page appends; a short page ends the list
        SmartRefreshLayout refresh = main.findViewById(R.id.smart_refresh);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fr_main);
        home.onLoadMore(refresh);
        // The second page adds the last 5 rooms, so 20 becomes 25.
        Screen.waitUntil(() -> adapterOf(main, R.id.rv_room_list).getItemCount() == 25);
        assertEquals(25, adapterOf(main, R.id.rv_room_list).getItemCount());
        Screen.waitUntil(() -> false);
        // autoLoadMore returning false shows that no further load starts after the short page.
        assertFalse(refresh.autoLoadMore());

        // H2: a banner of skip type 1 opens its page
        find(main.findViewById(R.id.banner), ShapeableImageView.class).performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.web.example/activity", web.getStringExtra("url"));
    }

    @Test
    public void myRoomNeedsTheRealNameThenOpensOnTheServer() throws Exception {
        // nameAuth starts unset on the account, so the button only shows the dialog checked below.
        main.findViewById(R.id.iv_crate_room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SingleConfirmDialog);
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).stream().anyMatch(text -> text.contains("实名认证")));
        assertTrue(server.rooms.rooms.isEmpty());
        dialog.dismiss();

        // verified: the server opens the room and the room screen enters it
        me.nameAuth = 1;
        // A fresh main screen is built after nameAuth changes, because the current one was set up
        // while it was 0.
        main = home();
        main.findViewById(R.id.iv_crate_room).performClick();
        Intent room = started();
        assertEquals(MicroRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(10001, room.getLongExtra("ROOM_UID", 0));
        assertEquals(Rooms.PARTY_TAG, server.rooms.rooms.get(10001L).tagId);

        // the server's refusal is shown as it gives it
        server.rooms.rooms.clear();
        // Only the server's account goes back to 0 and main is not rebuilt, so the client still
        // asks the server, which refuses with its own message.
        me.nameAuth = 0;
        Thread.sleep(850);
        main.findViewById(R.id.iv_crate_room).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请先完成实名认证"));
        assertTrue(ShadowToast.showedToast("请先完成实名认证"));
        assertTrue(server.rooms.rooms.isEmpty());
    }

    @Test
    public void theRankIconOpensTheRanksPage() {
        main.findViewById(R.id.iv_home_rank).performClick();
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/front/ranks/index.html"));
    }

    @Test
    public void searchFindsUsersFollowsOpensAndKeepsTheHistory() {
        // Nine older entries, 旧1 to 旧9, stored as a Gson JSON list under the key that is read back
        // below.
        List<String> earlier = new java.util.ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            earlier.add("旧" + i);
        }
        MmkvUtils.INSTANCE.putString("search_history", new com.google.gson.Gson().toJson(earlier));
        main.findViewById(R.id.iv_search).performClick();
        // The search screen is built from the intent the main screen just started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted(main)).setup().get();
        type(search, R.id.m_search, "阿星");
        // Only the account 阿星 matches, so exactly one row is expected.
        Screen.waitUntil(() -> adapterOf(search, R.id.rv_search_list).getItemCount() == 1);
        RecyclerView results = search.findViewById(R.id.rv_search_list);
        View row = row(results, 0);
        assertTrue(Screen.texts(search).contains("阿星"));
        // 810002 is the shown id: 800000 plus uid 10002.
        assertTrue(Screen.texts(search).contains("810002"));

        row.findViewById(R.id.tv_attention).performClick();
        // Following is checked on the server account first; then the row switches to the followed
        // marker and hides the follow button.
        Screen.waitUntil(() -> me.following.contains(10002L));
        assertTrue(me.following.contains(10002L));
        Screen.waitUntil(() -> row(results, 0).findViewById(R.id.tv_attentioned).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(results, 0).findViewById(R.id.tv_attentioned).getVisibility());
        assertFalse(row(results, 0).findViewById(R.id.tv_attention).isShown());

        row(results, 0).performClick();
        Intent profile = nextStarted(search);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(10002, profile.getLongExtra("UserId", 0));
        // the newest first, at most nine: the oldest goes
        List<String> history = MmkvUtils.INSTANCE.getList(String.class, "search_history");
        assertEquals(9, history.size());
        assertEquals("阿星", history.get(0));
        assertFalse(history.contains("旧9"));

        // Deleting the history leaves an empty list under the same key.
        search.findViewById(R.id.iv_delete_history).performClick();
        assertTrue(MmkvUtils.INSTANCE.getList(String.class, "search_history").isEmpty());
    }

    /** Someone else's profile page. */
    private UserInfoActivity profile(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("UserId", uid);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // The page is ready once it shows ID: followed by 800000 plus the uid, for example
        // ID:810002 for uid 10002.
        Screen.waitUntil(() -> Screen.texts(page).contains("ID:" + (800000 + uid)));
        return page;
    }

    @Test
    public void aProfileShowsTheUserPhotosAndGiftWallAndFollowsAndUnfollows() throws Exception {
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("pid", 7L);
        photo.put("photoUrl", "photo/7.jpg");
        star.photos.add(photo);
        // the catalogue's 玫瑰
        Gifts.Given given = new Gifts.Given();
        // A gift from me to the star: gift 3, four of them, worth 40 gold; the wall shows it as
        // x4.
        given.sender = 10001;
        given.receiver = 10002;
        given.giftId = 3;
        given.count = 4;
        given.gold = 40;
        server.giving.given.add(given);

        UserInfoActivity page = profile(10002);
        assertTrue(Screen.texts(page).contains("阿星"));
        // Both counts start at 0 because nobody follows the star yet.
        assertTrue(Screen.texts(page).contains("粉丝 0  关注 0"));
        // the photo and the wall's blank last entry
        Screen.waitUntil(() -> adapterOf(page, R.id.rv_photo) != null && adapterOf(page, R.id.rv_photo).getItemCount() == 2);
        assertEquals(2, adapterOf(page, R.id.rv_photo).getItemCount());

        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screen.waitUntil(() -> Screen.texts(page).contains("x4"));
        assertTrue(Screen.texts(page).contains("玫瑰"));

        View follow = Screen.onScreen(page.findViewById(R.id.iv_follow));
        follow.performClick();
        // Following adds one to the first count, taking it from 0 to 1, and marks the button
        // selected.
        Screen.waitUntil(() -> Screen.texts(page).contains("粉丝 1  关注 0"));
        assertTrue(me.following.contains(10002L));
        assertTrue(follow.isSelected());

        Thread.sleep(850);
        // A second click on the same button unfollows, taking the count back to 0.
        follow.performClick();
        Screen.waitUntil(() -> Screen.texts(page).contains("粉丝 0  关注 0"));
        assertFalse(me.following.contains(10002L));
        assertFalse(follow.isSelected());
    }

    @Test
    public void fromAProfileFollowIntoTheRoomUnlessForbidden() {
        // With followEnterRoomStatus 1 the star forbids being followed into a room; the star is
        // placed as the only member of their own empty room.
        star.followEnterRoomStatus = 1;
        room(star, "星星的房间", 0).members.add(10002L);
        profile(10002).findViewById(R.id.tv_follow_room).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("对方已设置防跟随"));
        assertTrue(ShadowToast.showedToast("对方已设置防跟随"));

        // Turned off on the server, then a new profile page is built so the follow is tried again.
        star.followEnterRoomStatus = 0;
        profile(10002).findViewById(R.id.tv_follow_room).performClick();
        Intent room = started();
        assertEquals(MicroRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(10002, room.getLongExtra("ROOM_UID", 0));
    }

    @Test
    public void onAProfileRemarkBlockReportChatAndCopyTheId() throws Exception {
        UserInfoActivity page = profile(10002);

        page.findViewById(R.id.iv_remark).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(R.id.et_content)).setText("星星");
        note.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> Screen.texts(page).contains("星星"));
        assertEquals("星星", me.remarks.get(10002L));
        assertEquals("星星", ((TextView) page.findViewById(R.id.tv_nick)).getText().toString());

        page.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_black).performClick();
        // Blacklisting goes through the messaging SDK's FriendService, which is checked by the
        // account id string 10002.
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList("10002"));
        Thread.sleep(850);
        page.findViewById(R.id.iv_more).performClick();
        menu = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Reopened after the block, the same menu item shows the label 取消拉黑.
        assertEquals("取消拉黑", ((TextView) menu.getContentView().findViewById(R.id.tv_black)).getText().toString());
        menu.getContentView().findViewById(R.id.tv_report).performClick();
        Intent report = started();
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        assertNotNull(report.getExtras().get("Report"));

        // not friends: following each other comes first
        page.findViewById(R.id.iv_chat).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FollowDialog);

        page.findViewById(R.id.ll_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the shown id: 800000 plus 10002.
        assertEquals("810002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myOwnProfileEditsInsteadOfFollowing() {
        UserInfoActivity page = profile(10001);
        // On the user's own profile the bottom bar is hidden, and the edit icon opens the modify
        // screen, named by class, with this user's bean.
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
        page.findViewById(R.id.iv_edit).performClick();
        Intent edit = started();
        assertEquals("com.daldevel.me.activity.UserInfoModifyActivity", edit.getComponent().getClassName());
        assertEquals(10001, ((UserBean) edit.getParcelableExtra("UserInfo")).getUid());
    }

    @Test
    public void photosOpenInTheViewerAndMyWallUploadsAndDeletes() throws Exception {
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("pid", 7L);
        photo.put("photoUrl", "photo/7.jpg");
        star.photos.add(photo);
        UserInfoActivity page = profile(10002);
        Screen.waitUntil(() -> adapterOf(page, R.id.rv_photo) != null && adapterOf(page, R.id.rv_photo).getItemCount() == 2);
        row(page.findViewById(R.id.rv_photo), 0).performClick();
        Intent show = started();
        assertEquals(ShowPhotoActivity.class.getName(), show.getComponent().getClassName());
        ShowPhotoActivity viewer = Robolectric.buildActivity(ShowPhotoActivity.class, show).setup().get();
        // 1/1 means the first of one photo.
        assertTrue(Screen.texts(viewer).contains("1/1"));

        // my wall: its add slot opens the editor, where a picked picture is uploaded and kept
        UserInfoActivity mine = profile(10001);
        // My wall has no photos yet, so its one row is the add slot.
        Screen.waitUntil(() -> adapterOf(mine, R.id.rv_photo) != null && adapterOf(mine, R.id.rv_photo).getItemCount() == 1);
        row(mine.findViewById(R.id.rv_photo), 0).performClick();
        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class, started()).setup().get();
        // External storage and MANAGE_EXTERNAL_STORAGE are set up before the picker is used.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        row(edit.findViewById(R.id.rv_photo), 0).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // Picks the second entry, position 1, in the choice dialog's list.
        row(choose.findViewById(R.id.rv_d_list), 1).performClick();
        Session.returnPicture(edit);
        // After the upload the editor has two rows, the new photo and the add slot, and the server
        // account has one photo.
        Screen.waitUntil(() -> adapterOf(edit, R.id.rv_photo).getItemCount() == 2);
        assertEquals(1, me.photos.size());
        // The stored key is the photoUrl with ?ixlatro removed; fetching it from server.ossUrl
        // must answer 200.
        String key = ((String) me.photos.get(0).get("photoUrl")).replace("?ixlatro", "");
        assertTrue(key.startsWith("1/"));
        HttpURLConnection stored = (HttpURLConnection) new URL(server.ossUrl + key).openConnection();
        assertEquals(200, stored.getResponseCode());

        // in edit mode a photo's delete removes it from the wall
        edit.findViewById(R.id.tv_toolbar_right_title).performClick();
        // Deleting row 0 leaves the server wall empty and the editor with only its add slot.
        row(edit.findViewById(R.id.rv_photo), 0).findViewById(R.id.iv_delete).performClick();
        Screen.waitUntil(() -> me.photos.isEmpty() && adapterOf(edit, R.id.rv_photo).getItemCount() == 1);
        assertTrue(me.photos.isEmpty());
        assertEquals(1, adapterOf(edit, R.id.rv_photo).getItemCount());
    }
}
