package app.component;

import app.di.component.GeneratedComponent;
import app.di.service.ServiceEntryPoints;

/**
 * Abstract; adds no state or methods beyond the interfaces it lists.
 */
public abstract class ServiceComponentBase implements ServiceInjector, ServiceEntryPoints.ServiceEntry,
      dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
