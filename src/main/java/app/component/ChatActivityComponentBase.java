/*
 * Declares no members of its own. It only gathers, into one abstract type, the injector, callback
 * and Hilt entry-point interfaces that the activity component must satisfy. Hilt reaches the
 * activity component through these interfaces, so the concrete subclass, ActivityComponentImpl,
 * has to implement every abstract method they declare. Two of them carry real work there.
 * DefaultViewModelFactories.ActivityEntryPoint requires getHiltInternalFactoryFactory, and
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint requires fragmentComponentBuilder.
 * The other overrides in ActivityComponentImpl have empty bodies.
 */
package app.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.dynamic2.DressUpFragment;
import app.home.callback.ActionCallback;
import app.home.callback.BannerListener;
import app.home.callback.BackPressListener;
import app.home.callback.ClickCallback;
import app.home.callback.ChangeNotifier;
import app.home.callback.Clearable;
import app.home.callback.ContentInitializer;
import app.home.callback.ContentListener;
import app.home.callback.Dismissible;
import app.home.callback.ForgetPwdInitializer;
import app.home.callback.GiftListener;
import app.home.callback.HomeRefreshListener;
import app.home.callback.InitRequest;
import app.home.callback.ItemSelectListener;
import app.home.callback.LoginEmailInitializer;
import app.home.callback.LoginInitializer;
import app.home.callback.GroupHistoryInitializer;
import app.home.callback.RoomDetailsInitializer;
import app.home.callback.RoomFlowWaterInitializer;
import app.home.callback.RoomInviteInitializer;
import app.home.callback.UserInfoInitializer;
import app.home.callback.MemberListener;
import app.home.callback.PhotoPickListener;
import app.home.callback.Refreshable;
import app.home.callback.ReloadListener;
import app.home.callback.Releasable;
import app.home.callback.ResultListener;
import app.home.callback.RoomFixListener;
import app.home.callback.RoomJoinListener;
import app.home.callback.RoomRefreshListener;
import app.home.callback.SearchInitializer;
import app.home.callback.SearchListener;
import app.home.callback.TitleListener;
import app.home.callback.UserInfoLoadListener;
import eltafen.ActivityInjectorB;
import eltafen.ActivityInjectorC;
import eltafen.ActivityInjectorD;
import eltafen.ActivityInjectorF;
import eltafen.ActivityInjectorJ;
import eltafen.ActivityInjectorK;
import eltafen.ActivityInjectorM;
import eltafen.ActivityInjectorS;
import eltafen.ActivityInjectorW;
import eltafen.BinderEmailInjector;
import eltafen.FamilyApplyRecordComponent;
import eltafen.FamilyInviteComponent;
import eltafen.FamilyMemberInjector;
import eltafen.FansFriendAttentionInjector;
import eltafen.OnCancelListener;
import eltafen.OnDeleteListener;
import eltafen.OnDismissListener;
import eltafen.OnItemSelectedListener;
import eltafen.OnLoadListener;
import eltafen.OnPageReadyListener;
import eltafen.OnRefreshListener;
import eltafen.OnSortChangedListener;
import eltafen.OnSubmitListener;
import eltafen.UserInfoComponent;
import eltafen.VerifyPhoneComponent;
import eltafen.WalletInjector;
import eltafen.ApplyRecordPageComponent;
import eltafen.FamilyManagerComponent;
import eltafen.UnionModifyComponent;
import eltafen.UnionSortComponent;
import eltafen.ExchangeGoldComponent;
import eltafen.HomeRepository;
import eltafen.MyCarListJob;

import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity_GeneratedInjector;

/**
 * Hilt obtains entry points by casting the component to the requested interface. Removing an
 * interface here therefore can make that lookup fail with a ClassCastException at run time. Adding
 * one makes ActivityComponentImpl stop compiling until it overrides the new abstract methods.
 * ActivityComponent and GeneratedComponent mark this type as Hilt's activity-scope component.
 * DynamicActivityComponent is written with its full name because it sits in app.dynamic2 and is
 * not imported. The order of the interface list has no effect on behavior.
 */
public abstract class ChatActivityComponentBase implements FunChatP2PActivity_GeneratedInjector,
      DressUpFragment,
      ActionCallback, Dismissible,
      ChangeNotifier,
      BackPressListener,
      SearchListener, ResultListener,
      ContentListener,
      TitleListener, LoginInitializer,
      GroupHistoryInitializer, RoomDetailsInitializer, RoomFlowWaterInitializer, RoomInviteInitializer, UserInfoInitializer,
      LoginEmailInitializer, InitRequest, ForgetPwdInitializer,
      HomeRefreshListener,
      RoomRefreshListener,
      PhotoPickListener, Refreshable,
      Releasable,
      Clearable, RoomJoinListener, RoomFixListener,
      BannerListener,
      GiftListener, MemberListener,
      UserInfoLoadListener,
      ClickCallback, ReloadListener,
      ItemSelectListener,
      SearchInitializer, ContentInitializer,
      OnRefreshListener,
      OnLoadListener, BinderEmailInjector, ActivityInjectorS, ActivityInjectorF, ActivityInjectorK,
      ActivityInjectorC, ActivityInjectorD, ActivityInjectorB, OnPageReadyListener, OnDismissListener,
      FamilyInviteComponent, OnSubmitListener, FamilyApplyRecordComponent, OnSortChangedListener,
      OnItemSelectedListener, OnDeleteListener,
      OnCancelListener, ActivityInjectorJ, FamilyMemberInjector, ActivityInjectorW, UserInfoComponent,
      VerifyPhoneComponent,
      ApplyRecordPageComponent, FamilyManagerComponent, UnionModifyComponent, UnionSortComponent, ExchangeGoldComponent,
      HomeRepository, MyCarListJob,
      WalletInjector, FansFriendAttentionInjector, ActivityInjectorM, app.dynamic2.DynamicActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
