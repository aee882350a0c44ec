/*
 * Runs three kinds of PK in the signed-in user's own room 10001: between two seats, between teams,
 * and against another room, with 阿星 (uid 10002) on the second client. Setup passes through the
 * login screen so the server's init config is stored, creates the room from the main screen, and
 * seats both users. Each test starts a PK from the function menu, then checks the server's Pks
 * records, the custom messages the other client hears, and my views. Calling server.pks.end(...)
 * ends a PK at once instead of waiting out its time. Some tests also recreate, pause or resume the
 * screen to check that result and invite dialogs leave nothing behind.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.KPKCreateActivity;
import com.daldevel.home.activity.KPKSearchActivity;
import com.daldevel.home.activity.LoginTypeActivity;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.widget.pk.pkview.GroupPKView;
import com.daldevel.yangyang.bean.InitBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.Pks;
import server.Rooms;
import start.RoomClient;
import start.Screen;
import start.Session;

/** P1-P3: PKs in my room, by mic, by team and against another room, with 阿星 on the other client. */
@RunWith(RobolectricTestRunner.class)
public class PkTest extends RoomScreens {

    /**
     * The steps run in order: the init config must be stored before sign-in, and the room must
     * exist on the server before seats are set and 阿星 enters it.
     */
    @Before
    public void myRoomWithUsBothSeated() throws Exception {
        start();
        me.nameAuth = 1;
        star.nameAuth = 1;
        // the start screen keeps the server's init config, with its PK switches
        open(LoginTypeActivity.class);
        // Waits until the init config from the start screen is stored in MMKV.
        Screen.waitUntil(() -> MmkvUtils.getObject(InitBean.class) != null);
        signInMe();
        // After signInMe the main screen is the second entry in screens.
        MainActivity main = (MainActivity) screens.get(1).get();
        Screen.waitUntil(() -> main.findViewById(R.id.iv_crate_room) != null);
        main.findViewById(R.id.iv_crate_room).performClick();
        // Room creation is asynchronous, so this waits until the server holds a room keyed by my
        // uid 10001.
        Screen.waitUntil(() -> server.rooms.rooms.containsKey(10001L));
        room = server.rooms.rooms.get(10001L);
        // me on seat 1, 阿星 on seat 4: the two sides of a team PK
        room.seats.get(0).uid = 10001L;
        other = RoomClient.signIn(base, "13800000002", "secret2");
        otherEnters();
        JsonObject up = new JsonObject();
        up.addProperty("room_id", String.valueOf(room.roomId));
        // Key 3 shows at adapter position 4, which enterSeated waits for.
        up.addProperty("key", 3);
        up.addProperty("uid", 10002);
        other.request("updateQueue", up);
    }

    private MicroRoomActivity enterSeated() {
        MicroRoomActivity activity = enter();
        // Waits for the queue update so no test taps the seats before 阿星 is shown on them.
        Screen.waitUntil(() -> Screen.texts(seats(activity).findViewHolderForAdapterPosition(4).itemView).contains("阿星"));
        return activity;
    }

    /** Opens the function menu and taps an entry of its PK row: 0 PK, 1 厅PK, 2 团PK. */
    private static void pkEntry(MicroRoomActivity activity, int place) {
        // place is an adapter position in the menu dialog's rv_bottom_more list.
        Screen.onScreen(activity.findViewById(R.id.ic_meun)).performClick();
        laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_more)).findViewHolderForAdapterPosition(place).itemView.performClick();
    }

    /** The dialog fragment shown under this tag, once it shows. */
    private static DialogFragment shown(FragmentManager manager, String tag) {
        // Both checks are needed: a dialog fragment can be found by tag before its dialog exists,
        // and getDialog() returns null until then.
        Screen.waitUntil(() -> manager.findFragmentByTag(tag) != null && ((DialogFragment) manager.findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    private boolean otherHeardCustom(int first, int second) {
        // The regex needs "first" directly before "second" with no spaces. The \b stops a prefix
        // from matching, so second 3 does not match 31 or 331.
        return other.pushes("sendMessageReport").stream().anyMatch(m -> m.get("custom").getAsString()
                .matches(".*\"first\":" + first + ",\"second\":" + second + "\\b.*"));
    }

    @Test
    public void aMicPkByVotesStartsCountsAVoteEndsAndIsKept() {
        MicroRoomActivity activity = enterSeated();
        pkEntry(activity, 0);
        DialogFragment choose = shown(body(activity).getChildFragmentManager(), "PkChooseDialog");
        RecyclerView mics = laidOut(choose.getDialog().findViewById(R.id.rv_mic));
        // Positions 1 and 4 are me (seat index 0) and 阿星 (key 3).
        mics.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_default).performClick();
        mics.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_default).performClick();
        choose.getDialog().findViewById(R.id.tv_pk_type).performClick();
        DialogFragment type = shown(choose.getChildFragmentManager(), "PKValueDialog");
        // Selects scoring by voter count, shown on the choose dialog as 按人数PK.
        type.getDialog().findViewById(R.id.ll_select_num).performClick();
        type.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("按人数PK", ((TextView) choose.getDialog().findViewById(R.id.tv_pk_type)).getText().toString());
        choose.getDialog().findViewById(R.id.tv_pk_submit).performClick();

        // kept by the server, heard by the other client and shown on my screen
        Screen.waitUntil(() -> !server.pks.micPks.isEmpty());
        Pks.MicPk pk = server.pks.micPks.get(0);
        // The PK maps each uid to its seat position in the mic list.
        assertEquals(Map.of(10001L, 1, 10002L, 4), pk.users);
        assertEquals(Pks.PERSON_NUM, pk.pkType);
        // The default length of 60 seconds, since the dialog left it unchanged.
        assertEquals(60, pk.expireSeconds);
        // 58/1 is the PK start message.
        Screen.waitUntil(() -> otherHeardCustom(58, 1));
        assertTrue(otherHeardCustom(58, 1));
        View pkView = body(activity).getView().findViewById(R.id.layout_pk);
        Screen.waitUntil(() -> Screen.texts(pkView).contains("阿星"));
        assertTrue(Screen.texts(pkView).contains("—— 按投票总人数计分 ——"));
        Screen.waitUntil(() -> chat(activity).stream().anyMatch(line -> line.contains("主播发起了PK")));
        assertTrue(chat(activity).stream().anyMatch(line -> line.contains("主播发起了PK")));

        // my vote for 阿星
        rowWith(laidOut(pkView.findViewById(R.id.rv_max)), "阿星").findViewById(R.id.iv_vote).performClick();
        // Confirms the vote by choosing "投票给Ta" in the list dialog the vote button opens.
        listChoice(ShadowDialog.getLatestDialog(), "投票给Ta");
        // voters maps the uid voted for to the set of uids who voted for it.
        Screen.waitUntil(() -> pk.voters.containsKey(10002L));
        assertEquals(Set.of(10001L), pk.voters.get(10002L));
        // Scored by voter count, so one vote from 10001 makes 阿星's score "1".
        Screen.waitUntil(() -> "1".equals(((TextView) rowWith(laidOut(pkView.findViewById(R.id.rv_max)), "阿星")
                .findViewById(R.id.tv_scope)).getText().toString()));

        // its time is up: 阿星 wins
        server.pks.end(pk);
        // server.pks.end(pk) ends the PK at once, and the PK view then shows PK结束.
        Screen.waitUntil(() -> Screen.texts(pkView).contains("PK结束"));
        // the winner's card (it shrinks away after a while) and the result list's win mark
        assertEquals("阿星", ((TextView) pkView.findViewById(R.id.tv_win_nick)).getText().toString());
        // iv_ranking is the win mark beside 阿星's row in the result list.
        assertTrue(rowWith(laidOut(pkView.findViewById(R.id.rv_max)), "阿星").findViewById(R.id.iv_ranking).isShown());
        // 58/3 is the PK end message.
        Screen.waitUntil(() -> otherHeardCustom(58, 3) && chat(activity).stream().anyMatch(line -> line.contains("阿星 获得PK胜利")));
        assertTrue(otherHeardCustom(58, 3));
        assertTrue(chat(activity).stream().anyMatch(line -> line.contains("阿星 获得PK胜利")));

        // the PK's history lists it
        pause();
        pkEntry(activity, 0);
        DialogFragment again = shown(body(activity).getChildFragmentManager(), "PkChooseDialog");
        again.getDialog().findViewById(R.id.tv_record).performClick();
        DialogFragment history = shown(again.getChildFragmentManager(), "PKHistoryDialog");
        RecyclerView list = history.getDialog().findViewById(R.id.rv_pk_history);
        // The history row names the type and, two lines below, the 60-second length.
        Screen.waitUntil(() -> Screen.texts(laidOut(list)).contains("按人数PK"));
        assertTrue(Screen.texts(list).contains("时长：60秒"));
    }

    @Test
    public void aTeamPkStartsAndItsDetailComes() {
        MicroRoomActivity activity = enterSeated();
        pkEntry(activity, 2);
        DialogFragment team = shown(body(activity).getChildFragmentManager(), "PkDialogFragment");
        // rb_30 sets a length of 1800 seconds, 30 × 60.
        team.getDialog().findViewById(R.id.rb_30).performClick();
        team.getDialog().findViewById(R.id.btn_pk).performClick();
        Screen.waitUntil(() -> !server.pks.groupPks.isEmpty());
        Pks.GroupPk pk = server.pks.groupPks.get(0);
        // One slot per seat key, eight in all, with 0 for an empty seat: 10001 at key 0 and 10002
        // at key 3.
        assertEquals(List.of(10001L, 0L, 0L, 10002L, 0L, 0L, 0L, 0L), pk.uids);
        assertEquals(1800, pk.expireSeconds);
        // 331/331 is the team PK start message.
        Screen.waitUntil(() -> otherHeardCustom(331, 331));
        assertTrue(otherHeardCustom(331, 331));

        // the team PK view asks for its detail: me on the red side, 阿星 on the blue one
        GroupPKView view = body(activity).getView().findViewById(R.id.group_pk);
        // getListTotal has one entry per seat; with two seated users, each side's list holds one
        // member.
        Screen.waitUntil(() -> view.getListTotal().size() == 8);
        assertEquals("小洋", view.getListTotal().get(0).getNick());
        assertEquals("阿星", view.getListTotal().get(3).getNick());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rv_left)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rv_right)).getAdapter().getItemCount());

        // over: its result
        server.pks.end(pk);
        shown(body(activity).getChildFragmentManager(), "GroupResultDialog");
        // Checked only after the result dialog is shown, when the server has marked the PK status
        // 1.
        assertEquals(1, pk.pkStatus);
        // a turn of the screen: the result made anew has lost its sides, and closes
        ActivityController<?> screen = screens.get(screens.size() - 1);
        // Recreates the activity as a configuration change does. The main looper is then idled so
        // the restored fragments run before the check.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(Screen.holds(((MicroRoomActivity) screen.get()).getSupportFragmentManager(), "GroupResultDialog"));
    }

    @Test
    public void anotherRoomsOwnerIsInvitedAcceptsAndBothRoomsPk() throws Exception {
        // 阿星 opens his own room and goes in
        other.http(base, "/room/reopen", "");
        Rooms.Room his = server.rooms.rooms.get(10002L);
        JsonObject in = new JsonObject();
        in.addProperty("room_id", String.valueOf(his.roomId));
        other.request("enterChatRoom", in);
        MicroRoomActivity activity = enter();

        // 厅PK: his room, found by his name
        pkEntry(activity, 1);
        // The create screen is built directly with a started session rather than from the menu
        // tap, and is kept in screens with the others.
        ActivityController<KPKCreateActivity> creating = Robolectric.buildActivity(KPKCreateActivity.class, Session.started()).setup();
        screens.add(creating);
        KPKCreateActivity create = creating.get();
        Screen.onScreen(create.findViewById(R.id.iv_add_pk)).performClick();
        // Captures the search screen the add button starts for a result, so the search activity
        // can be built from that same intent.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        ActivityController<KPKSearchActivity> searching = Robolectric.buildActivity(KPKSearchActivity.class, pick.intent).setup();
        screens.add(searching);
        KPKSearchActivity search = searching.get();
        ((EditText) search.findViewById(R.id.et_search)).setText("阿星");
        RecyclerView found = search.findViewById(R.id.rv_data);
        Screen.waitUntil(() -> Screen.texts(laidOut(found)).contains("阿星"));
        rowWith(laidOut(found), "阿星").performClick();
        // Robolectric does not pass results between activities by itself, so the search screen's
        // result is handed back to the create screen here.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("阿星的房间", ((TextView) create.findViewById(R.id.tv_right_name)).getText().toString());
        Screen.onScreen(create.findViewById(R.id.btn_pk)).performClick();

        // the invitation reaches 阿星's client
        Screen.waitUntil(() -> !server.pks.roomsPks.isEmpty() && otherHeardCustom(257, 257));
        Pks.RoomsPk pk = server.pks.roomsPks.get(0);
        assertEquals(10001L, pk.pkRoomUid);
        assertEquals(10002L, pk.bePkRoomUid);
        // The default length of 600 seconds.
        assertEquals(600, pk.expireSeconds);

        // he accepts: both rooms start it
        other.http(base, "/rooms/pk/acceptRoomsPk", "roomsPkId=" + pk.id + "&accept=1");
        // Checked without waiting, after the accept call has returned.
        assertEquals(1, pk.state);
        View kpk = body(activity).getView().findViewById(R.id.kpk_view);
        Screen.waitUntil(() -> Screen.texts(kpk).contains("阿星的房间"));
        assertTrue(Screen.texts(kpk).contains("小洋的房间"));
        // 259/259 is the start message for both rooms, and the create screen finishes once the PK
        // starts.
        Screen.waitUntil(() -> otherHeardCustom(259, 259) && create.isFinishing());
        assertTrue(otherHeardCustom(259, 259));
        assertTrue(create.isFinishing());

        // over: my room's result
        server.pks.end(pk);
        DialogFragment result = shown(body(activity).getChildFragmentManager(), "KPKResultDialog");
        assertTrue(Screen.texts(result.getDialog().getWindow().getDecorView()).contains("小洋的房间"));
        // closed, it leaves no back stack entry to swallow a later back press
        result.getDialog().findViewById(R.id.iv_close).performClick();
        // Idles the main looper so the dialog's dismissal completes before the back stack is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, body(activity).getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void anotherRoomsInvitationRunsOutWhileMyRoomIsAway() throws Exception {
        // 阿星's own room invites mine
        other.http(base, "/room/reopen", "");
        MicroRoomActivity activity = enter();
        // Saves a PK from room 10002 to room 10001 on the server, which shows the invite dialog in
        // my activity's own fragment manager.
        other.http(base, "/rooms/pk/save", "roomUid=10002&pkUid=10001");
        FragmentManager manager = activity.getSupportFragmentManager();
        shown(manager, "KPKInviteDialog");

        // I am away from the room while its 30 seconds run out, then back
        ActivityController<?> screen = screens.get(screens.size() - 1);
        // Stopped while 31 seconds pass, one more than the invitation's 30.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        screen.start().resume();
        // Idles after resuming so work held back while stopped runs before the dialog and back
        // stack are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Screen.holds(manager, "KPKInviteDialog"));
        assertEquals(0, manager.getBackStackEntryCount());
    }
}
