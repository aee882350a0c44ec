package app.component;

import app.di.component.GeneratedComponent;
import app.di.viewmodel.DelegatingViewModelFactory;

/**
 * Abstract; adds no state or methods beyond its two interfaces.
 */
public abstract class ViewComponentBase implements DelegatingViewModelFactory.FactoryEntryPoint, GeneratedComponent {
}
