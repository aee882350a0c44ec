/*
 * Drives the app's me tab end to end under Robolectric against an in-process AppServer. Three
 * accounts are seeded before each test: the signed-in user, a mutual follow and a one-way
 * follower. Each test gets its screen from meTab, which waits for the stored user record and then
 * for the fans count those follows produce, so checks start from a loaded header. Robolectric does
 * not run activities that a click starts. The tests read the last started Intent with started(),
 * build the next screen from it, and hand editor results back with receiveResult. Assertions check
 * both what the views show and the server-side account fields the requests changed.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.me.activity.BlackActivity;
import com.daldevel.me.activity.FansFriendAttentionActivity;
import com.daldevel.me.activity.NickSignActivity;
import com.daldevel.me.activity.SettingAcivity;
import com.daldevel.me.activity.UserInfoModifyActivity;
import com.daldevel.me.activity.WebActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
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
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

import server.Accounts;
import server.AppServer;
import server.Rooms;
import start.Screen;
import start.Session;

/** M1, M2, M6, M7, M12: the me tab's header, profile editing, follow / fan / friend lists, the blacklist and redeem codes, signed in for real. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * A new server for each test, since JUnit 4 makes a new MeTest instance per test method, so no
     * accounts or follows carry over between tests.
     */
    private final AppServer server = new AppServer();
    /**
     * Live account records held by the server: tests set fields on them before the screen loads
     * and read them afterwards to see what the app's requests changed.
     */
    private Accounts.Account me;
    private Accounts.Account star;
    private Accounts.Account fan;

    @Before
    public void signIn() throws Exception {
        Session.start(server);
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        star = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        // fan is registered with no phone or password, so it cannot sign in; here it only appears
        // as a follower.
        fan = Session.account(server, 10003, null, null, "小粉");
        // star and I follow each other (friends); fan only follows me
        me.following.add(10002L);
        star.following.add(10001L);
        fan.following.add(10001L);
        // Grants the microphone permission in the shadowed application, so a check for it succeeds
        // without a prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Signs in only after the follows are set, so the first profile the app fetches already
        // has 1 following, 2 fans and 1 friend.
        Session.signIn("13800000001", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The main screen on its me tab, once the header shows the server's profile. */
    private MainActivity meTab() {
        // setup() runs the activity through create, start and resume before the waits begin.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
        // The me tab is clicked only once the signed-in user is stored. Waiting for a fans count
        // of "2" (star and fan both follow me) then shows the header holds server data, not the
        // layout's defaults; the null check covers the tab's views not being inflated yet.
        row(main.findViewById(R.id.rv_tab), 3).performClick();
        Screen.waitUntil(() -> main.findViewById(R.id.tv_fans_num) != null && "2".equals(text(main, R.id.tv_fans_num)));
        return main;
    }

    /**
     * Casts without checks, so an id that is missing or not a TextView throws instead of returning
     * text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView creates view holders only during layout, so it is measured and laid out in a
     * 1080x1920 box first. measure(0, 0) passes UNSPECIFIED specs. A position that does not get
     * laid out gives a null holder, and this then throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHeaderShowsMyProfileAndTheToolsOpenTheirPages() {
        // Gold and level logos are set on the server before meTab, so the first profile load
        // carries them.
        me.gold = 520;
        me.levelExper = Map.of("currentLevelMixLogo", "level/wealth3.png");
        me.levelCharm = Map.of("currentLevelMixLogo", "level/charm2.png");
        MainActivity main = meTab();
        assertEquals("小洋", text(main, R.id.tv_nick));
        // The test expects uid 10001 to be shown as "ID:810001".
        assertEquals("ID:810001", text(main, R.id.tv_id));
        // Counts from the seeded follows: following 1 (star), fans 2 (star, fan), friends 1 (star,
        // the only mutual follow).
        assertEquals("1", text(main, R.id.tv_attentions_num));
        assertEquals("2", text(main, R.id.tv_fans_num));
        assertEquals("1", text(main, R.id.tv_friends));
        // 520 gold is shown in floating-point form, "520.0".
        assertEquals("520.0", text(main, R.id.tv_jb_num));
        // Both badges are expected visible once the level and charm maps each carry a
        // currentLevelMixLogo.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_cai).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mei).getVisibility());

        // the tool grid goes through the full dispatch: 我的等级 opens its web page, 设置 the settings
        RecyclerView tools = main.findViewById(R.id.rv_tool);
        // Tool position 2 opens WebActivity, and its url extra must end with the level page's
        // fragment.
        row(tools, 2).performClick();
        Intent level = started();
        assertEquals(WebActivity.class.getName(), level.getComponent().getClassName());
        assertTrue(level.getStringExtra("url").endsWith("#/NewWealthAndGlamour"));
        row(tools, 8).performClick();
        assertEquals(SettingAcivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aRedeemCodeFromTheToolsGivesItsGoldOnceAndTheServersAnswerIsShown() {
        // The server issues a code worth 100 gold before the screen opens.
        String code = server.giving.issueCode(100);
        MainActivity main = meTab();
        row(main.findViewById(R.id.rv_tool), 6).performClick();
        // The tool at position 6 opens an input dialog, taken as the latest dialog Robolectric
        // saw.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_content);
        field.setText(code);
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("兑换成功，获得100金币"));
        // The assert checks the same condition as the wait, so a wait that ends without the toast
        // still fails the test.
        assertTrue(ShadowToast.showedToast("兑换成功，获得100金币"));
        assertEquals(100, me.gold);
        // the same code again, then one never issued: refused with the server's message, no gold
        for (String[] refused : new String[][] {{code, "兑换码已被使用"}, {"NOSUCHCODE", "兑换码不存在"}}) {
            field.setText(refused[0]);
            dialog.findViewById(R.id.tv_confirm).performClick();
            Screen.waitUntil(() -> ShadowToast.showedToast(refused[1]));
            assertTrue(ShadowToast.showedToast(refused[1]));
        }
        // Still 100: neither refusal credited any gold.
        assertEquals(100, me.gold);
    }

    /** Chooses the row showing this text in the options picker (the stand-in's single-choice dialog). */
    private static void pick(String text) {
        // The rows come from the AlertDialog's ListView adapter. String.valueOf lets non-String
        // items match by their toString.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Clicks by position and id i with no row view. Returning right away clicks only
                // the first match.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails naming the text, rather than leaving the dialog open and the later wait to time
        // out.
        throw new AssertionError("no row " + text);
    }

    /** Opens the nick or signature editor from its row, types the text and saves it back. */
    private static void editText(UserInfoModifyActivity edit, int rowId, int fieldId, String text) {
        // The row starts NickSignActivity for a result. Robolectric only records that start, and
        // getNextStartedActivityForResult takes it from the queue.
        edit.findViewById(rowId).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Built from the recorded intent, so the editor gets the same extras, including the
        // current value it shows.
        NickSignActivity sign = Robolectric.buildActivity(NickSignActivity.class, intent).setup().get();
        ((EditText) sign.findViewById(fieldId)).setText(text);
        sign.findViewById(R.id.tv_toolbar_right_title).performClick();
        // Robolectric does not route results between activities, so the editor's result code and
        // intent are delivered to edit by hand, with the original request intent.
        shadowOf(edit).receiveResult(intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
    }

    @Test
    public void editingMyProfileSavesItAndTheHeaderFollows() throws Exception {
        MainActivity main = meTab();
        // Tapping the nick opens the profile editor; its intent is taken with started() and the
        // screen built from it.
        main.findViewById(R.id.tv_nick).performClick();
        UserInfoModifyActivity edit = Robolectric.buildActivity(UserInfoModifyActivity.class, started()).setup().get();

        // an empty nick is refused by the editor itself
        edit.findViewById(R.id.layout_nick).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        NickSignActivity sign = Robolectric.buildActivity(NickSignActivity.class, intent).setup().get();
        // The editor is prefilled with the current nick.
        assertEquals("小洋", ((EditText) sign.findViewById(R.id.et_content_nick)).getText().toString());
        ((EditText) sign.findViewById(R.id.et_content_nick)).setText(" ");
        sign.findViewById(R.id.tv_toolbar_right_title).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("请输入您的昵称"));
        assertFalse(sign.isFinishing());

        Thread.sleep(850);
        // Each editText call goes through the full start-result-return round trip; the success
        // toast or the updated row shows the save reached the screen.
        editText(edit, R.id.layout_nick, R.id.et_content_nick, "洋洋");
        Screen.waitUntil(() -> ShadowToast.showedToast("更新数据成功"));
        editText(edit, R.id.layout_desc, R.id.et_content, "唱歌的小洋");
        Screen.waitUntil(() -> "唱歌的小洋".equals(text(edit, R.id.tv_desc)));

        edit.findViewById(R.id.ll_height).performClick();
        // The picker rows carry units ("175cm"), but the server stores the bare number "175".
        pick("175cm");
        Screen.waitUntil(() -> "175".equals(me.height));
        edit.findViewById(R.id.ll_weight).performClick();
        pick("60kg");
        Screen.waitUntil(() -> "60".equals(me.weight));
        edit.findViewById(R.id.ll_gender).performClick();
        // Gender needs one more step: after the pick, the dialog's confirm button commits it. "男"
        // is stored as gender 1.
        pick("男");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screen.waitUntil(() -> "男".equals(text(edit, R.id.tv_sex)));

        // the birthday through Material's date picker, typed in its text mode
        edit.findViewById(R.id.layout_birth).performClick();
        // The date picker's dialog appears asynchronously, so its decor view is read only after it
        // exists.
        Screen.waitUntil(() -> edit.getDatePicker().getDialog() != null);
        View picker = edit.getDatePicker().getDialog().getWindow().getDecorView();
        // The header toggle switches the calendar into text-input mode, where find can locate the
        // picker's EditText.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        Screen.waitUntil(() -> find(picker, EditText.class) != null);
        // Typed month first, as the expected "1998-05-20" in tv_birth shows.
        find(picker, EditText.class).setText("05/20/1998");
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Screen.waitUntil(() -> "1998-05-20".equals(text(edit, R.id.tv_birth)));

        // the avatar: a picture from the album, uploaded to the storage, then saved
        Session.pickPicture(edit, edit.findViewById(R.id.layout_avatar));
        // Done when the server has recorded an avatar for the account.
        Screen.waitUntil(() -> me.avatar != null);

        assertEquals("洋洋", me.nick);
        assertEquals("唱歌的小洋", me.userDesc);
        assertEquals(1, me.gender);
        // The expected birth is local midnight of 1998-05-20 in the JVM's default zone, as epoch
        // milliseconds, so it follows whatever zone the test runs in.
        assertEquals(LocalDate.of(1998, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), me.birth);
        // The stored avatar path, with that query suffix removed, is fetched over HTTP from the
        // server's storage URL; a 200 proves the upload landed.
        HttpURLConnection stored = (HttpURLConnection) new URL(server.ossUrl + me.avatar.replace("?ixlatro", "")).openConnection();
        assertEquals(200, stored.getResponseCode());
        // The editor shows all six values, the picker ones with their units.
        assertTrue(Screen.texts(edit).containsAll(java.util.List.of("洋洋", "唱歌的小洋", "男", "175cm", "60kg", "1998-05-20")));
        // the me header takes the saved profile, its counts kept
        Screen.waitUntil(() -> "洋洋".equals(text(main, R.id.tv_nick)));
        assertEquals("洋洋", text(main, R.id.tv_nick));
        // The fans count is still "2" after the header reloads.
        assertEquals("2", text(main, R.id.tv_fans_num));
    }

    private static RecyclerView list(Activity page, int id, int count) {
        // Waits until the list exists, has an adapter and holds exactly count items, then looks it
        // up again to return it.
        Screen.waitUntil(() -> {
            RecyclerView list = page.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return page.findViewById(id);
    }

    @Test
    public void myFansFollowsAndFriendsFollowBackGoToRoomsAndChat() {
        // A room owned by star (uid 10002) is put into the server's map under star's uid, with
        // star as a member, before the screen loads.
        Rooms.Room room = new Rooms.Room();
        room.uid = 10002;
        room.roomId = 90002;
        room.type = Rooms.HOME_PARTY;
        room.tagId = Rooms.PARTY_TAG;
        room.title = "星星的房间";
        room.members.add(10002L);
        server.rooms.rooms.put(10002L, room);
        MainActivity main = meTab();
        // The fans row opens FansFriendAttentionActivity, built from the started intent.
        main.findViewById(R.id.ll_fans).performClick();
        FansFriendAttentionActivity page = Robolectric.buildActivity(FansFriendAttentionActivity.class, started()).setup().get();

        // fans: star is followed back, fan not yet; following fan makes us friends
        RecyclerView fans = list(page, R.id.rv_fans, 2);
        assertEquals(java.util.List.of("阿星", "ID:810002", "已关注"), Screen.texts(row(fans, 0)));
        assertEquals(java.util.List.of("小粉", "ID:810003", "关注"), Screen.texts(row(fans, 1)));
        // Following fan adds 10003 to my following on the server. That makes the follows list 2
        // (star, fan) and the friends list 2, as the next lists expect.
        row(fans, 1).findViewById(R.id.attention_img).performClick();
        Screen.waitUntil(() -> ShadowToast.showedToast("关注成功"));
        assertTrue(me.following.contains(10003L));
        Screen.waitUntil(() -> Screen.texts(row(fans, 1)).contains("已关注"));
        assertTrue(Screen.texts(row(fans, 1)).contains("已关注"));

        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Tab 0 shows the follows list, where fan comes after star.
        tabs.getTabAt(0).select();
        RecyclerView follows = list(page, R.id.rv_attention, 2);
        assertEquals("小粉", Screen.texts(row(follows, 1)).get(0));

        // friends: star's room, and a chat with fan
        tabs.getTabAt(2).select();
        RecyclerView friends = list(page, R.id.rv_friends, 2);
        assertEquals("阿星", Screen.texts(row(friends, 0)).get(0));
        row(friends, 0).findViewById(R.id.iv_go_room).performClick();
        Intent enter = started();
        assertEquals(MicroRoomActivity.class.getName(), enter.getComponent().getClassName());
        // The room is entered by its owner's uid, 10002, not by roomId 90002.
        assertEquals(10002, enter.getLongExtra("ROOM_UID", 0));
        row(friends, 1).performClick();
        Intent chat = started();
        assertEquals(FunChatP2PActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries a UserInfo whose account is fan's uid as a string.
        assertEquals("10003", ((UserInfo) chat.getSerializableExtra("chat_account")).getAccount());
    }

    @Test
    public void theBlacklistOpensFromTheSettingsAndCloses() {
        MainActivity main = meTab();
        // Tool position 8 opens the settings screen.
        row(main.findViewById(R.id.rv_tool), 8).performClick();
        SettingAcivity setting = Robolectric.buildActivity(SettingAcivity.class, started()).setup().get();
        // the title bar keeps a title bar's height and the settings show below it
        View bar = setting.findViewById(R.id.toolbar);
        // 48dp in pixels, rounded: at density 2.0, for example, the bar must be 96 px high.
        assertEquals(Math.round(48 * bar.getResources().getDisplayMetrics().density), bar.getHeight());
        // A non-zero height shows the blacklist row was laid out, not squeezed out below the bar.
        assertTrue(setting.findViewById(R.id.tv_black).getHeight() > 0);
        setting.findViewById(R.id.tv_black).performClick();
        Intent intent = started();
        assertEquals(BlackActivity.class.getName(), intent.getComponent().getClassName());
        BlackActivity black = Robolectric.buildActivity(BlackActivity.class, intent).setup().get();
        black.findViewById(R.id.tv_toolbar_back).performClick();
        // The back button finishes the blacklist screen.
        assertTrue(black.isFinishing());
    }

    /**
     * Depth-first search that checks the root itself first and returns the first view of the type,
     * or null if the tree has none.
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
}
