/*
 * Injection hook that BaseInjectListFragment calls once on its generated component.
 */
package app.fragment;

public interface ActivityInjector {
  void injectListFragment();
}
