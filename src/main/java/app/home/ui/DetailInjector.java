package app.home.ui;

/**
 * Cast target of HiltDetailFragment, which calls injectDetail once, on its first attach.
 */
public interface DetailInjector {
    void injectDetail();
}
