/*
 * Runs the splash screen's two start-up requests without an Activity. It builds the generated
 * component chain by hand to obtain a SplashViewModel, runs /client/init and /launch/get against
 * an AppServer, and checks that the init config is stored and the splash answer is posted.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daldevel.home.bean.SplashBean;
import com.daldevel.home.vm.SplashViewModel;
import com.daldevel.yangyang.bean.InitBean;
import com.daldevel.yybase.utils.MmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.component.ActivityComponentImpl;
import app.component.NetworkComponent;
import app.component.ServiceComponentImpl;
import app.component.SingletonComponentImpl;
import app.component.ViewModelFactoriesComponent;
import app.home.coroutines.InitClientCoroutine;
import app.home.coroutines.StartLaunchRequestKt;
import app.util.click.ImageLoader;
import com.daldevel.yyapp.AppApplication;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import server.AppServer;

/** S2: after the agreement, the splash's two requests (/client/init, /launch/get) go to the server and their answers are kept. */
@RunWith(RobolectricTestRunner.class)
public class InitRequestTest {
    private final AppServer server = new AppServer();

    @Before
    public void startServer() throws Exception {
        // server.start() returns the base address, which is published as the service.url system
        // property before the test body runs.
        System.setProperty("service.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theInitConfigIsStoredAndTheSplashAnswerPosted() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Builds the chain by hand, retained singleton, then activity component, then service
        // component, to reach the Hilt view-model map and get a SplashViewModel without launching
        // a screen.
        SingletonComponentImpl retained = (SingletonComponentImpl) ((NetworkComponent) app.generatedComponent()).retainedComponentBuilder().build();
        ActivityComponentImpl activity = (ActivityComponentImpl) retained.activityComponentBuilder().build();
        SplashViewModel model = (SplashViewModel) ((ViewModelFactoriesComponent)
                new ServiceComponentImpl(activity.appModule, activity.singletonImpl).build())
                .getHiltViewModelMap().get(SplashViewModel.class).get();

        // runBlocking makes each request finish before the next begins, so init always completes
        // before the launch request.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> new InitClientCoroutine(model).invoke(continuation));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> StartLaunchRequestKt.StartLaunchRequest(model, continuation));
        // LiveData values posted from the IO thread reach the main looper as queued tasks; idling
        // runs them, so getSplashLiveData has its value.
        shadowOf(Looper.getMainLooper()).idle();

        InitBean init = MmkvUtils.getObject(InitBean.class);
        assertNotNull(init);
        assertEquals(server.ossUrl, init.getOssUrl());
        // The OSS URL from init must be both stored in MMKV and given to ImageLoader as its base
        // URL.
        assertEquals(server.ossUrl, ImageLoader.INSTANCE.getBaseUrl());
        SplashBean splash = model.getSplashLiveData().getValue();
        assertEquals(server.splash.get("image"), splash.getImage());
    }
}
