package foundation;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModel;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.component.ActivityComponentImpl;
import app.component.NetworkComponent;
import app.component.ServiceComponentImpl;
import app.component.SingletonComponentImpl;
import com.daldevel.yyapp.AppApplication;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The app's own DI, joined to Hilt: from the Application's component down to every view model it names. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelInjectionTest {
    @Test
    public void everyNamedViewModelIsBuiltAsItsOwnClass() {
        AppApplication app = ApplicationProvider.getApplicationContext();
        NetworkComponent singleton = (NetworkComponent) app.generatedComponent();
        SingletonComponentImpl retained = (SingletonComponentImpl) singleton.retainedComponentBuilder().build();
        ActivityComponentImpl activity = (ActivityComponentImpl) retained.activityComponentBuilder().build();

        Map<Class<?>, javax.inject.Provider<ViewModel>> models = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new ServiceComponentImpl(activity.appModule, activity.singletonImpl).build()).getHiltViewModelMap();
        assertEquals(62, models.size());
        for (Map.Entry<Class<?>, javax.inject.Provider<ViewModel>> entry : models.entrySet()) {
            assertEquals(entry.getKey(), entry.getValue().get().getClass());
        }
    }
}
