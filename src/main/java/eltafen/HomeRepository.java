package eltafen;

/**
 * Injection hook; WebInjectorListener casts the generated component to this.
 */
public interface HomeRepository {
    void injectWeb();
}
