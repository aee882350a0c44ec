/*
 * Walks the component chain from the Application's generated component, through the retained and
 * activity builders, to a ViewModelFactoriesComponent, then checks each view model provider it
 * exposes. Every public SwitchingProvider field must build a model whose class name plus Provider
 * matches the field name, ignoring case. The Hilt view model map must also give a provider of that
 * same class.
 */
package foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import app.component.ActivityComponentImpl;
import app.component.NetworkComponent;
import app.component.ServiceComponentImpl;
import app.component.SingletonComponentImpl;
import app.component.ViewModelFactoriesComponent;
import com.daldevel.yyapp.AppApplication;

/** The app's own DI, joined to Hilt: from the Application's component down to every view model it names. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelInjectionTest {
    @Test
    public void everyViewModelProviderBuildsItsOwnClassAndHiltFindsIt() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        NetworkComponent singleton = (NetworkComponent) app.generatedComponent();
        SingletonComponentImpl retained = (SingletonComponentImpl) singleton.retainedComponentBuilder().build();
        ActivityComponentImpl activity = (ActivityComponentImpl) retained.activityComponentBuilder().build();
        ViewModelFactoriesComponent models = (ViewModelFactoriesComponent)
                new ServiceComponentImpl(activity.appModule, activity.singletonImpl).build();
        Map<Class<?>, javax.inject.Provider<ViewModel>> byClass = models.getHiltViewModelMap();

        int count = 0;
        for (Field field : ViewModelFactoriesComponent.class.getFields()) {
            // getFields sees public fields only, and fields of any other type are skipped.
            if (field.getType() != ViewModelFactoriesComponent.SwitchingProvider.class) {
                continue;
            }
            ViewModel model = (ViewModel) ((ViewModelFactoriesComponent.SwitchingProvider<?>) field.get(models)).get();
            assertTrue(field.getName(), field.getName().equalsIgnoreCase(model.getClass().getSimpleName() + "Provider"));
            // A class missing from the map makes get return null, so the test fails with a
            // NullPointerException.
            assertEquals(model.getClass(), byClass.get(model.getClass()).get().getClass());
            count++;
        }
        // The exact number of provider fields, so adding or removing one means changing this
        // count.
        assertEquals(62, count);
    }
}
