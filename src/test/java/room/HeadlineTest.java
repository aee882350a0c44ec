/*
 * Drives the room screen under Robolectric with a second signed-in client acting as the owner of
 * room 10002, and checks three features across both sides: faces thrown onto seats, the paid
 * headline banner, and the hourly gift ranking. Each test first sets the fake server's state
 * (server.faces, server.headlines, server.giving), then acts on the local screen. It then polls
 * with Screen.waitUntil until the other client's pushes, the server's records and the local views
 * all show the result, since replies and pushes arrive asynchronously.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.daldevel.home.R;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.home.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.home.adapter.MicroQueueAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import room.features.FaceManager;
import room.features.RoomState;
import start.RoomClient;
import start.Screen;

/** G4-G6: faces and dice on the seats, the headline banner, the hour chart; with the room's owner on a second client. */
@RunWith(RobolectricTestRunner.class)
public class HeadlineTest extends RoomScreens {
    @Before
    public void ownerInRoomAndMeSignedIn() throws Exception {
        start();
        star.nameAuth = 1;
        other = RoomClient.signIn(base, "13800000002", "secret2");
        other.http(base, "/room/reopen", "tagType=2&roomPwd=");
        // Read only after the reopen call has returned, keyed by the owner's uid 10002.
        room = server.rooms.rooms.get(10002L);
        otherEnters();
        signInMe();
    }

    /** The custom messages of this first type the other client heard, as sent. */
    private List<JsonObject> heard(int first) {
        // Each sendMessageReport push carries its custom payload as a JSON string, so it is parsed
        // a second time before filtering on "first". The list is rebuilt on every call so it can
        // be polled, and get(0) is the earliest matching push.
        return other.pushes("sendMessageReport").stream().map(m -> JsonParser.parseString(m.get("custom").getAsString()).getAsJsonObject())
                .filter(custom -> custom.get("first").getAsInt() == first).toList();
    }

    @Test
    public void aDiceFromTheFacePanelPlaysOnTheSendersSeatEverywhere() throws Exception {
        // the face list the start's /client/init offers: one die
        Map<String, Object> dice = new LinkedHashMap<>(Map.of("id", 7, "name", "骰子", "pinyin", "touzi", "animStartPos", 0, "animEndPos", 2,
                "animDuration", 600, "resultCount", 1, "resultStartPos", 1, "resultEndPos", 6, "resultDuration", 1500));
        // Version 1 lets the wait below tell when FaceManager holds this list; the die's results
        // run from resultStartPos 1 to resultEndPos 6.
        server.faces.put("version", 1);
        server.faces.put("faces", List.of(dice));
        // commit() rather than apply() so the flag is written before SplashActivity opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("YangYangPrefsFile", Context.MODE_PRIVATE).edit().putBoolean("firstOpen", true).commit();
        open(SplashActivity.class);
        Screen.waitUntil(() -> FaceManager.INSTANCE.getPendingFaces() != null && FaceManager.INSTANCE.getPendingFaces().getVersion() == 1);

        MicroRoomActivity activity = enter();
        // Adapter position 1 is the first ordinary seat; position 0 is the host seat, which the
        // owner takes below with key -1.
        seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_up_image).performClick();
        Screen.waitUntil(() -> RoomState.INSTANCE.isAccountInQueue("10001"));
        activity.findViewById(R.id.icon_room_face).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        Screen.waitUntil(() -> panel.findViewById(R.id.rv_grid) != null);
        // The grid is laid out first so its rows are bound before searching them for the die's
        // name.
        rowWith(laidOut(panel.findViewById(R.id.rv_grid)), "骰子").performClick();

        // the other client hears 9/91 with the die thrown here; my seat plays it
        Screen.waitUntil(() -> !heard(9).isEmpty());
        // The first type 9 report; its first faceReceiveInfos entry is the die just thrown by uid
        // 10001, the signed-in user.
        JsonObject thrown = heard(9).get(0).getAsJsonObject("data").getAsJsonArray("faceReceiveInfos").get(0).getAsJsonObject();
        assertEquals(91, heard(9).get(0).get("second").getAsInt());
        assertEquals(7, thrown.get("faceId").getAsInt());
        assertEquals(10001, thrown.get("uid").getAsLong());
        // The result is random on the sender's side, so only its range 1..6 is checked.
        int result = thrown.getAsJsonArray("resultIndexes").get(0).getAsInt();
        assertTrue(result >= 1 && result <= 6);
        Screen.waitUntil(() -> seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_face).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, seats(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_face).getVisibility());

        // the owner, on the host seat, throws one: it plays on that seat here
        JsonObject up = new JsonObject();
        // Key -1 seats 10002 on the host seat, which the adapter shows at position 0, as checked
        // below.
        up.addProperty("room_id", String.valueOf(room.roomId));
        up.addProperty("key", -1);
        up.addProperty("uid", 10002);
        other.request("updateQueue", up);
        Screen.waitUntil(() -> RoomState.INSTANCE.isAccountInQueue("10002"));
        JsonObject face = new JsonObject();
        face.addProperty("room_id", String.valueOf(room.roomId));
        // Built by hand with a fixed result of 4 so the adapter's stored result can be asserted
        // exactly.
        face.addProperty("custom", "{\"first\":9,\"second\":91,\"data\":{\"uid\":10002,\"faceReceiveInfos\":[{\"faceId\":7,\"uid\":10002,\"resultIndexes\":[4]}]}}");
        other.request("sendMessage", face);
        MicroQueueAdapter adapter = (MicroQueueAdapter) seats(activity).getAdapter();
        // The adapter keeps the face being played per seat, keyed by uid as a string.
        Screen.waitUntil(() -> adapter.getFaces().containsKey("10002"));
        assertEquals(4, (int) adapter.getFaces().get("10002").getResultIndexes().get(0));
        assertEquals(View.VISIBLE, seats(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_face).getVisibility());
    }

    @Test
    public void aHeadlineTakesItsGoldAndShowsInEveryRoomUntilItsTimeIsUp() {
        // Gold starts at 100 so a 30 bid leaves exactly 70. The headline lasts 4 seconds, so the
        // take-down comes within the final wait.
        me.gold = 100;
        server.headlines.seconds = 4;
        MicroRoomActivity activity = enter();
        Screen.onScreen(activity.findViewById(R.id.iv_qiang_headlines)).performClick();
        Screen.waitUntil(() -> body(activity).getChildFragmentManager().findFragmentByTag("HeadlinesDialog") != null);
        Dialog dialog = ((DialogFragment) body(activity).getChildFragmentManager().findFragmentByTag("HeadlinesDialog")).getDialog();
        // no headline up: the lowest price
        Screen.waitUntil(() -> "1".contentEquals(((TextView) dialog.findViewById(R.id.tv_current_top_price)).getText()));
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_current_top_price)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("30");
        ((EditText) dialog.findViewById(R.id.et_head_content)).setText("今晚八点开唱");
        Screen.onScreen(dialog.findViewById(R.id.tv_publish)).performClick();

        // 100 - 30 = 70 once the server has charged the bid.
        Screen.waitUntil(() -> me.gold == 70);
        assertEquals(70, me.gold);
        // Type 274 announces the headline, with its text in data.topMessage.
        Screen.waitUntil(() -> !heard(274).isEmpty());
        assertEquals("今晚八点开唱", heard(274).get(0).getAsJsonObject("data").get("topMessage").getAsString());
        View content = body(activity).getAvRoomBinding().rlHeadlinesContent;
        Screen.waitUntil(() -> Screen.texts(content).contains("今晚八点开唱"));
        // The banner also shows the sender's nick, 小洋.
        assertTrue(Screen.texts(content).contains("小洋"));

        // its time up, 275 takes it down
        Screen.waitUntil(() -> !heard(275).isEmpty() && content.getVisibility() == View.GONE);
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void theHourChartListsThisHoursGivers() {
        // Two gifts from now and one 3,600,000 ms (one hour) earlier. This hour's list is 小洋 520
        // then 阿星 100, and 阿星's 300 counts only in the previous hour's list.
        server.giving.given.add(gift(10001, 520, 0));
        server.giving.given.add(gift(10002, 100, 0));
        server.giving.given.add(gift(10002, 300, 3_600_000L));
        MicroRoomActivity activity = enter();
        activity.findViewById(R.id.tv_hour_chart).performClick();
        Screen.waitUntil(() -> body(activity).getChildFragmentManager().findFragmentByTag("HourChartDialog") != null);
        DialogFragment chart = (DialogFragment) body(activity).getChildFragmentManager().findFragmentByTag("HourChartDialog");
        // Switches to the page that personal() finds by its RankType argument 2.
        chart.getDialog().findViewById(R.id.radio_2).performClick();
        View root = chart.getDialog().getWindow().getDecorView();
        Screen.waitUntil(() -> {
            // Measure and layout run on every poll so pages added to the chart since the last poll
            // get a size and bound rows.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1600);
            return personal(chart) != null && Screen.texts(personal(chart).getView()).contains("520.00");
        });
        View page = personal(chart).getView();
        List<String> givers = Screen.texts(laidOut(page.findViewById(R.id.rv_new_rank)));
        // Ordered by amount, each shown with two decimals.
        assertEquals(List.of("小洋", "520.00", "阿星", "100.00"), givers);
        assertTrue(Screen.texts(laidOut(page.findViewById(R.id.rv_old_rank))).containsAll(List.of("阿星", "TOP 1")));
        // Reads 1, in line with 小洋 leading this hour's list.
        assertEquals("1", ((TextView) page.findViewById(R.id.rl_df).findViewById(R.id.tv_rank)).getText().toString());
    }

    /** The chart's 个人榜 page, once made. */
    private static Fragment personal(DialogFragment chart) {
        // Null until the page with RankType 2 exists and has its view, which the polling wait
        // above allows for.
        return chart.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.getArguments() != null && page.getArguments().getInt("RankType") == 2 && page.getView() != null)
                .findFirst().orElse(null);
    }

    /**
     * A one-unit gift of giftId 1 to the room's owner in that room, worth the given gold.
     */
    private server.Gifts.Given gift(long sender, long gold, long ago) {
        server.Gifts.Given gift = new server.Gifts.Given();
        gift.sender = sender;
        gift.receiver = room.uid;
        gift.roomUid = room.uid;
        gift.giftId = 1;
        gift.count = 1;
        gift.gold = gold;
        // Shifts the gift's time back by ago milliseconds from the value Given starts with, so
        // 3_600_000L places it one hour before the gifts given with 0.
        gift.time -= ago;
        return gift;
    }
}
