/*
 * Starts a fresh AppServer before each test, puts its address in the service.url system property
 * and stops the server afterwards. The first test covers a first run: SplashActivity shows the
 * agreement panel, and declining it finishes the activity. The second test stores the "firstOpen"
 * preference before the splash is built. It then expects the panel to be gone, LoginTypeActivity
 * to be started and the splash to finish.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import binding.SplashActivityBinding;
import com.daldevel.home.activity.LoginTypeActivity;
import com.daldevel.home.activity.SplashActivity;
import com.daldevel.yyapp.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.AppServer;

/** S1, S2: the program starts from the manifest's Application and the launcher SplashActivity; the agreement decides the way on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own server and no state
     * carries over between the two tests.
     */
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        System.setProperty("service.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheAgreementPanel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs everything queued on the main looper so the splash's posted work is done before the
        // panel's visibility and texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        SplashActivityBinding binding = (SplashActivityBinding) activity.getMBinding();
        assertEquals(View.VISIBLE, binding.llProtocol.getVisibility());
        List<String> texts = Screen.texts(activity);
        // Index 0 relies on Screen.texts walking the window depth-first: the agreement must be the
        // first shown, non-empty TextView.
        String agreement = texts.get(0);
        assertTrue(agreement.contains("《用户协议》") && agreement.contains("《隐私政策》"));
        assertTrue(texts.contains("不同意") && texts.contains("同意"));

        binding.tvCancel.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedAgreementGoesPastThePanel() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the flag is already stored when the
        // activity below is built.
        context.getSharedPreferences("YangYangPrefsFile", Context.MODE_PRIVATE).edit().putBoolean("firstOpen", true).commit();

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivityBinding binding = (SplashActivityBinding) activity.getMBinding();
        assertEquals(View.GONE, binding.llProtocol.getVisibility());

        // The next screen is started after setup returns, so the looper is run until an intent is
        // queued; waitUntil gives up silently, and a null intent would fail on the next line.
        Screen.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginTypeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
