package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
}
