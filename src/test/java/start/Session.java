package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.click.ImageLoader;
import com.daldevel.home.R;
import com.daldevel.home.activity.LoginActivity;
import com.daldevel.yyapp.AppApplication;

import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.AppServer;
import server.Accounts;

/** The app started against the server replacement, and signed in through its own screens. */
public final class Session {
    private Session() {
    }

    /** Starts the server, points the app at it and runs the start-up steps of an accepted agreement. */
    public static void start(AppServer server) throws IOException {
        System.setProperty("service.url", server.start());
        // the storage's address, as the splash's /client/init gives it
        ImageLoader.INSTANCE.setBaseUrl(server.ossUrl);
        // ARouter's statics outlive each test's Application: it starts afresh with this one
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // first test in this process
        }
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        for (Function0<String> step : app.getService().getValue().initByFrontDesk()) {
            step.invoke();
        }
    }

    public static Accounts.Account account(AppServer server, long uid, String phone, String password, String nick) {
        Accounts.Account account = new Accounts.Account();
        account.uid = uid;
        account.erbanNo = 800000 + uid;
        account.phone = phone;
        account.password = password;
        account.nick = nick;
        server.accounts.accounts.add(account);
        return account;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The next screen the activity starts, once it has (permission requests aside). */
    public static Intent nextStarted(Activity activity) {
        return started();
    }

    /** The next screen started (permission requests aside), once it has. */
    public static Intent started() {
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        Intent next = null;
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            Screen.waitUntil(() -> app.peekNextStartedActivity() != null);
            next = app.getNextStartedActivity();
        }
        return next;
    }

    /** Signs in on the password screen, as far as the main screen being started. */
    public static void signIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pw, password);
        login.findViewById(R.id.tv_login).performClick();
        nextStarted(login);
    }

    /** Picks a picture from the album for the screen's picture row (the bottom list's 相册, then the chooser's album). */
    public static void pickPicture(Activity screen, View row) throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        row.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_d_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screen.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        returnPicture(screen);
    }

    /** The album's answer to the screen: a small picture, as the result of the activity it started. */
    public static void returnPicture(Activity screen) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screen.waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
    }
}
