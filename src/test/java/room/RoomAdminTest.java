/*
 * Drives my own voice room as its owner through Robolectric, while the other account sits in the
 * room on its own socket client. Setup creates the room from the home tab and has the other client
 * enter it, so each test starts from the server's room 10001 with that user inside. Each test
 * opens the room screen through the shared RoomScreens helpers and taps seats, chat lines, menus
 * and dialogs. It then waits for the in-process server's room record to change and, where the test
 * reads them, for the other client's pushes to match. Helpers here send the other user's chat
 * lines, tap confirm buttons, match custom message codes and build the gift records the server is
 * seeded with.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.util.click.DownloadFileKt.getDownloadFile;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import com.daldevel.home.activity.RoomBlackListActivity;
import com.daldevel.home.activity.RoomInviteActivity;
import com.daldevel.home.activity.RoomSettingActivity;
import com.daldevel.home.activity.RoomWelcomeTipActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import room.features.RoomState;
import start.RoomClient;
import start.Screen;

/** R5, R6, R9-R13: my own room's tools as its owner, with another user in it on a second client. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest extends RoomScreens {

    /**
     * Runs before each test: the server and both accounts, me signed in on the main screen, my
     * room created on the server, and the other user's client signed in and entered.
     */
    @Before
    public void myRoomWithAMemberInIt() throws Exception {
        start();
        // Set on my account record before signing in, so the account carries nameAuth 1 by the
        // time the app signs in with it.
        me.nameAuth = 1;
        signInMe();
        // my room, opened from the home tab
        MainActivity main = (MainActivity) screens.get(0).get();
        // The home tab's create button is looked up only once it exists, since a click on a view
        // not yet inflated would fail on null.
        Screen.waitUntil(() -> main.findViewById(R.id.iv_crate_room) != null);
        main.findViewById(R.id.iv_crate_room).performClick();
        // The wait ends once the create request reached the server, which holds my room under
        // 10001, my account's uid.
        Screen.waitUntil(() -> server.rooms.rooms.containsKey(10001L));
        room = server.rooms.rooms.get(10001L);
        // The second account signs in on its own client, so everything the server pushes to it can
        // be read back later with other.pushes.
        other = RoomClient.signIn(base, "13800000002", "secret2");
        // otherEnters reads room.roomId, so it has to run after room is assigned above.
        otherEnters();
    }

    /** The other user's chat line, as it shows on my public screen. */
    private View lineOfOther(MicroRoomActivity activity, String content) throws InterruptedException {
        // The line is sent as the other user over its socket; member is a JSON string rather than
        // an object, carrying the account 10002 and its nickname.
        JsonObject text = new JsonObject();
        text.addProperty("room_id", String.valueOf(room.roomId));
        text.addProperty("member", "{\"account\":\"10002\",\"nick\":\"阿星\"}");
        text.addProperty("content", content);
        other.request("sendText", text);
        // The line reaches my public screen asynchronously, so the rows are searched only after it
        // shows there.
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains(content)));
        // Lays the public screen's list out at 1080x1600, which creates the view holders that
        // findViewHolderForAdapterPosition reads below.
        androidx.recyclerview.widget.RecyclerView lines = laidOut(body(activity).getAvRoomBinding().seatLayout.getRecyclerView());
        // Rows are matched by substring and the first match is returned; each call in these tests
        // passes a different content, so a line sent earlier is never the row returned.
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            View row = lines.findViewHolderForAdapterPosition(i).itemView;
            if (Screen.texts(row).stream().anyMatch(line -> line.contains(content))) {
                return row;
            }
        }
        throw new AssertionError("no line " + content);
    }

    /**
     * Waits until the latest dialog has a tv_confirm view, so a confirmation opened by the
     * previous tap is clicked only once it shows.
     */
    private static void confirm() {
        Screen.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Seat-menu actions as the owner, each checked on the server's seat list and, where it is
     * read, in the pushes the other client receives.
     */
    @Test
    public void theOwnerLocksMutesAndMovesSeatsAndHoldsAMemberDown() throws Exception {
        MicroRoomActivity activity = enter();
        // an empty seat's menu: lock it, then mute it
        seats(activity).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_up_image).performClick();
        // Adapter position 0 of the seat list is the owner's place, so position n shows server
        // seat n - 1: position 2 here is room.seats.get(1), and position 4 below is seat 3.
        listChoice(ShadowDialog.getLatestDialog(), "封锁此座位");
        Screen.waitUntil(() -> room.seats.get(1).micLock);
        assertTrue(room.seats.get(1).micLock);
        // The other client learns of the lock through a QueueMicUpdateNotice whose mic_info
        // carries micLock true.
        Screen.waitUntil(() -> other.pushes("QueueMicUpdateNotice").size() > 0);
        assertTrue(other.pushes("QueueMicUpdateNotice").get(0).getAsJsonObject("mic_info").get("micLock").getAsBoolean());
        // Leaves 850 ms before the seat menu is opened a second time.
        pause();
        // This time the seat's menu is opened from its lock image.
        seats(activity).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_lock_image).performClick();
        listChoice(ShadowDialog.getLatestDialog(), "禁麦此座位");
        Screen.waitUntil(() -> room.seats.get(1).micMute);
        assertTrue(room.seats.get(1).micMute);

        // the other user takes a seat; the owner holds them down
        JsonObject up = new JsonObject();
        up.addProperty("room_id", String.valueOf(room.roomId));
        // Key 3 is the server seat index, which shows at adapter position 4, as the wait on the
        // nickname below checks.
        up.addProperty("key", 3);
        up.addProperty("uid", 10002);
        // The other user takes the seat through its own socket request rather than through my
        // screen.
        other.request("updateQueue", up);
        Screen.waitUntil(() -> Screen.texts(seats(activity).findViewHolderForAdapterPosition(4).itemView).contains("阿星"));
        seats(activity).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_avatar).performClick();
        listChoice(ShadowDialog.getLatestDialog(), "抱Ta下麦");
        // Holding the member down clears the seat on the server back to uid 0.
        Screen.waitUntil(() -> room.seats.get(3).uid == 0);
        assertEquals(0, room.seats.get(3).uid);
        // contains() matches the raw custom text, so the digits have to follow "second": with no
        // space between.
        Screen.waitUntil(() -> other.pushes("sendMessageReport").stream().anyMatch(m -> m.get("custom").getAsString().contains("\"second\":82")));
        assertTrue(other.pushes("sendMessageReport").stream().anyMatch(m -> m.get("custom").getAsString().contains("\"second\":82")));
    }

    /**
     * Menu actions on the other user from their chat line: making a manager, kicking,
     * blacklisting, and lifting the blacklist from its own screen.
     */
    @Test
    public void theOwnerKicksBlacklistsAndMakesAManager() throws Exception {
        MicroRoomActivity activity = enter();
        // The member menu opens from a tap on their line on my public screen, which is why a chat
        // line is sent first.
        lineOfOther(activity, "我来了").performClick();
        listChoice(ShadowDialog.getLatestDialog(), "设置为管理员");
        // Making a manager asks for confirmation; the kick below is taken without one, so it has
        // no confirm call.
        confirm();
        Screen.waitUntil(() -> room.managers.contains(10002L));
        assertTrue(room.managers.contains(10002L));
        // The other client is told of its new role through a ChatRoomManagerAdd push.
        Screen.waitUntil(() -> other.pushes("ChatRoomManagerAdd").size() > 0);

        pause();
        lineOfOther(activity, "再见").performClick();
        listChoice(ShadowDialog.getLatestDialog(), "踢出房间");
        // The server's member set and the push to the kicked client can change at different
        // moments, so both are awaited together.
        Screen.waitUntil(() -> !room.members.contains(10002L) && !other.pushes("ChatRoomMemberKicked").isEmpty());
        assertFalse(room.members.contains(10002L));
        // The kick push names the kicked user's uid as a string.
        assertEquals("10002", other.pushes("ChatRoomMemberKicked").get(0).get("uid").getAsString());

        // back in, then blacklisted: out and kept out, until the blacklist lets them go
        otherEnters();
        pause();
        // A third content again, so lineOfOther cannot return one of the two rows sent before.
        lineOfOther(activity, "又来了").performClick();
        listChoice(ShadowDialog.getLatestDialog(), "加入黑名单");
        confirm();
        // A blacklisted user is both put on the list and taken out of the members, and the wait
        // covers both.
        Screen.waitUntil(() -> room.blackList.contains(10002L) && !room.members.contains(10002L));
        assertTrue(room.blackList.contains(10002L));
        JsonObject enter = new JsonObject();
        enter.addProperty("room_id", String.valueOf(room.roomId));
        // The blacklisted client's own enter request is refused; the errno is read straight from
        // the server's reply.
        assertEquals(13003, other.request("enterChatRoom", enter).get("errno").getAsInt());

        // Opened with no intent extras and added to screens, so leave() destroys it with the
        // others.
        RoomBlackListActivity black = open(RoomBlackListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = black.findViewById(R.id.recycler_view);
        // Waits for exactly one row that shows the nickname, so the list has loaded before its row
        // is laid out and tapped.
        Screen.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && Screen.texts(laidOut(list)).contains("阿星"));
        assertTrue(Screen.texts(laidOut(list)).contains("阿星"));
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_opration).performClick();
        // The removal choice is an AppCompat AlertDialog list: item 0 is clicked with
        // performItemClick, using the adapter's own view for that position.
        android.widget.ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        Screen.waitUntil(() -> room.blackList.isEmpty());
        assertTrue(room.blackList.isEmpty());
    }

    /**
     * The invite flow that puts another member on an empty seat, from the seat menu through the
     * picker screen and back.
     */
    @Test
    public void theOwnerInvitesAMemberUpToASeat() {
        MicroRoomActivity activity = enter();
        // Adapter position 3 is server seat 2; its empty-seat menu carries the invite entry.
        seats(activity).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_up_image).performClick();
        listChoice(ShadowDialog.getLatestDialog(), "抱Ta上麦");
        // The entry does not seat anyone itself: it starts RoomInviteActivity for a result, with
        // the seat index in the micPostion extra.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoomInviteActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("micPostion", 0));

        // The invite screen is built from the very intent the room screen started, so it sees
        // micPostion 2, and it joins screens so that leave() destroys it.
        org.robolectric.android.controller.ActivityController<RoomInviteActivity> invite =
                org.robolectric.Robolectric.buildActivity(RoomInviteActivity.class, pick.intent).setup();
        screens.add(invite);
        androidx.recyclerview.widget.RecyclerView members = invite.get().findViewById(R.id.rv_invite);
        // Waits for at least one member row, the other user being in the room.
        Screen.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() >= 1);
        rowWith(laidOut(members), "阿星").findViewById(R.id.tv_bao).performClick();
        // Tapping tv_bao on the member's row ends the invite screen with a result.
        assertTrue(invite.get().isFinishing());
        // Robolectric does not pass results between activities by itself, so the invite screen's
        // result intent is handed back to the room screen by hand with RESULT_OK.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, shadowOf(invite.get()).getResultIntent());
        // With that result the room screen seats the member on the server at index 2.
        Screen.waitUntil(() -> room.seats.get(2).uid == 10002L);
        assertEquals(10002L, room.seats.get(2).uid);
        Screen.waitUntil(() -> other.pushes("QueueMemberUpdateNotice").stream().anyMatch(n -> n.get("key").getAsInt() == 2));
    }

    /**
     * Owner settings in three places: the announcement dialog, the welcome-tip screen and the room
     * settings screen, each checked on the server record and the later two also for leaving the
     * other fields alone.
     */
    @Test
    public void theOwnerSetsTheAnnouncementTheWelcomeTipAndTheRoomSettings() {
        MicroRoomActivity activity = enter();
        // 玩法: the announcement, editable by the owner
        activity.findViewById(R.id.tv_room_desc).performClick();
        // The announcement dialog is a child fragment of the room body, found under the tag
        // RoomPlayInfoDialog.
        Screen.waitUntil(() -> body(activity).getChildFragmentManager().findFragmentByTag("RoomPlayInfoDialog") != null);
        Dialog playInfo = ((androidx.fragment.app.DialogFragment) body(activity).getChildFragmentManager().findFragmentByTag("RoomPlayInfoDialog")).getDialog();
        // tv_edit is tapped before the text is set and saved.
        playInfo.findViewById(R.id.tv_edit).performClick();
        ((android.widget.EditText) playInfo.findViewById(R.id.et_content)).setText("每晚八点开唱");
        playInfo.findViewById(R.id.tv_save).performClick();
        Screen.waitUntil(() -> "每晚八点开唱".equals(room.playInfo));
        assertEquals("每晚八点开唱", room.playInfo);
        // The other client is told of the changed announcement through a ChatRoomInfoUpdated push.
        Screen.waitUntil(() -> other.pushes("ChatRoomInfoUpdated").size() > 0);

        // the welcome tip
        room.roomPwd = "6666";
        // A password is put straight on the server record first, so the asserts below show that
        // saving the tip leaves roomPwd and playInfo as they were.
        RoomWelcomeTipActivity tip = open(RoomWelcomeTipActivity.class);
        ((android.widget.EditText) tip.findViewById(R.id.et_content)).setText("欢迎来玩");
        // The toolbar's right title is the save action, here and on the settings screen below.
        tip.findViewById(R.id.tv_toolbar_right_title).performClick();
        Screen.waitUntil(() -> "欢迎来玩".equals(room.roomTips));
        assertEquals("欢迎来玩", room.roomTips);
        assertEquals("6666", room.roomPwd);
        assertEquals("每晚八点开唱", room.playInfo);

        // the settings: title, password and a background from the server's list
        RoomSettingActivity settings = open(RoomSettingActivity.class);
        ((android.widget.EditText) settings.findViewById(R.id.et_title)).setText("新房名");
        ((android.widget.EditText) settings.findViewById(R.id.et_pw)).setText("1234");
        // tv_bg starts the background picker for a result; the picker is then built by hand from
        // that intent.
        settings.findViewById(R.id.tv_bg).performClick();
        android.content.Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        com.daldevel.home.activity.RoomSelectBgActivity backgrounds = org.robolectric.Robolectric
                .buildActivity(com.daldevel.home.activity.RoomSelectBgActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView list = backgrounds.findViewById(R.id.rv_bg);
        // The server lists three backgrounds, and the row that shows 背景2 is picked.
        Screen.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        rowWith(laidOut(list), "背景2").performClick();
        assertTrue(backgrounds.isFinishing());
        // Robolectric does not deliver the result itself, so the picker's result code and intent
        // are handed to the settings screen by hand.
        shadowOf(settings).receiveResult(pick, shadowOf(backgrounds).getResultCode(), shadowOf(backgrounds).getResultIntent());
        // Saving sends title, password and background together: backPic becomes "2", while the
        // welcome tip saved before is kept.
        settings.findViewById(R.id.tv_toolbar_right_title).performClick();
        Screen.waitUntil(() -> "新房名".equals(room.title));
        assertEquals("新房名", room.title);
        assertEquals("1234", room.roomPwd);
        assertEquals("2", room.backPic);
        assertEquals("欢迎来玩", room.roomTips);
        Screen.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("保存成功"));
        // the room screen follows: its title and the lock
        Screen.waitUntil(() -> "新房名".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_room_title)).getText()));
        // The lock icon shows on the room screen because the room now has a password, 1234.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_room_lock).getVisibility());
        // The app's room state holds the chosen background as the path bg/2.png for picture "2".
        assertEquals("bg/2.png", RoomState.INSTANCE.getCurrentRoom().getBackPicUrl());
        // and shows it behind the room, fetched from the storage (the server's second background colour)
        android.widget.ImageView back = activity.findViewById(R.id.iv_room_back);
        // corner returns 0 until the image view holds a bitmap, so the wait compares the top-left
        // pixel with the expected colour, which only matches once the picture has loaded.
        Screen.waitUntil(() -> corner(back) == 0xFF4A235A);
        assertEquals(0xFF4A235A, corner(back));
    }

    /** Opens the room's function menu and taps this entry. */
    private static void function(MicroRoomActivity activity, String entry) {
        // Screen.onScreen is applied to the menu button before the tap, and the entry is then
        // found by its text in the rv_bottom_function list of the sheet that opens.
        Screen.onScreen(activity.findViewById(R.id.ic_meun)).performClick();
        choose(ShadowDialog.getLatestDialog(), R.id.rv_bottom_function, entry);
    }

    /**
     * Matches the whole custom string against a regex: first and second must be adjacent, and the
     * word boundary after second rules out longer numbers. For (33, 3), a custom with "second":31
     * fails, since 3 and 1 are both word characters, while "second":3} matches.
     */
    private boolean otherHeardCustom(int first, int second) {
        return other.pushes("sendMessageReport").stream().anyMatch(m -> m.get("custom").getAsString()
                .matches(".*\"first\":" + first + ",\"second\":" + second + "\\b.*"));
    }

    @Test
    public void theFunctionMenuSwitchesPublicChatCharmEffectsAndTheFixedSeat() {
        // The welcome tip is set on the server before entering, to show below that closing public
        // chat leaves it alone.
        room.roomTips = "欢迎新朋友，先关注再上麦";
        MicroRoomActivity activity = enter();
        function(activity, "关闭公屏");
        // Closing public chat sets the server's switch to 1 and reaches the other client as custom
        // 8/154; the wait covers both.
        Screen.waitUntil(() -> room.publicChatSwitch == 1 && otherHeardCustom(8, 154));
        assertEquals(1, room.publicChatSwitch);
        assertTrue(otherHeardCustom(8, 154));
        assertEquals("欢迎新朋友，先关注再上麦", room.roomTips);

        // the gift effects: off, then on again
        pause();
        function(activity, "关闭特效");
        // The effects switch is read from the audio room manager right after the tap, with no wait
        // and no server field to check.
        assertFalse(ZegoAudioRoomManager.INSTANCE.isEffect());
        pause();
        function(activity, "开启特效");
        assertTrue(ZegoAudioRoomManager.INSTANCE.isEffect());

        pause();
        function(activity, "开启魅力值");
        // Opening charm sets charmOpen to 1 on the server and sends custom 33/3 to the other
        // client.
        Screen.waitUntil(() -> room.charmOpen == 1 && otherHeardCustom(33, 3));
        assertTrue(otherHeardCustom(33, 3));
        pause();
        function(activity, "清空魅力值");
        // Clearing charm is checked only through the custom 33/2 the other client hears; no server
        // field is read for it.
        Screen.waitUntil(() -> otherHeardCustom(33, 2));
        assertTrue(otherHeardCustom(33, 2));

        pause();
        function(activity, "固定房主位");
        Screen.waitUntil(() -> room.roomFixHolderSwitch == 1);
        assertEquals(1, room.roomFixHolderSwitch);
    }

    /**
     * The tone dialog's mic slider and ear-return switch, read back from the audio room manager,
     * then the report entry and the page it starts.
     */
    @Test
    public void theToneMenuSetsTheAudioAndTheReportOpensItsPage() {
        MicroRoomActivity activity = enter();
        function(activity, "调音");
        // Right after the menu tap, the latest dialog is the tone dialog.
        Dialog tone = ShadowDialog.getLatestDialog();
        ((android.widget.SeekBar) tone.findViewById(R.id.seekbar_mai)).setProgress(40);
        ((android.widget.CompoundButton) tone.findViewById(R.id.sb_ef)).setChecked(true);
        // the mic slider goes to twice its value (the engine takes 0 to 200)
        assertEquals(80, ZegoAudioRoomManager.INSTANCE.getCaptureVolume());
        assertTrue(ZegoAudioRoomManager.INSTANCE.isAuricularReturn());
        // the ear return off stays off when the dialog opens again
        ((android.widget.CompoundButton) tone.findViewById(R.id.sb_ef)).setChecked(false);
        assertFalse(ZegoAudioRoomManager.INSTANCE.isAuricularReturn());
        // onScreen is applied to the close button before the tap, and the tap dismisses the
        // dialog.
        Screen.onScreen(tone.findViewById(R.id.iv_close_tiao)).performClick();
        assertFalse(tone.isShowing());
        pause();
        function(activity, "调音");
        // Opened again, the dialog's ear-return switch reads back as off.
        assertFalse(((android.widget.CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.sb_ef)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close_tiao).performClick();

        pause();
        function(activity, "举报");
        // The report entry starts a web screen from another package, so it is checked by its class
        // name string; the parcelled report names the room owner, uid 10001.
        android.content.Intent report = start.Session.started();
        assertEquals("com.daldevel.me.activity.WebActivity", report.getComponent().getClassName());
        assertEquals(10001L, ((com.daldevel.yangyang.bean.ReportBean) report.getParcelableExtra("Report")).getReportUid());
    }

    @Test
    public void aMemberWearingACarEntersWithItsEffect() throws Exception {
        // 阿星 buys the 单车 in the shop and wears it, then comes in again while I am in my room
        star.gold = 200;
        // The shop purchase needs gold, so 200 is put on the other account first; both shop calls
        // go over HTTP as that user and answer code 200.
        assertEquals(200, other.http(base, "/giftCar/purse", "carId=1&type=0").get("code").getAsInt());
        assertEquals(200, other.http(base, "/giftCar/use", "carId=1").get("code").getAsInt());
        MicroRoomActivity activity = enter();
        // The other user leaves and enters again while my room screen is open, so their entry,
        // with the car worn, reaches me.
        other.request("exitChatRoom", new JsonObject());
        otherEnters();
        // The car's effect file lands in the app's download folder; the wait ends once it has
        // bytes, and its whole content is then compared with what the server serves for it.
        Screen.waitUntil(() -> getDownloadFile("dress/car1.svga").length() > 0);
        assertEquals("effect dress/car1.svga", new String(java.nio.file.Files.readAllBytes(getDownloadFile("dress/car1.svga").toPath()),
                java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The manager list screen loads the room's managers and removes one after a confirmation.
     */
    @Test
    public void theManagerListShowsAndRemovesManagers() {
        // The manager is added straight on the server record before any screen opens, so the list
        // finds them on its first load.
        room.managers.add(10002L);
        MicroRoomActivity activity = enter();
        com.daldevel.home.activity.RoomManagerListActivity managers = open(com.daldevel.home.activity.RoomManagerListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = managers.findViewById(R.id.recycler_view);
        // the empty list's notice is a row too: wait for 阿星's
        Screen.waitUntil(() -> list.getAdapter() != null && Screen.texts(laidOut(list)).contains("阿星"));
        rowWith(laidOut(list), "阿星").findViewById(R.id.remove_opration).performClick();
        confirm();
        Screen.waitUntil(() -> room.managers.isEmpty());
        assertTrue(room.managers.isEmpty());
        // The removed manager's client is told through a ChatRoomManagerRemove push.
        Screen.waitUntil(() -> other.pushes("ChatRoomManagerRemove").size() > 0);
    }

    /**
     * Gift records seeded on the server feed the rank screen's two tabs, the room details and
     * today's income log.
     */
    @Test
    public void ranksDetailsAndTheIncomeLogReadTheRoomsGifts() {
        server.giving.given.add(gift(10002, 10001, 300));
        server.giving.given.add(gift(10001, 10002, 50));
        MicroRoomActivity activity = enter();

        // the header's top three, and the ranks: by who gave (wealth) and by who received (charm)
        activity.findViewById(R.id.room_rank_view).performClick();
        // The rank screen is built from the intent that the tap started, read through
        // start.Session.started.
        com.daldevel.home.activity.RoomBigRankActivity ranks = org.robolectric.Robolectric
                .buildActivity(com.daldevel.home.activity.RoomBigRankActivity.class, start.Session.started()).setup().get();
        Screen.waitUntil(() -> Screen.texts(ranks).contains("阿星"));
        // On the first tab, by giver, the other user leads with 300 given.
        assertTrue(Screen.texts(ranks).contains("300"));
        ranks.findViewById(R.id.rd_charm).performClick();
        Screen.waitUntil(() -> Screen.texts(ranks).contains("小洋"));
        assertTrue(Screen.texts(ranks).contains("300"));

        // the room's details, from the room menu
        activity.findViewById(R.id.iv_room_operate).performClick();
        menuChoice(ShadowDialog.getLatestDialog(), "房间信息");
        com.daldevel.home.activity.RoomDetailsActivity details = org.robolectric.Robolectric
                .buildActivity(com.daldevel.home.activity.RoomDetailsActivity.class, start.Session.started()).setup().get();
        // The details show the title the server gave my room.
        Screen.waitUntil(() -> Screen.texts(details).contains("小洋的房间"));
        assertTrue(Screen.texts(details).contains("小洋的房间"));

        // the income log of today: who gave, and the total
        com.daldevel.home.activity.RoomFlowWaterActivity income = open(com.daldevel.home.activity.RoomFlowWaterActivity.class);
        // The income log totals both gifts: 300 + 50 = 350.
        Screen.waitUntil(() -> Screen.texts(income).contains("总计：350"));
        assertTrue(Screen.texts(laidOut(income.findViewById(R.id.rv_view))).contains("阿星"));
    }

    /**
     * A gift broadcast from another room slides across my room and leads into that room, and the
     * server's banner opens its web page.
     */
    @Test
    public void aBroadcastSlidesAcrossAndEntersItsRoomAndTheRoomShowsItsBanners() throws Exception {
        // A banner record for the server to serve with the room: a picture path, skipType 1 and a
        // page address as skipUri.
        java.util.Map<String, Object> served = new java.util.LinkedHashMap<>();
        served.put("bannerPic", "banner/room.png");
        served.put("skipType", 1);
        served.put("skipUri", "https://www.web.example/room-activity");
        server.rooms.roomBanners.add(served);
        MicroRoomActivity activity = enter();

        // a gift broadcast from another room (custom message 63/1), pushed to this one; the
        // notice's frames wait for the clock, so it stays on screen while it slides
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // With the choreographer paused the notice's frames do not advance, so the text can be
        // read while it sits on screen.
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("room_id", String.valueOf(room.roomId));
        broadcast.addProperty("custom", "{\"first\":63,\"second\":1,\"data\":{\"roomUid\":10003,"
                + "\"sendNick\":\"阿星\",\"receiveNick\":\"小月\",\"giftName\":\"玫瑰\",\"count\":9}}");
        // The other client posts the broadcast into my room with sendMessage, its custom JSON sent
        // as a string.
        other.request("sendMessage", broadcast);
        // The notice text is built from sendNick, receiveNick, giftName and count.
        Screen.waitUntil(() -> Screen.texts(activity).contains("阿星 送给 小月【玫瑰】x9"));
        assertTrue(Screen.texts(activity).contains("阿星 送给 小月【玫瑰】x9"));
        // Tapping the notice asks to go to the room named by roomUid; once confirmed, a room
        // screen for 10003 is started.
        activity.findViewById(R.id.tv_click).performClick();
        confirm();
        android.content.Intent entered = start.Session.started();
        assertEquals(MicroRoomActivity.class.getName(), entered.getComponent().getClassName());
        assertEquals(10003L, entered.getLongExtra("ROOM_UID", 0));

        // the room's banner, as the server serves it; a tap opens its page
        com.daldevel.yangyang.widget.Banner banner = activity.findViewById(R.id.banner_room);
        // Waits until the banner's pager has a page, built from the record the server served.
        Screen.waitUntil(() -> banner.getViewPager().getChildCount() > 0);
        // Tapping the first page starts the web screen with skipUri as its url extra.
        banner.getViewPager().getChildAt(0).performClick();
        android.content.Intent page = start.Session.started();
        assertEquals("com.daldevel.me.activity.WebActivity", page.getComponent().getClassName());
        assertEquals("https://www.web.example/room-activity", page.getStringExtra("url"));
    }

    /**
     * Builds a server gift record in my room with gift id 1 and count 1; gold is the amount the
     * ranks and the income log add up.
     */
    private server.Gifts.Given gift(long sender, long receiver, long gold) {
        server.Gifts.Given gift = new server.Gifts.Given();
        gift.sender = sender;
        gift.receiver = receiver;
        gift.roomUid = room.uid;
        gift.giftId = 1;
        gift.count = 1;
        gift.gold = gold;
        return gift;
    }
}
