package room;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.home.R;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.MicroRoomActivity;
import com.daldevel.yangyang.bean.UserBean;
import com.daldevel.yybase.utils.MmkvUtils;
import com.google.gson.JsonObject;

import app.home.ui.PartyRoomFragment;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.AppServer;
import server.Rooms;
import start.RoomClient;
import start.Screen;
import start.Session;

/**
 * A voice room under test: the server, me signed in on the main screen, the room's screens and another user's socket
 * client. Real text measures (native graphics) lay the room out as a phone does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class RoomScreens {
    final AppServer server = new AppServer();
    String base;
    Accounts.Account me;
    Accounts.Account star;
    /** The other user, in the room from another client. */
    RoomClient other;
    Rooms.Room room;
    /** The screens started, destroyed after each test so that nothing keeps listening to the room. */
    final List<ActivityController<?>> screens = new ArrayList<>();

    void start() throws Exception {
        Session.start(server);
        base = System.getProperty("service.url");
        me = Session.account(server, 10001, "13800000001", "secret1", "小洋");
        star = Session.account(server, 10002, "13800000002", "secret2", "阿星");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Signs me in through the app, as far as the main screen's session. */
    void signInMe() {
        Session.signIn("13800000001", "secret1");
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        Screen.waitUntil(() -> MmkvUtils.getObject(UserBean.class) != null);
    }

    /** The other user's client enters the room. */
    void otherEnters() throws InterruptedException {
        JsonObject enter = new JsonObject();
        enter.addProperty("room_id", String.valueOf(room.roomId));
        other.request("enterChatRoom", enter);
    }

    @After
    public void leave() {
        // the screens go, and with their views their listeners
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // their listeners are cancelled on the main thread
        shadowOf(Looper.getMainLooper()).idle();
        other.close();
        server.stop();
    }

    /** The room screen for the room, once its body shows. */
    MicroRoomActivity enter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroRoomActivity.class).putExtra("ROOM_UID", room.uid);
        ActivityController<MicroRoomActivity> screen = Robolectric.buildActivity(MicroRoomActivity.class, intent).setup();
        screens.add(screen);
        MicroRoomActivity activity = screen.get();
        Screen.waitUntil(() -> body(activity) != null && body(activity).getAvRoomBinding() != null);
        return activity;
    }

    /** Another screen, closed with the others after the test. */
    <T extends android.app.Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller.get();
    }

    static PartyRoomFragment body(MicroRoomActivity activity) {
        return activity.partyRoomFragment != null && activity.partyRoomFragment.getView() != null ? activity.partyRoomFragment : null;
    }

    /** The top-left pixel of the storage's picture that an image view shows; 0 while it shows none. */
    static int corner(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    static RecyclerView seats(MicroRoomActivity activity) {
        return laidOut(body(activity).getAvRoomBinding().micList);
    }

    /** The public screen's lines, as laid out. */
    static List<String> chat(MicroRoomActivity activity) {
        return Screen.texts(laidOut(body(activity).getAvRoomBinding().seatLayout.getRecyclerView()));
    }

    /** The row of a laid out list that shows this text. */
    static View rowWith(RecyclerView items, String text) {
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = items.findViewHolderForAdapterPosition(i).itemView;
            if (Screen.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no " + text + " in " + Screen.texts(items));
    }

    /** Taps the row of a dialog's list that shows this text. */
    static void choose(Dialog dialog, int list, String choice) {
        rowWith(laidOut(dialog.findViewById(list)), choice).performClick();
    }

    static void menuChoice(Dialog menu, String choice) {
        choose(menu, R.id.rv_list, choice);
    }

    static void listChoice(Dialog menu, String choice) {
        choose(menu, R.id.rv_d_list, choice);
    }

    static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
