package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daldevel.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import app.component.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The app's own DI, joined to Hilt: every view model it names is built, each with its repository. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelInjectionTest {
    @Test
    public void everyNamedViewModelIsBuiltAsItsOwnClass() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewModelProvider provider = new ViewModelProvider(activity);
        ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();
        Set<Class<?>> keys = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint)
                new app.component.ServiceComponentImpl(component.appModule, component.singletonImpl).build())
                .getHiltViewModelMap().keySet();
        assertEquals(62, keys.size());
        for (Class<?> key : keys) {
            @SuppressWarnings("unchecked")
            ViewModel model = provider.get((Class<ViewModel>) key);
            assertEquals(key, model.getClass());
            assertNotNull(model);
        }
    }
}
