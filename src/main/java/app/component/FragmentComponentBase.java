/*
 * Abstract fragment-level Hilt component type with no members of its own. It combines the chat
 * fragment injectors, the app's fragment, list, dialog and detail injector interfaces, the
 * family.ui injector interfaces and Hilt's fragment entry points into one type.
 */
package app.component;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment_GeneratedInjector;
import com.netease.yunxin.kit.im.fragment.ChatContactsFragment_GeneratedInjector;
import com.netease.yunxin.kit.im.fragment.ChatMediatorFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.fragment.ActivityInjector;
import app.fragment.FragmentInjector;
import app.home.ui.ContentInjector;
import app.home.ui.DetailInjector;
import app.home.ui.DialogInjector;
import app.home.ui.ItemInjector;
import app.home.ui.ListInjector;
import app.home.ui.OnActionListener;
import app.home.ui.OnUpdateListener;
import app.home.ui.ProfileInjector;
import app.home.ui.SettingsInjector;

import family.ui.FamilyApplyInjector;
import family.ui.FamilyDetailInjector;
import family.ui.FamilyHallInjector;
import family.ui.FamilyInviteInjector;
import family.ui.FamilyListInjector;
import family.ui.FamilyManagerInjector;
import family.ui.FamilyMemberListInjector;
import family.ui.FamilyRecordInjector;
import family.ui.FamilyRoomInjector;
import family.ui.FamilySortInjector;
import family.ui.FamilyUnionInjector;
import family.ui.BaseVbFragmentComponent;
import family.ui.BaseListFragmentComponent;
import family.ui.BaseBillListFragmentComponent;
import family.ui.BaseEquityFragmentComponent;
import family.ui.BaseDeclareFragmentComponent;
import family.ui.BaseVmFragmentComponent;

/**
 * A concrete subclass must override every abstract method these interfaces declare.
 * DefaultViewModelFactories.FragmentEntryPoint requires getHiltInternalFactoryFactory, so
 * fragments get their view-model key set and builder from that subclass, just as activities get
 * theirs from ActivityComponentImpl. Hilt reaches fragment injectors and entry points by casting
 * the component. An interface dropped from this list therefore surfaces as a ClassCastException
 * when that cast runs.
 */
public abstract class FragmentComponentBase implements FunChatP2PFragment_GeneratedInjector,
      ChatContactsFragment_GeneratedInjector, ChatMediatorFragment_GeneratedInjector, FragmentInjector,
      ActivityInjector,
      ContentInjector, ItemInjector, ListInjector, OnActionListener, ProfileInjector, SettingsInjector,
      DialogInjector, OnUpdateListener, DetailInjector,
      FamilyListInjector, FamilyDetailInjector, FamilyInviteInjector, FamilyRecordInjector,
      FamilySortInjector,
      FamilyRoomInjector, FamilyMemberListInjector, FamilyManagerInjector, FamilyHallInjector,
      FamilyApplyInjector,
      FamilyUnionInjector, BaseVbFragmentComponent, BaseListFragmentComponent, BaseBillListFragmentComponent,
      BaseEquityFragmentComponent, BaseDeclareFragmentComponent, BaseVmFragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
