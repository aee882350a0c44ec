/*
 * Tests the room from a visitor's side, under the other account's ownership. Setup has that
 * account reopen its room over HTTP and enter it on its socket client, then signs me in, so each
 * test comes into room 10002 as the owner's guest. Each test drives the room screen, the online
 * list or a profile card through Robolectric. It then waits for the server's room record, my
 * account record or the audio manager to change and, where it applies, for the owner's client to
 * receive the matching push. The card helper opens profile cards from the online list and waits
 * for a new card each time, since every card is found under the same fragment tag.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Session.started;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.manager.zego.ZegoAudioRoomManager;
import com.daldevel.home.widget.MessageView;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.ui.PartyRoomFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import room.features.RoomState;
import server.Accounts;
import server.AppServer;
import server.Gifts;
import server.Rooms;
import start.RoomClient;
import start.Screen;
import start.Session;

/** R1-R4, R7, R8: in a voice room with its owner, over the room socket and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest extends RoomScreens {
    /**
     * Runs before each test: the server and both accounts, the owner's room reopened and entered
     * from its own client, and me signed in on the main screen.
     */
    @Before
    public void ownerInRoomAndMeSignedIn() throws Exception {
        start();
        // nameAuth 1 is put on the owner's account before its client signs in and reopens the
        // room.
        star.nameAuth = 1;
        other = RoomClient.signIn(base, "13800000002", "secret2");
        // The room is reopened with tagType 2 and an empty roomPwd, so it has no password unless a
        // test sets one on the record.
        other.http(base, "/room/reopen", "tagType=2&roomPwd=");
        // The server holds the room under its owner's uid, 10002.
        room = server.rooms.rooms.get(10002L);
        otherEnters();
        signInMe();
    }

    @Test
    public void enteringShowsTheRoomItsSeatsAndTheOwnerHearsOfIt() {
        MicroRoomActivity activity = enter();
        assertTrue(Screen.texts(activity).contains("阿星的房间"));
        assertEquals(9, seats(activity).getAdapter().getItemCount());
        assertTrue(room.members.contains(10001L));
        // The online count counts me and the owner.
        Screen.waitUntil(() -> Screen.texts(activity).contains("在线人数 : 2"));
        assertTrue(Screen.texts(activity).contains("在线人数 : 2"));
        // The owner hears of my entry through a chatRoomMemberIn whose member account is my uid as
        // a string.
        assertTrue(other.pushes("chatRoomMemberIn").stream()
                .anyMatch(in -> in.getAsJsonObject("member").get("account").getAsString().equals("10001")));
    }

    @Test
    public void aRoomWithAPasswordLetsInOnlyWithIt() {
        room.roomPwd = "8888";
        // The screen is built by hand rather than with enter(), which waits for the room body;
        // this test waits for the password dialog instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroRoomActivity.class).putExtra("ROOM_UID", 10002L);
        ActivityController<MicroRoomActivity> screen = Robolectric.buildActivity(MicroRoomActivity.class, intent).setup();
        screens.add(screen);
        MicroRoomActivity activity = screen.get();
        Screen.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("InputPwdDialog") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InputPwdDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("1234");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A wrong password shows tv_error and leaves me out of the server's members.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_error).getVisibility());
        assertFalse(room.members.contains(10001L));

        // a turn of the screen: the room asks once more
        screen.recreate();
        // Idling the main looper lets the recreated activity restore its fragments, so
        // InputPwdDialog is found again on screen.get(), the new instance.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("InputPwdDialog")).getDialog();
        ((EditText) again.findViewById(R.id.et_password)).setText("8888");
        pause();
        again.findViewById(R.id.tv_confirm).performClick();
        // The right password lets me in on the server.
        Screen.waitUntil(() -> room.members.contains(10001L));
        assertTrue(room.members.contains(10001L));
    }

    @Test
    public void leavingTheRoomTellsTheServerAndTheOwner() {
        MicroRoomActivity activity = enter();
        // The room menu's exit entry both tells the server and finishes the screen.
        activity.findViewById(R.id.iv_room_operate).performClick();
        menuChoice(ShadowDialog.getLatestDialog(), "退出房间");
        Screen.waitUntil(() -> !room.members.contains(10001L));
        assertFalse(room.members.contains(10001L));
        assertTrue(activity.isFinishing());
        Screen.waitUntil(() -> other.pushes("chatRoomMemberExit").size() > 0);
        // The owner's client gets my uid as a string in its chatRoomMemberExit push.
        assertEquals("10001", other.pushes("chatRoomMemberExit").get(0).get("uid").getAsString());
    }

    @Test
    public void chatLinesReachEveryoneInTheRoomAndTheFilterHidesThem() throws Exception {
        // I joined the owner's fans team (its gift given): my lines wear the team's badge
        Gifts.Given fansGift = new Gifts.Given();
        // A gift with id 5 from me to the owner stands for joining the owner's fans team, so my
        // lines should carry the team badge at level 1.
        fansGift.sender = 10001L;
        fansGift.receiver = 10002L;
        fansGift.giftId = 5;
        server.giving.given.add(fansGift);
        MicroRoomActivity activity = enter();
        activity.findViewById(R.id.tv_room_send_msg).performClick();
        Screen.waitUntil(() -> false);
        // The send dialog is a child fragment of the room body, under the tag SendTextDialog.
        Fragment speak = body(activity).getChildFragmentManager().findFragmentByTag("SendTextDialog");
        Dialog dialog = ((DialogFragment) speak).getDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("大家好");
        dialog.findViewById(R.id.tv_send).performClick();
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains("大家好")));
        assertTrue(chat(activity).stream().anyMatch(line -> line.contains("大家好")));
        RecyclerView lines = laidOut(body(activity).getAvRoomBinding().seatLayout.getRecyclerView());
        // Finds my own row among the laid-out public-screen rows by its text, so its badge views
        // can be read.
        View mine = java.util.stream.IntStream.range(0, lines.getAdapter().getItemCount()).mapToObj(i -> lines.findViewHolderForAdapterPosition(i).itemView)
                .filter(row -> Screen.texts(row).stream().anyMatch(line -> line.contains("大家好"))).findFirst().get();
        assertTrue(mine.findViewById(R.id.fl_fans_hz).isShown());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_fans_hz_level)).getText().toString());
        // The owner's client hears my line as a sendTextReport with the same content.
        assertTrue(other.pushes("sendTextReport").stream().anyMatch(line -> line.get("content").getAsString().equals("大家好")));

        // the owner's line shows here too, unless only gifts are shown
        JsonObject text = new JsonObject();
        text.addProperty("room_id", String.valueOf(room.roomId));
        text.addProperty("member", "{\"account\":\"10002\",\"nick\":\"阿星\"}");
        text.addProperty("content", "欢迎欢迎");
        other.request("sendText", text);
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains("欢迎欢迎")));
        assertTrue(chat(activity).stream().anyMatch(line -> line.contains("欢迎欢迎")));
        // rb_gift_msg switches the public screen to gifts only, after which the owner's text line
        // is no longer among its lines.
        activity.findViewById(R.id.rb_gift_msg).performClick();
        Screen.waitUntil(() -> false);
        assertFalse(chat(activity).stream().anyMatch(line -> line.contains("欢迎欢迎")));
    }

    @Test
    public void takingASeatMutingAndLeavingIt() {
        MicroRoomActivity activity = enter();
        // seat 0 is the second row
        seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_up_image).performClick();
        // Waits for both the server seat and the app's own queue state before the seat view is
        // checked for my nickname.
        Screen.waitUntil(() -> room.seats.get(0).uid == 10001L && RoomState.INSTANCE.isAccountInQueue("10001"));
        assertEquals(10001L, room.seats.get(0).uid);
        Screen.waitUntil(() -> Screen.texts(seats(activity).findViewHolderForAdapterPosition(1).itemView).contains("小洋"));
        assertTrue(Screen.texts(seats(activity).findViewHolderForAdapterPosition(1).itemView).contains("小洋"));
        assertTrue(other.pushes("QueueMemberUpdateNotice").stream().anyMatch(notice -> notice.get("type").getAsInt() == 1));

        // my mic opens and closes
        View mic = activity.findViewById(R.id.icon_room_open_mic);
        mic.performClick();
        // One tap on the mic button leaves the audio manager's mic unmuted.
        assertFalse(ZegoAudioRoomManager.INSTANCE.isMicBtnMute());
        // the speaker: the others' voices off
        activity.findViewById(R.id.iv_room_open_remote_mic).performClick();
        assertTrue(ZegoAudioRoomManager.INSTANCE.isRemoteMute());

        // my own seat offers 下麦旁听
        seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_d_list);
        // measure(0, 0) passes two UNSPECIFIED specs, and the 1080x400 layout then creates the
        // first row's holder; that row is the 下麦旁听 entry.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 400);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Leaving the seat sets it back to uid 0 on the server.
        Screen.waitUntil(() -> room.seats.get(0).uid == 0);
        assertEquals(0, room.seats.get(0).uid);
    }

    /** Opens a member's profile card from the online list. */
    private static Dialog card(DialogFragment online, RecyclerView list, String nick) {
        // Remembers whatever card fragment is already under the tag, so the wait below only ends
        // on a newly created card.
        Fragment before = online.getParentFragmentManager().findFragmentByTag("UserInfoDialog");
        rowWith(laidOut(list), nick).performClick();
        // A card counts as open once the fragment is a DialogFragment other than the one before,
        // its dialog exists and its window shows the nickname.
        Screen.waitUntil(() -> online.getParentFragmentManager().findFragmentByTag("UserInfoDialog") instanceof DialogFragment card
                && card != before && card.getDialog() != null && Screen.texts(card.getDialog().getWindow().getDecorView()).contains(nick));
        return ((DialogFragment) online.getParentFragmentManager().findFragmentByTag("UserInfoDialog")).getDialog();
    }

    @Test
    public void onlineUsersOpenTheProfileCardThatFollows() throws Exception {
        // The owner's avatar is set to launch.png on the server; the wait on the avatar's corner
        // pixel below ends only once that picture has loaded.
        star.avatar = "launch.png";
        MicroRoomActivity activity = enter();
        Screen.onScreen(activity.findViewById(R.id.tv_online_num)).performClick();
        Screen.waitUntil(() -> false);
        // The online list is the first dialog fragment on the activity's fragment manager.
        DialogFragment online = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogFragment).findFirst().get();
        RecyclerView list = online.getDialog().findViewById(R.id.rv_data);
        // Two users are online: me and the owner.
        Screen.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // a pull to refresh loads the first page again, in place of the list
        SmartRefreshLayout pull = online.getDialog().findViewById(R.id.smart_refresh);
        // The refresh listener is private to SmartRefreshLayout, so it is read by reflection and
        // called as a pull would call it.
        java.lang.reflect.Field refreshListener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        refreshListener.setAccessible(true);
        BaseQuickAdapter<?, ?> users = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<?> before = users.getItems();
        ((OnRefreshListener) refreshListener.get(pull)).onRefresh(pull);
        // The refresh shows as a new items list object in the adapter, or a changed count; the
        // count is then checked to be 2 again.
        Screen.waitUntil(() -> users.getItems() != before || users.getItemCount() != 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // my own card: my page, and none of the actions on another user
        Dialog own = card(online, list, "小洋");
        List<String> ownCard = Screen.texts(own.getWindow().getDecorView());
        assertTrue(ownCard.contains("我的主页"));
        assertFalse(ownCard.contains("关注") || ownCard.contains("送礼") || ownCard.contains("私聊") || ownCard.contains("@Ta"));
        own.dismiss();
        // Idling after the dismiss lets the fragment go, so the next card() call waits for a fresh
        // one.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog card = card(online, list, "阿星");
        assertTrue(Screen.texts(card.getWindow().getDecorView()).containsAll(List.of("关注", "送礼", "私聊", "@Ta")));
        // his fans team, open to join with the server's fans-team gift
        Screen.waitUntil(() -> Screen.texts(card.getWindow().getDecorView()).contains("加入粉丝团"));
        assertTrue(Screen.texts(card.getWindow().getDecorView()).contains("加入粉丝团"));
        ImageView avatar = card.findViewById(R.id.iv_avatar);
        Screen.waitUntil(() -> corner(avatar) == 0xFF7B4DFF);
        Screen.onScreen(card.findViewById(R.id.ll_follow)).performClick();
        // The follow reaches my account's following set on the server.
        Screen.waitUntil(() -> me.following.contains(10002L));
        assertTrue(me.following.contains(10002L));

        // @Ta: the line names the user, and the room hears it as an @ message
        Screen.onScreen(card.findViewById(R.id.tv_aite)).performClick();
        // @Ta opens the send dialog on the activity's own fragment manager, its text filled with
        // the nickname.
        Screen.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SendTextDialog") != null);
        Dialog speak = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SendTextDialog")).getDialog();
        EditText text = speak.findViewById(R.id.et_text);
        assertEquals("阿星", text.getText().toString());
        text.setText("阿星 你好");
        speak.findViewById(R.id.tv_send).performClick();
        Screen.waitUntil(() -> other.pushes("sendMessageReport").stream().anyMatch(message -> message.get("custom").getAsString().contains("\"first\":168")));
        assertTrue(other.pushes("sendMessageReport").stream().anyMatch(message -> message.get("custom").getAsString().contains("阿星 你好")));

        // his fans team, joined by its gift: his card then shows the team's level and its icon from the storage
        me.gold = 20;
        Dialog offer = card(online, list, "阿星");
        Screen.waitUntil(() -> offer.findViewById(R.id.ll_fans_join).getLayoutParams().width > 0); // the offer loaded
        Screen.onScreen(offer.findViewById(R.id.ll_fans_join)).performClick();
        // The latest dialog after the join tap is the purchase confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The join is recorded on the server as a single gift.
        Screen.waitUntil(() -> server.giving.given.size() == 1);
        assertEquals(0, me.gold);
        ((DialogFragment) online.getParentFragmentManager().findFragmentByTag("UserInfoDialog")).dismiss();
        Dialog joined = card(online, list, "阿星");
        ImageView icon = joined.findViewById(R.id.iv_fans_info);
        // The icon counts as loaded only once it is shown and holds a bitmap with the expected
        // corner pixel.
        Screen.waitUntil(() -> icon.isShown() && corner(icon) == 0xFFFFE4EC);
        Screen.onScreen(icon);
        assertEquals("1", ((TextView) joined.findViewById(R.id.tv_fans_info_level)).getText().toString());
        assertEquals(0xFFFFE4EC, corner(icon));
    }

    @Test
    public void collapsingKeepsTheRoomInAFloatToReturnToOrClose() {
        MicroRoomActivity activity = enter();
        activity.findViewById(R.id.iv_room_operate).performClick();
        // Collapsing finishes the room screen but leaves me a member on the server.
        menuChoice(ShadowDialog.getLatestDialog(), "收起房间");
        assertTrue(activity.isFinishing());
        assertTrue(room.members.contains(10001L));

        // back on the main screen the float stands for the room
        MainActivity main = (MainActivity) screens.get(0).pause().resume().get();
        View float_ = main.findViewById(R.id.ll_room_min);
        assertEquals(View.VISIBLE, float_.getVisibility());
        View floatView = main.findViewById(R.id.min_room_float);
        // A down and an up at the same point 50 ms apart make a tap on the float, which starts the
        // room screen again for the owner's room.
        floatView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floatView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = started();
        assertEquals(MicroRoomActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(10002, back.getLongExtra("ROOM_UID", 0));

        // closing it leaves the room
        main.findViewById(R.id.iv_close_zego).performClick();
        // Closing the float takes me out of the room on the server and hides the float.
        Screen.waitUntil(() -> !room.members.contains(10001L));
        assertFalse(room.members.contains(10001L));
        assertEquals(View.GONE, float_.getVisibility());
    }

    @Test
    public void followingTheOwnerFromTheRoomTellsTheRoom() {
        MicroRoomActivity activity = enter();
        // Waits for the 关注 label first, so the tap lands on the button once the owner's follow
        // state is shown.
        Screen.waitUntil(() -> "关注".equals(((TextView) activity.findViewById(R.id.tv_praise)).getText().toString()));
        activity.findViewById(R.id.tv_praise).performClick();
        Screen.waitUntil(() -> "已关注".equals(((TextView) activity.findViewById(R.id.tv_praise)).getText().toString()));
        assertTrue(me.following.contains(10002L));
        // The follow reaches the owner's client as a sendMessageReport whose custom holds
        // "first":2.
        Screen.waitUntil(() -> other.pushes("sendMessageReport").size() > 0);
        assertTrue(other.pushes("sendMessageReport").get(0).get("custom").getAsString().contains("\"first\":2"));
    }
}
