package app.component;

import app.di.cache.ProviderCache;
import app.di.dispatch.Dispatchable;
import app.di.provider.Provider;
import app.di.viewmodel.MainThreadDispatcher;

public final class SingletonComponentImpl extends AppComponentBase {
  public final NetworkComponent appModule;

  /**
   * Public and non-final: anything that reassigns it changes what getCache returns.
   */
  public Provider<Dispatchable> mainThreadDispatcherProvider;

  /**
   * Each get builds a new MainThreadDispatcher. The cast to T is unchecked, so a wrong T fails
   * only where the caller uses the result.
   */
  public static final class InstanceFactory<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new MainThreadDispatcher();
        }

    }

  @Override
  public Dispatchable getCache() {
    // Throws NullPointerException if the provider field is null.
    return mainThreadDispatcherProvider.get();
  }

  public final SingletonComponentImpl self = this;
  public SingletonComponentImpl(NetworkComponent networkComponent) {

      this.appModule = networkComponent;
      // Must run before any getCache call; until then the provider field is null.
      initialize();
  }

    @Override
    public ComponentPair createComponentPair() {
        return new ComponentPair(appModule, self);
    }

    private void initialize() {
    this.mainThreadDispatcherProvider = ProviderCache.memoize(new InstanceFactory<>());
  }

}
