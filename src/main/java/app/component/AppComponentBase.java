package app.component;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract; SingletonComponentImpl extends it and supplies getActivityRetainedLifecycle and activityComponentBuilder.
 */
public abstract class AppComponentBase implements ActivityRetainedComponent,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
}
