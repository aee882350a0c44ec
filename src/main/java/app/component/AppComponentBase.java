package app.component;

import app.di.component.GeneratedComponent;
import app.di.entry.AppEntryPoint;

/**
 * Abstract; SingletonComponentImpl extends it and supplies getCache and createComponentPair.
 */
public abstract class AppComponentBase implements AppEntryPoint,
      dagger.hilt.android.internal.managers.a_2.a_3,
      dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
