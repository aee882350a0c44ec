package app.component;

/** The Application's injector: the singleton component injects the Application's members. */
public interface ServiceInjector {
    void inject();
}
