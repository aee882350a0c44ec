/*
 * Injection hook that BaseInjectFragment calls on its generated component, once per instance.
 */
package app.fragment;

public interface FragmentInjector {
  void injectFragment();
}
