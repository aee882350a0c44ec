package app.home.callback;

/**
 * Cast target of ForgetPwdInjector, which calls initialize once on first context.
 */
public interface ForgetPwdInitializer {
    void initialize();
}
