package app.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponentImpl extends AppComponentBase {
  public final NetworkComponent appModule;

  /**
   * Public and non-final: anything that reassigns it changes what getActivityRetainedLifecycle returns.
   */
  public Provider<ActivityRetainedLifecycle> mainThreadDispatcherProvider;

  /**
   * Each get builds a new RetainedLifecycleImpl. The cast to T is unchecked, so a wrong T fails
   * only where the caller uses the result.
   */
  public static final class InstanceFactory<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }

    }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Throws NullPointerException if the provider field is null.
    return mainThreadDispatcherProvider.get();
  }

  public final SingletonComponentImpl self = this;
  public SingletonComponentImpl(NetworkComponent networkComponent) {

      this.appModule = networkComponent;
      // Must run before any getActivityRetainedLifecycle call; until then the provider field is null.
      initialize();
  }

    @Override
    public ComponentPair activityComponentBuilder() {
        return new ComponentPair(appModule, self);
    }

    private void initialize() {
    this.mainThreadDispatcherProvider = DoubleCheck.provider(new InstanceFactory<>());
  }

}
