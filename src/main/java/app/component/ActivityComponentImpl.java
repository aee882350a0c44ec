/*
 * Builds the activity-level Hilt component that ComponentPair.build creates and that Hilt then
 * queries through the entry-point interfaces ChatActivityComponentBase gathers. Only two overrides
 * do work. fragmentComponentBuilder hands back a fresh ActivityScopedHolder, which later builds
 * fragment components around this instance. getHiltInternalFactoryFactory builds the view-model
 * key set plus a ServiceComponentImpl for creating view models. The NetworkComponent and
 * SingletonComponentImpl received at construction are passed unchanged to both children, so every
 * component made from one ComponentPair shares them. Every other override here has an empty body.
 */
package app.component;

import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.im.vm.ChatVM_HiltModules_KeyModule_ProvideFactory;
import com.netease.yunxin.kit.im.vm.MessageVM_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete and final. The abstract base supplies no method bodies, so each abstract interface
 * method it collects must be overridden here or the class will not compile.
 */
public final class ActivityComponentImpl extends ChatActivityComponentBase {
  /**
   * Shared retained-level component from the constructor. It is forwarded to ActivityScopedHolder
   * and ServiceComponentImpl but not read for anything else in this class.
   */
  public final SingletonComponentImpl singletonImpl;

  /**
   * NetworkComponent from the constructor; like singletonImpl, it is only forwarded to child
   * components created here.
   */
  public final NetworkComponent appModule;

  /**
   * Alias for this, passed to ActivityScopedHolder so that fragment components built later refer
   * back to this exact activity component.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  /**
   * Stores both arguments without null checks; whatever is passed is forwarded as is to every
   * child component.
   */
  public ActivityComponentImpl(NetworkComponent networkComponent, SingletonComponentImpl singleton) {
    this.appModule = networkComponent;
      this.singletonImpl = singleton;
  }

  @Override
  public ActivityScopedHolder fragmentComponentBuilder() {
    // Returns a new holder on each call, so no builder state carries over between fragments.
    // ActivityScopedHolder keeps only the third argument; the first two are accepted but not
    // stored.
    return new ActivityScopedHolder(appModule, singletonImpl, activityComponentImpl);
  }

  /**
   * The body is empty, so injecting the chat activity sets nothing on it and the activity argument
   * is ignored.
   */
  @Override
  public void injectFunChatP2PActivity(FunChatP2PActivity activity) {
  }

  /**
   * Gives Hilt's default view-model factory two things: the set of view-model class-name keys and
   * a builder for the view-model component that creates them. Two keys come from provide() calls
   * on library key factories rather than from literals. The loop below casts every entry to
   * String, so those calls must yield Strings or a ClassCastException is thrown.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys of the view models that can be created in this activity.
    Object[] strings = new Object[]{
        "com.daldevel.me.vm.AboutVM",
        "com.daldevel.home.vm.AddUserInfoVM",
        "com.daldevel.me.vm.AnchorVM",
        "com.daldevel.me.vm.ApplyRecordVM",
        "com.daldevel.home.vm.BigRankVM",
        "com.daldevel.me.vm.BillVM",
        "com.daldevel.me.vm.BinderEmailVM",
        "com.daldevel.me.vm.BinderPhoneVM",
        "com.daldevel.me.vm.ChargeVM",
        ChatVM_HiltModules_KeyModule_ProvideFactory.provide(),
        "com.daldevel.home.vm.ChooseAccountVM",
        "com.daldevel.home.vm.DatumVM",
        "com.daldevel.dynamic.vm.DynamicVM",
        "com.daldevel.home.vm.EditPhotoVM",
        "com.daldevel.me.vm.ExchangeGoldVM",
        "com.daldevel.me.vm.FamilyInviteRecordVM",
        "com.daldevel.me.vm.FamilyInviteVM",
        "com.daldevel.me.vm.FamilyManagerVM",
        "com.daldevel.home.vm.ForgetPwdViewModel",
        "com.daldevel.home.vm.GroupHistoryVM",
        "com.daldevel.home.vm.GuideVM",
        "com.daldevel.home.vm.HomeMainViewModel",
        "com.daldevel.home.vm.HomePartyRoomVM",
        "com.daldevel.home.vm.HomeViewModel",
        "com.daldevel.home.vm.HourChartVM",
        "com.daldevel.me.vm.IncomVM",
        "com.daldevel.home.vm.KPKCreateVM",
        "com.daldevel.home.vm.KPKHistoryVM",
        "com.daldevel.home.vm.KPKSearchVM",
        "com.daldevel.home.vm.LoginEmailVM",
        "com.daldevel.home.vm.LoginViewModel",
        "com.daldevel.me.vm.MAccountVM",
        "com.daldevel.home.vm.MainVM",
        "com.daldevel.me.vm.MallVM",
        "com.daldevel.me.vm.MeAFFModel",
        "com.daldevel.me.vm.MeViewModel",
        "com.daldevel.me.vm.MemberVM",
        MessageVM_HiltModules_KeyModule_ProvideFactory.provide(),
        "com.daldevel.home.vm.MicroRoomVM",
        "com.daldevel.me.vm.NickSignVM",
        "com.daldevel.dynamic.vm.PublicDyVM",
        "com.daldevel.home.vm.RankingViewModel",
        "com.daldevel.home.vm.RoomDetailsVM",
        "com.daldevel.home.vm.RoomFlowWaterVM",
        "com.daldevel.home.vm.RoomInviteVM",
        "com.daldevel.home.vm.RoomManagerOrBlackVM",
        "com.daldevel.home.vm.RoomSettingVM",
        "com.daldevel.home.vm.SearchViewModel",
        "com.daldevel.me.vm.SettingPassWordVM",
        "com.daldevel.me.vm.SettingVM",
        "com.daldevel.me.vm.ShopVM",
        "com.daldevel.home.vm.SplashViewModel",
        "com.daldevel.home.vm.UGiftVM",
        "com.daldevel.me.vm.UnionInfoVM",
        "com.daldevel.me.vm.UnionModifyVM",
        "com.daldevel.me.vm.UnionSortVM",
        "com.daldevel.me.vm.UserInfoModifyVM",
        "com.daldevel.home.vm.UserMHVM",
        "com.daldevel.me.vm.VerifyPhotoVM",
        "com.daldevel.me.vm.WalletVM",
        "com.daldevel.me.vm.WebVM",
        "com.daldevel.me.vm.WithdrawVM",
    };
    // Each call builds a new key map and a new ServiceComponentImpl, so nothing is reused between
    // calls.
    Map<String, Boolean> keys = new HashMap<>();
    // Each key maps to true; the value is only a presence marker. HashMap ignores array order, and
    // a name listed twice still yields a single key.
    for (Object key : strings) {
      keys.put((String) key, true);
    }
    // LazyClassKeyMap.of wraps the key map for the factory. A new ServiceComponentImpl receives
    // the same two shared components, and the view-model components it builds start from them.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        LazyClassKeyMap.of(keys), new ServiceComponentImpl(appModule, singletonImpl));
  }

  /**
   * This override and each one after it in the class has an empty body. Calls through any of these
   * callback or injector interfaces return immediately with no side effects.
   */
  @Override
  public void injectSettings() {
  }

  @Override
  public void injectContent() {
  }

  @Override
  public void injectActivity() {
  }

  @Override
  public void injectBinderEmail() {
  }

  @Override
  public void injectBinderPassword() {
  }

  @Override
  public void injectWallet() {
  }

  @Override
  public void injectUserInfo() {
  }

  @Override
  public void injectVerifyPhone() {
  }

  @Override
  public void onFamilyInviteReady() {
  }

  @Override
  public void injectFamilyMember() {
  }

  @Override
  public void reload() {
  }

  @Override
  public void onPhoneVerified() {
  }

  @Override
  public void onClick() {
  }

  @Override
  public void injectAtt() {
  }

  @Override
  public void injectFans() {
  }

  @Override
  public void injectAnchor() {
  }

  @Override
  public void refresh() {
  }

  @Override
  public void clear() {
  }

  @Override
  public void onRecordReady() {
  }

  @Override
  public void injectFamilyList() {
  }

  @Override
  public void onLoad() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void onTitle() {
  }

  @Override
  public void performAction() {
  }

  @Override
  public void initContent() {
  }

  @Override
  public void initSearch() {
  }

  @Override
  public void initLogin() {
  }

  @Override
  public void initRoomInvite() {
  }

  @Override
  public void initLoginEmail() {
  }

  @Override
  public void initLoginSms() {
  }

  @Override
  public void initialize() {
  }

  @Override
  public void onContent() {
  }

  @Override
  public void onResult() {
  }

  @Override
  public void onUserInfoReady() {
  }

  @Override
  public void onChatClick() {
  }

  @Override
  public void onRoomClick() {
  }

  @Override
  public void injectFamilyDetail() {
  }

  @Override
  public void injectDatum() {
  }

  @Override
  public void onSearch() {
  }

  @Override
  public void onSubmit() {
  }

  @Override
  public void injectAvatar() {
  }

  @Override
  public void injectNickname() {
  }

  @Override
  public void injectSignature() {
  }

  @Override
  public void injectInvite() {
  }

  @Override
  public void injectRecord() {
  }

  @Override
  public void onDelete() {
  }

  @Override
  public void onSortChanged() {
  }

  @Override
  public void onItemSelected() {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onExchangeGoldReady() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectFamilyManager() {
  }

  @Override
  public void injectSwitchover() {
  }

  @Override
  public void dismiss() {
  }

  @Override
  public void injectPage() {
  }

  @Override
  public void onPageReady() {
  }

  @Override
  public void onSubtitle() {
  }

  @Override
  public void onContentReady() {
  }

  @Override
  public void onApplyRecordPageReady() {
  }

  @Override
  public void onFamilyManagerReady() {
  }

  @Override
  public void onUnionModifyReady() {
  }

  @Override
  public void onUnionSortReady() {
  }

  @Override
  public void injectWeb() {
  }

  @Override
  public void injectIntiveAnchorDetails() {
  }

  @Override
  public void notifyChanged() {
  }

  @Override
  public void onPhotoPicked() {
  }

  @Override
  public void release() {
  }

  @Override
  public void onRefresh2() {
  }

  @Override
  public void onLoad2() {
  }

  @Override
  public void onSelect() {
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void injectFansFriendAttention() {
  }
}
