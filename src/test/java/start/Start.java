package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.daldevel.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.AppServer;

/**
 * The program's start (README: mvn -q test -Dtest=Start): the server replacement on 127.0.0.1, the
 * Application from the manifest, then the launcher SplashActivity with the main looper run; prints
 * what the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppServer server = new AppServer();
        System.setProperty("service.url", server.start());
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : Screen.texts(activity)) {
                System.out.println("  " + text);
            }
            File png = new File("target/start.png");
            Screen.screenshot(activity, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
