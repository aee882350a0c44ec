/*
 * Fragment-component builder handed out by ActivityComponentImpl; each build wraps the stored
 * activity component in a new FragmentComponentImpl.
 */
package app.component;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ActivityScopedHolder implements FragmentComponentBuilder {
  public final ActivityComponentImpl activityImpl;

  /**
   * Only the activity component is kept; the other two arguments are dropped.
   */
  public ActivityScopedHolder(
          NetworkComponent networkComponent,
          SingletonComponentImpl singleton,
          ActivityComponentImpl activity) {
      this.activityImpl = activity;
  }

  @Override
  public ActivityScopedHolder fragment(Fragment fragment) {
    // The fragment is not stored; returning this keeps chained calls working.
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentComponentImpl(activityImpl);
  }
}
