/*
 * A fragment-level Hilt component built from an activity component that it keeps for its whole
 * life. Its only working method is the view-model factory lookup, which it forwards to that
 * parent. All the injection and callback hooks it overrides are empty.
 */
package app.component;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.im.fragment.ChatContactsFragment;
import com.netease.yunxin.kit.im.fragment.ChatMediatorFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The fragment component: a fragment's view models come from its activity's component. */
public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * Set once in the constructor and never replaced; getHiltInternalFactoryFactory reads it on each
   * call.
   */
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(ActivityComponentImpl activity) {
    this.activityImpl = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns whatever the activity component returns at call time, so nothing is cached at the
    // fragment level and both levels hand out the same factory.
    return activityImpl.getHiltInternalFactoryFactory();
  }

  /**
   * This and every override below have empty bodies, so calling them has no effect.
   */
  @Override
  public void injectFunChatP2PFragment(FunChatP2PFragment funChatP2PFragment) {
  }

  @Override
  public void injectChatContactsFragment(ChatContactsFragment chatContactsFragment) {
  }

  @Override
  public void injectChatMediatorFragment(ChatMediatorFragment chatMediatorFragment) {
  }

  @Override
  public void injectFragment() {
  }

  @Override
  public void injectListFragment() {
  }

  @Override
  public void injectContentFragment() {
  }

  @Override
  public void onAction() {
  }

  @Override
  public void injectProfileFragment() {
  }

  @Override
  public void injectSettingsFragment() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void injectDetail() {
  }
}
