/*
 * Checks the app's start-up under Robolectric: the Application is the manifest's AppApplication,
 * it registers itself as BaseApplication.application, sets up MMKV and registers an AppInitializer
 * callback. It then runs the front-desk start-up steps by hand and checks that a crash handler
 * logs uncaught errors.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.yyapp.AppApplication;
import com.daldevel.yybase.utils.AppInitRegistry;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.startup.AppInitializer;
import base.BaseApplication;
import kotlin.jvm.functions.Function0;

/** S1: the manifest's Application starts its own stack; after the agreement its start-up steps run. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theApplicationStartsAndRunsItsStartUpSteps() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertTrue(BaseApplication.application == app);
        assertNotNull("MMKV is set up at onCreate", MMKV.getRootDir());
        assertTrue(AppInitRegistry.INSTANCE.getCallbacks().stream().anyMatch(c -> c instanceof AppInitializer));

        // Each step returns a label; joining them with ';' means the check below needs these four
        // labels adjacent and in this order.
        List<Function0<String>> steps = app.getService().getValue().initByFrontDesk();
        StringBuilder done = new StringBuilder();
        for (Function0<String> step : steps) {
            done.append(step.invoke()).append(';');
        }
        assertTrue(done.toString(), done.toString().contains("ARouter -->> init complete;NetworkStateClient -->> init complete;initSVGA;initBugly;"));
        assertNotNull(ARouter.getInstance());

        // an uncaught error, even one without a message, is logged
        Thread failing = new Thread(() -> { throw new NullPointerException(); });
        failing.start();
        failing.join();
        assertTrue(ShadowLog.getLogsForTag("CrashHandler").stream().anyMatch(log -> log.msg.contains("NullPointerException")));
    }
}
