/*
 * Exercises the room's gift panel: opening it, its tabs and balance, and sending gifts to one seat
 * or to everyone on the mics. Before each test, star's client (other) reopens star's room and
 * enters it, and the app is signed in as me with 25 gold. Tests seat users through their clients'
 * updateQueue requests, then drive the app's screen. Charges, receivers and charm are checked on
 * the server's records and in the pushes other clients receive. With 25 gold, a 10-gold rose
 * leaves 15, which is too little for the car.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static app.util.click.DownloadFileKt.getDownloadFile;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.widget.gfit.GiftView;
import com.daldevel.me.activity.WalletActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import room.features.RoomState;
import server.Gifts;
import start.RoomClient;
import start.Screen;
import start.Session;

/** G1-G3: the gift panel, and gifts sent from it to one user or to the users on the mics. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends RoomScreens {
    @Before
    public void ownerInRoomAndMeSignedInWithGold() throws Exception {
        start();
        // star's verification flag and avatar are set before anyone loads star's profile.
        star.nameAuth = 1;
        star.avatar = "avatar/2.png";
        // 25 gold: enough for one 10-gold rose, after which the car cannot be afforded.
        me.gold = 25;
        other = RoomClient.signIn(base, "13800000002", "secret2");
        other.http(base, "/room/reopen", "tagType=2&roomPwd=");
        // Read after the reopen request, so room is the server's record for star's room; tests
        // change it (charmOpen) and read its charm board.
        room = server.rooms.rooms.get(10002L);
        // The owner's client is in the room before the app signs in and enters.
        otherEnters();
        signInMe();
    }

    /** The open gift panel's dialog, once it shows the catalogue's first gift. */
    private static Dialog panel(MicroRoomActivity activity) {
        // The gift panel is a DialogFragment tagged "GiftDialog" in the room body's child fragment
        // manager. Waiting for "棒棒糖" means callers get a panel whose gift list is already filled
        // and laid out.
        FragmentManager fragments = body(activity).getChildFragmentManager();
        Screen.waitUntil(() -> fragments.findFragmentByTag("GiftDialog") != null);
        Dialog panel = ((DialogFragment) fragments.findFragmentByTag("GiftDialog")).getDialog();
        Screen.waitUntil(() -> Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("棒棒糖"));
        return panel;
    }

    /** A user's client takes a seat. */
    private void sit(RoomClient client, int key, long uid) throws InterruptedException {
        // Sent over the client's room connection with the room id as a string. Seat key 0 shows up
        // as position 1 of the app's seat list, and keys 0 and 1 as panel avatars "1" and "2".
        JsonObject up = new JsonObject();
        up.addProperty("room_id", String.valueOf(room.roomId));
        up.addProperty("key", key);
        up.addProperty("uid", uid);
        client.request("updateQueue", up);
    }

    /** Picks a gift of the panel's list and sends it. */
    private static void send(Dialog panel, String gift) {
        // Selects the gift's row, pauses, then presses send; the target is whatever the panel has
        // selected.
        rowWith(laidOut(panel.findViewById(R.id.rv_gift)), gift).performClick();
        pause();
        panel.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void thePanelShowsTheServersGiftsMyBalanceAndMyPackage() {
        // A package entry for me: two 头条卡 worth 0 gold, which the 背包 tab must list.
        server.giving.packages.put(10001L, List.of(Map.of("id", "21", "name", "头条卡", "pic", "top/21.png", "num", 2, "gold", 0)));
        MicroRoomActivity activity = enter();
        Screen.onScreen(activity.findViewById(R.id.icon_room_send_gift)).performClick();
        Dialog panel = panel(activity);
        List<String> gifts = Screen.texts(laidOut(panel.findViewById(R.id.rv_gift)));
        assertTrue(gifts.contains("玫瑰"));
        assertTrue(gifts.contains("跑车"));
        // The panel shows the balance in floating-point form, "25.0".
        Screen.waitUntil(() -> "25.0".equals(((TextView) panel.findViewById(R.id.tv_gold)).getText().toString()));
        assertEquals("25.0", ((TextView) panel.findViewById(R.id.tv_gold)).getText().toString());

        rowWith(laidOut(panel.findViewById(R.id.rv_tab)), "背包").performClick();
        assertTrue(Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("头条卡"));
        rowWith(laidOut(panel.findViewById(R.id.rv_tab)), "粉丝团").performClick();
        Screen.waitUntil(() -> Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("粉丝灯牌"));
        assertTrue(Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("粉丝灯牌"));
        rowWith(laidOut(panel.findViewById(R.id.rv_tab)), "帝王套").performClick();
        Screen.waitUntil(() -> Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("皇冠"));
        assertTrue(Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).containsAll(List.of("皇冠", "1314金币")));
        // on 贵族 (its noble button shown) the tab row stays whole: 礼物 is still reached
        rowWith(laidOut(panel.findViewById(R.id.rv_tab)), "贵族").performClick();
        RecyclerView tabs = panel.findViewById(R.id.rv_tab);
        // The tab row is laid out again after the 贵族 switch before looking for 礼物 in the part
        // shown on screen.
        tabs.requestLayout();
        Screen.onScreen(rowWith(Screen.onScreen(tabs), "礼物")).performClick();
        assertTrue(Screen.texts(laidOut(panel.findViewById(R.id.rv_gift))).contains("玫瑰"));

        // The recharge button leads to WalletActivity.
        Screen.onScreen(panel.findViewById(R.id.btn_recharge)).performClick();
        assertEquals(WalletActivity.class.getName(), Session.started().getComponent().getClassName());
    }

    @Test
    public void aGiftToTheOwnerTakesMyGoldAndTheRoomHearsItUntilTheGoldRunsOut() throws Exception {
        sit(other, 0, 10002);
        MicroRoomActivity activity = enter();
        // the owner's seat offers a gift to them
        Screen.waitUntil(() -> Screen.texts(seats(activity).findViewHolderForAdapterPosition(1).itemView).contains("阿星"));
        // Tapping the seated owner's avatar opens a choice dialog, and "送礼物" opens the panel aimed
        // at that user.
        seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar).performClick();
        listChoice(ShadowDialog.getLatestDialog(), "送礼物");
        Dialog panel = panel(activity);
        List<View> flown = new ArrayList<>();
        ((ViewGroup) ((GiftView) activity.findViewById(R.id.gift_view)).getBinding().secondView).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        send(panel, "玫瑰");
        // Sending is asynchronous; the owner's client receiving the report push marks it done.
        Screen.waitUntil(() -> other.pushes("sendMessageReport").size() > 0);
        // 25 - 10 = 15: the rose's 10 gold was charged once.
        assertEquals(15, me.gold);
        Gifts.Given given = server.giving.given.get(0);
        // Receiver and room owner are both star, 10002, since the gift went to the owner's own
        // seat.
        assertEquals(10002, given.receiver);
        assertEquals(10002, given.roomUid);
        assertEquals(10, given.gold);
        String custom = other.pushes("sendMessageReport").get(0).get("custom").getAsString();
        assertTrue(custom.contains("\"first\":3") && custom.contains("\"second\":31"));
        // my screen shows it too: the gift flies across, its effect is fetched from the storage, the line, my balance
        Screen.waitUntil(() -> flown.size() > 0);
        Screen.waitUntil(() -> getDownloadFile("gift/3.svga").length() > 0);
        // The effect file saved under gift/3.svga must hold exactly the bytes the server's storage
        // returned for that key.
        assertEquals("effect gift/3.svga", new String(Files.readAllBytes(getDownloadFile("gift/3.svga").toPath()), StandardCharsets.UTF_8));
        assertEquals(1, flown.size());
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains("送给 阿星 玫瑰")));
        Screen.waitUntil(() -> "15.0".equals(((TextView) panel.findViewById(R.id.tv_gold)).getText().toString()));
        assertEquals("15.0", ((TextView) panel.findViewById(R.id.tv_gold)).getText().toString());

        // the rose's king rank: me first
        pause();
        rowWith(laidOut(panel.findViewById(R.id.rv_gift)), "玫瑰").performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Screen.waitUntil(() -> app.getLatestPopupWindow() != null);
        assertEquals("1", ((TextView) app.getLatestPopupWindow().getContentView().findViewById(R.id.tv_my_rank)).getText().toString());

        // the car costs more than is left
        pause();
        // The car costs more than the 15 left: the server records nothing, and the gold and given
        // list stay as they were.
        send(panel, "跑车");
        Screen.waitUntil(() -> ShadowToast.showedToast("金币不足，请先充值"));
        assertTrue(ShadowToast.showedToast("金币不足，请先充值"));
        assertEquals(15, me.gold);
        assertEquals(1, server.giving.given.size());
    }

    @Test
    public void theCharmBoardCountsTheGiftsToTheSeatsAndItsTopWearsAHatUntilReset() throws Exception {
        // The charm board is switched on before entering, so the seats show charm.
        room.charmOpen = 1;
        sit(other, 0, 10002);
        MicroRoomActivity activity = enter();
        Screen.waitUntil(() -> Screen.texts(seats(activity).findViewHolderForAdapterPosition(1).itemView).contains("阿星"));
        seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar).performClick();
        listChoice(ShadowDialog.getLatestDialog(), "送礼物");
        send(panel(activity), "玫瑰");
        Screen.waitUntil(() -> room.charm.containsKey(10002L));
        // The rose's 10 gold counts as 10 charm for star on the server's board, with no other seat
        // on it.
        assertEquals(Map.of(10002L, 10L), room.charm);
        // 阿星's seat: his charm, and the hat of its range
        Screen.waitUntil(() -> "10".contentEquals(((TextView) seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_micro_charm)).getText()));
        assertEquals(View.VISIBLE, seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_hat).getVisibility());
        // The hat image of the first hat range, read from RoomState.
        assertEquals("hat/1.png", RoomState.INSTANCE.getHatMicro().getList().get(0).getImage());

        // the owner resets the board: back to 0, no hat
        other.http(base, "/userroom/resetRoomCharm", "roomId=" + room.roomId);
        Screen.waitUntil(() -> "0".contentEquals(((TextView) seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_micro_charm)).getText()));
        assertTrue(room.charm.isEmpty());
        assertEquals(View.GONE, seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_hat).getVisibility());
    }

    @Test
    public void aGiftToAllOnTheMicsGoesToEachOfThem() throws Exception {
        // the owner and a third user on the seats 1 and 2
        Session.account(server, 10003, "13800000003", "secret3", "小白").avatar = "avatar/3.png";
        RoomClient third = RoomClient.signIn(base, "13800000003", "secret3");
        JsonObject enter = new JsonObject();
        enter.addProperty("room_id", String.valueOf(room.roomId));
        // The third user enters the room before sitting, like the owner.
        third.request("enterChatRoom", enter);
        sit(other, 0, 10002);
        sit(third, 1, 10003);
        MicroRoomActivity activity = enter();
        activity.findViewById(R.id.icon_room_send_gift).performClick();
        Dialog panel = panel(activity);
        assertEquals(List.of("1", "2"), Screen.texts(laidOut(panel.findViewById(R.id.rv_avatars))));
        // The all-mics button selects every seated user as a receiver.
        panel.findViewById(R.id.iv_all_mic).performClick();
        send(panel, "小心心");
        Screen.waitUntil(() -> third.pushes("sendMessageReport").size() > 0);
        third.close();
        // 25 - 15 = 10 gold charged in total for the two receivers.
        assertEquals(15, me.gold);
        // One given record per receiver, in seat order: star, then the third user.
        assertEquals(List.of(10002L, 10003L), server.giving.given.stream().map(gift -> gift.receiver).toList());
        assertTrue(other.pushes("sendMessageReport").get(0).get("custom").getAsString().contains("\"first\":12"));
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains("全麦送出 小心心")));
    }
}
