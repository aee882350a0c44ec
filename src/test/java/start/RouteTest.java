/*
 * Runs every start-up step that the application's service returns from initByFrontDesk. It then
 * checks that ARouter can reach arouter-api's interceptor service and that the "/main/main" path
 * resolves to MainActivity.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.yyapp.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function0;

/** S3: after the start-up steps ARouter knows the routes kapt generated and has its interceptor service. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Test
    public void theMainRouteLeadsToMainActivity() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Each step is a Function0 whose String result is dropped; the lookups below depend on all
        // of them having run, in list order.
        for (Function0<String> step : app.getService().getValue().initByFrontDesk()) {
            step.invoke();
        }
        assertNotNull("arouter-api's interceptor service", ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        Postcard postcard = ARouter.getInstance().build("/main/main");
        // completion fills the postcard's destination from ARouter's route table without starting
        // anything, so getDestination can be compared with the class directly.
        LogisticsCenter.completion(postcard);
        assertEquals(MainActivity.class, postcard.getDestination());
    }
}
