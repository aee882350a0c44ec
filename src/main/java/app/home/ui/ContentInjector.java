/*
 * Declares the injection call that HiltContentFragment makes on its Hilt component at first
 * attach.
 */
package app.home.ui;

/**
 * Hilt 生成组件的注入入口
 */
public interface ContentInjector {
    void injectContentFragment();
}
