/*
 * Runs injection once for a DynamicBaseActivity as soon as its context is available. The injected
 * flag is set before anything else so a repeat call does nothing; then the activity's component is
 * fetched through generatedComponent, cast to DynamicActivityComponent, and inject is called.
 */
package app.dynamic2;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.daldevel.dynamic.activity.PublicDynamicActivity;

public final class DynamicActivityContextListener implements OnContextAvailableListener {

  public final DynamicBaseActivity baseActivity;

  public DynamicActivityContextListener(DynamicBaseActivity activity) {
    this.baseActivity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      DynamicActivityComponent component = (DynamicActivityComponent) baseActivity.generatedComponent();
      PublicDynamicActivity activity = (PublicDynamicActivity) this.baseActivity;
      component.inject();
    }
  }
}
