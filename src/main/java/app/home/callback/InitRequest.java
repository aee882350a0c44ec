package app.home.callback;

/**
 * Cast target of LoginSmsContextListener, which calls initLoginSms once on first context.
 */
public interface InitRequest {
    void initLoginSms();
}
