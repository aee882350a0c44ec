/*
 * Supplies the view model map that Hilt reads through getHiltViewModelMap: each of 62 view models
 * gets a SwitchingProvider holding a fixed index, and the map pairs each class name with its
 * provider. When a provider's get runs, its index selects a switch case that builds a new view
 * model around a newly built repository. Every repository takes its api object from the
 * NetworkComponent passed to the constructor, which all providers reach through their owner. For
 * each view model, the constructor index, the map entry and the switch case must agree. Nothing
 * checks this until get reaches the default case at run time.
 */
package app.component;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.netease.yunxin.kit.im.vm.ChatVM;
import com.netease.yunxin.kit.im.vm.IMRepository;
import com.netease.yunxin.kit.im.vm.IMRepository_Factory;
import com.netease.yunxin.kit.im.vm.IMRepository_MembersInjector;
import com.netease.yunxin.kit.im.vm.MessageVM;
import com.daldevel.dynamic.vm.DynamicVM;
import com.daldevel.dynamic.vm.PublicDyVM;
import com.daldevel.home.vm.AddUserInfoVM;
import com.daldevel.home.vm.BigRankVM;
import com.daldevel.home.vm.ChooseAccountVM;
import com.daldevel.home.vm.DatumVM;
import com.daldevel.home.vm.EditPhotoVM;
import com.daldevel.home.vm.ForgetPwdViewModel;
import com.daldevel.home.vm.GroupHistoryVM;
import com.daldevel.home.vm.GuideVM;
import com.daldevel.home.vm.HomeMainViewModel;
import com.daldevel.home.vm.HomePartyRoomVM;
import com.daldevel.home.vm.HomeViewModel;
import com.daldevel.home.vm.HourChartVM;
import com.daldevel.home.vm.KPKCreateVM;
import com.daldevel.home.vm.KPKHistoryVM;
import com.daldevel.home.vm.KPKSearchVM;
import com.daldevel.home.vm.LoginEmailVM;
import com.daldevel.home.vm.LoginViewModel;
import com.daldevel.home.vm.MainVM;
import com.daldevel.home.vm.MicroRoomVM;
import com.daldevel.home.vm.RankingViewModel;
import com.daldevel.home.vm.RoomDetailsVM;
import com.daldevel.home.vm.RoomFlowWaterVM;
import com.daldevel.home.vm.RoomInviteVM;
import com.daldevel.home.vm.RoomManagerOrBlackVM;
import com.daldevel.home.vm.RoomSettingVM;
import com.daldevel.home.vm.SearchViewModel;
import com.daldevel.home.vm.SplashViewModel;
import com.daldevel.home.vm.UGiftVM;
import com.daldevel.home.vm.UserMHVM;
import com.daldevel.me.vm.AboutVM;
import com.daldevel.me.vm.AnchorVM;
import com.daldevel.me.vm.ApplyRecordVM;
import com.daldevel.me.vm.BillVM;
import com.daldevel.me.vm.BinderEmailVM;
import com.daldevel.me.vm.BinderPhoneVM;
import com.daldevel.me.vm.ChargeVM;
import com.daldevel.me.vm.ExchangeGoldVM;
import com.daldevel.me.vm.FamilyInviteRecordVM;
import com.daldevel.me.vm.FamilyInviteVM;
import com.daldevel.me.vm.FamilyManagerVM;
import com.daldevel.me.vm.IncomVM;
import com.daldevel.me.vm.MAccountVM;
import com.daldevel.me.vm.MallVM;
import com.daldevel.me.vm.MeAFFModel;
import com.daldevel.me.vm.MeViewModel;
import com.daldevel.me.vm.MemberVM;
import com.daldevel.me.vm.NickSignVM;
import com.daldevel.me.vm.SettingPassWordVM;
import com.daldevel.me.vm.SettingVM;
import com.daldevel.me.vm.ShopVM;
import com.daldevel.me.vm.UnionInfoVM;
import com.daldevel.me.vm.UnionModifyVM;
import com.daldevel.me.vm.UnionSortVM;
import com.daldevel.me.vm.UserInfoModifyVM;
import com.daldevel.me.vm.VerifyPhotoVM;
import com.daldevel.me.vm.WalletVM;
import com.daldevel.me.vm.WebVM;
import com.daldevel.me.vm.WithdrawVM;

import app.coroutine.MeRepository;

import app.dynamic.DynamicRepository;

import app.home.coroutines.HomeRepository;

/**
 * Maps view model class names to providers that build each view model with its repository.
 */
public final class ViewModelFactoriesComponent extends ViewComponentBase {
    /**
     * Every repository the providers build takes its api from a provider on this component
     * (homeApiProvider, meApiProvider, imApiProvider or dynamicApiProvider), read at the moment a
     * view model is built.
     */
    public final NetworkComponent appComponent;
    /**
     * Each of these fields is a SwitchingProvider whose index picks one case in
     * SwitchingProvider.get. Fields and indexes run in alphabetical order of the view model's
     * simple name, so aboutVMProvider holds index 0.
     */
    public SwitchingProvider aboutVMProvider;
    public SwitchingProvider addUserInfoVMProvider;
    public SwitchingProvider anchorVMProvider;
    public SwitchingProvider applyRecordVMProvider;
    public SwitchingProvider bigRankVMProvider;
    public SwitchingProvider billVMProvider;
    public SwitchingProvider binderEmailVMProvider;
    public SwitchingProvider binderPhoneVMProvider;
    public SwitchingProvider chargeVMProvider;
    /**
     * Index 9; its case builds an IMRepository rather than calling one of the two static
     * repository builders.
     */
    public SwitchingProvider chatVMProvider;
    public SwitchingProvider chooseAccountVMProvider;
    public SwitchingProvider datumVMProvider;
    /**
     * Index 12, one of the two view models in the dynamic package that get a DynamicRepository.
     */
    public SwitchingProvider dynamicVMProvider;
    public SwitchingProvider editPhotoVMProvider;
    public SwitchingProvider exchangeGoldVMProvider;
    public SwitchingProvider familyInviteRecordVMProvider;
    public SwitchingProvider familyInviteVMProvider;
    public SwitchingProvider familyManagerVMProvider;
    public SwitchingProvider forgetPwdViewModelProvider;
    public SwitchingProvider groupHistoryVMProvider;
    public SwitchingProvider guideVMProvider;
    public SwitchingProvider homeMainViewModelProvider;
    public SwitchingProvider homePartyRoomVMProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider hourChartVMProvider;
    public SwitchingProvider incomVMProvider;
    public SwitchingProvider kpkCreateVMProvider;
    public SwitchingProvider kpkHistoryVMProvider;
    public SwitchingProvider kpkSearchVMProvider;
    public SwitchingProvider loginEmailVMProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider mAccountVMProvider;
    public SwitchingProvider mainVMProvider;
    public SwitchingProvider mallVMProvider;
    public SwitchingProvider meAFFModelProvider;
    public SwitchingProvider meViewModelProvider;
    public SwitchingProvider memberVMProvider;
    /**
     * Index 37; built the same way as chatVMProvider, but with its own IMRepository.
     */
    public SwitchingProvider messageVMProvider;
    public SwitchingProvider microRoomVMProvider;
    public SwitchingProvider nickSignVMProvider;
    /**
     * Index 40; follows the same DynamicRepository build steps as dynamicVMProvider but never
     * shares its instance.
     */
    public SwitchingProvider publicDyVMProvider;
    public SwitchingProvider rankingViewModelProvider;
    public SwitchingProvider roomDetailsVMProvider;
    public SwitchingProvider roomFlowWaterVMProvider;
    public SwitchingProvider roomInviteVMProvider;
    public SwitchingProvider roomManagerOrBlackVMProvider;
    public SwitchingProvider roomSettingVMProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider settingPassWordVMProvider;
    public SwitchingProvider settingVMProvider;
    public SwitchingProvider shopVMProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider uGiftVMProvider;
    public SwitchingProvider unionInfoVMProvider;
    public SwitchingProvider unionModifyVMProvider;
    public SwitchingProvider unionSortVMProvider;
    public SwitchingProvider userInfoModifyVMProvider;
    public SwitchingProvider userMHVMProvider;
    public SwitchingProvider verifyPhotoVMProvider;
    public SwitchingProvider walletVMProvider;
    public SwitchingProvider webVMProvider;
    /**
     * Last field, index 61. That makes 62 providers in total, one per map entry and one per switch
     * case.
     */
    public SwitchingProvider withdrawVMProvider;

    /**
     * Only networkComponent is kept. The component reaches it through appComponent, and the
     * providers reach it through owner.
     */
    public ViewModelFactoriesComponent(NetworkComponent networkComponent, SingletonComponentImpl singletonComponentImpl) {
        // Assigned first. The providers below only store this component and read appComponent
        // later, when get is called.
        appComponent = networkComponent;
        // Creating a provider builds nothing; the view model and its repository are made only when
        // get is called. For example, aboutVMProvider.get() reaches case 0 and returns a new
        // AboutVM over a new MeRepository.
        aboutVMProvider = new SwitchingProvider<>(this, 0);
        addUserInfoVMProvider = new SwitchingProvider<>(this, 1);
        anchorVMProvider = new SwitchingProvider<>(this, 2);
        applyRecordVMProvider = new SwitchingProvider<>(this, 3);
        bigRankVMProvider = new SwitchingProvider<>(this, 4);
        billVMProvider = new SwitchingProvider<>(this, 5);
        binderEmailVMProvider = new SwitchingProvider<>(this, 6);
        binderPhoneVMProvider = new SwitchingProvider<>(this, 7);
        chargeVMProvider = new SwitchingProvider<>(this, 8);
        chatVMProvider = new SwitchingProvider<>(this, 9);
        chooseAccountVMProvider = new SwitchingProvider<>(this, 10);
        datumVMProvider = new SwitchingProvider<>(this, 11);
        dynamicVMProvider = new SwitchingProvider<>(this, 12);
        editPhotoVMProvider = new SwitchingProvider<>(this, 13);
        exchangeGoldVMProvider = new SwitchingProvider<>(this, 14);
        familyInviteRecordVMProvider = new SwitchingProvider<>(this, 15);
        familyInviteVMProvider = new SwitchingProvider<>(this, 16);
        familyManagerVMProvider = new SwitchingProvider<>(this, 17);
        forgetPwdViewModelProvider = new SwitchingProvider<>(this, 18);
        groupHistoryVMProvider = new SwitchingProvider<>(this, 19);
        guideVMProvider = new SwitchingProvider<>(this, 20);
        homeMainViewModelProvider = new SwitchingProvider<>(this, 21);
        homePartyRoomVMProvider = new SwitchingProvider<>(this, 22);
        homeViewModelProvider = new SwitchingProvider<>(this, 23);
        // The alphabetical order uses simple names across packages, so home, me, im and dynamic
        // view models are interleaved. HourChartVM from home sits at 24, next to IncomVM from me
        // at 25.
        hourChartVMProvider = new SwitchingProvider<>(this, 24);
        incomVMProvider = new SwitchingProvider<>(this, 25);
        kpkCreateVMProvider = new SwitchingProvider<>(this, 26);
        kpkHistoryVMProvider = new SwitchingProvider<>(this, 27);
        kpkSearchVMProvider = new SwitchingProvider<>(this, 28);
        loginEmailVMProvider = new SwitchingProvider<>(this, 29);
        loginViewModelProvider = new SwitchingProvider<>(this, 30);
        mAccountVMProvider = new SwitchingProvider<>(this, 31);
        mainVMProvider = new SwitchingProvider<>(this, 32);
        mallVMProvider = new SwitchingProvider<>(this, 33);
        meAFFModelProvider = new SwitchingProvider<>(this, 34);
        meViewModelProvider = new SwitchingProvider<>(this, 35);
        memberVMProvider = new SwitchingProvider<>(this, 36);
        // Indexes must be unique. If two fields shared an index, both would build the same view
        // model class, and the class whose index was taken would never be built.
        messageVMProvider = new SwitchingProvider<>(this, 37);
        microRoomVMProvider = new SwitchingProvider<>(this, 38);
        nickSignVMProvider = new SwitchingProvider<>(this, 39);
        publicDyVMProvider = new SwitchingProvider<>(this, 40);
        rankingViewModelProvider = new SwitchingProvider<>(this, 41);
        roomDetailsVMProvider = new SwitchingProvider<>(this, 42);
        roomFlowWaterVMProvider = new SwitchingProvider<>(this, 43);
        roomInviteVMProvider = new SwitchingProvider<>(this, 44);
        roomManagerOrBlackVMProvider = new SwitchingProvider<>(this, 45);
        roomSettingVMProvider = new SwitchingProvider<>(this, 46);
        searchViewModelProvider = new SwitchingProvider<>(this, 47);
        settingPassWordVMProvider = new SwitchingProvider<>(this, 48);
        settingVMProvider = new SwitchingProvider<>(this, 49);
        shopVMProvider = new SwitchingProvider<>(this, 50);
        splashViewModelProvider = new SwitchingProvider<>(this, 51);
        uGiftVMProvider = new SwitchingProvider<>(this, 52);
        unionInfoVMProvider = new SwitchingProvider<>(this, 53);
        unionModifyVMProvider = new SwitchingProvider<>(this, 54);
        unionSortVMProvider = new SwitchingProvider<>(this, 55);
        userInfoModifyVMProvider = new SwitchingProvider<>(this, 56);
        userMHVMProvider = new SwitchingProvider<>(this, 57);
        verifyPhotoVMProvider = new SwitchingProvider<>(this, 58);
        walletVMProvider = new SwitchingProvider<>(this, 59);
        webVMProvider = new SwitchingProvider<>(this, 60);
        // An index added past 61 needs a matching case in get, or get throws from the default
        // branch.
        withdrawVMProvider = new SwitchingProvider<>(this, 61);
    }

    /**
     * Every call builds a new HomeRepository, so no two view models share one. Only its api field
     * is set, taken from homeApiProvider at the moment of the call. View models from the
     * com.daldevel.home.vm package are built with this.
     */
    public static HomeRepository createSessionModule(ViewModelFactoriesComponent component) {
        HomeRepository repository = new HomeRepository();
        // If homeApiProvider is null, the NullPointerException appears here the first time any
        // home view model is requested, not when this component is constructed.
        repository.api = component.appComponent.homeApiProvider.get();
        return repository;
    }

    /**
     * Every call builds a new MeRepository, so no two view models share one. Only its api field is
     * set, taken from meApiProvider at the moment of the call. View models from the com.daldevel.me.vm
     * package are built with this.
     */
    public static MeRepository createRoomModule(ViewModelFactoriesComponent component) {
        MeRepository repository = new MeRepository();
        // The api is read when the repository is built, so each me view model gets whatever
        // meApiProvider returns at that moment.
        repository.api = component.appComponent.meApiProvider.get();
        return repository;
    }

    /**
     * Returns a map keyed by each view model's class (looked up by its fully qualified name), with
     * the provider that builds it as the value. Adding a view model takes four matching edits: a
     * field, a constructor line with the next index, an entry here and a case in
     * SwitchingProvider.get.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are class names as strings, so no view model class is loaded while the map is
        // filled. The initial capacity 62 equals the number of entries below.
        Map<String, javax.inject.Provider<ViewModel>> builder = new LinkedHashMap<>(62);
        // Each key must equal the class's getName exactly, because LazyClassKeyMap matches a Class
        // key by its name. A mistyped key leaves that view model unreachable through the map, even
        // though its provider and case exist.
        builder.put("com.daldevel.me.vm.AboutVM", aboutVMProvider);
        builder.put("com.daldevel.home.vm.AddUserInfoVM", addUserInfoVMProvider);
        builder.put("com.daldevel.me.vm.AnchorVM", anchorVMProvider);
        builder.put("com.daldevel.me.vm.ApplyRecordVM", applyRecordVMProvider);
        builder.put("com.daldevel.home.vm.BigRankVM", bigRankVMProvider);
        builder.put("com.daldevel.me.vm.BillVM", billVMProvider);
        builder.put("com.daldevel.me.vm.BinderEmailVM", binderEmailVMProvider);
        builder.put("com.daldevel.me.vm.BinderPhoneVM", binderPhoneVMProvider);
        builder.put("com.daldevel.me.vm.ChargeVM", chargeVMProvider);
        // The im key and the two dynamic keys sit among the app's own keys in alphabetical order
        // of simple name, matching the index order used in the constructor.
        builder.put("com.netease.yunxin.kit.im.vm.ChatVM", chatVMProvider);
        builder.put("com.daldevel.home.vm.ChooseAccountVM", chooseAccountVMProvider);
        builder.put("com.daldevel.home.vm.DatumVM", datumVMProvider);
        builder.put("com.daldevel.dynamic.vm.DynamicVM", dynamicVMProvider);
        builder.put("com.daldevel.home.vm.EditPhotoVM", editPhotoVMProvider);
        builder.put("com.daldevel.me.vm.ExchangeGoldVM", exchangeGoldVMProvider);
        builder.put("com.daldevel.me.vm.FamilyInviteRecordVM", familyInviteRecordVMProvider);
        builder.put("com.daldevel.me.vm.FamilyInviteVM", familyInviteVMProvider);
        builder.put("com.daldevel.me.vm.FamilyManagerVM", familyManagerVMProvider);
        builder.put("com.daldevel.home.vm.ForgetPwdViewModel", forgetPwdViewModelProvider);
        builder.put("com.daldevel.home.vm.GroupHistoryVM", groupHistoryVMProvider);
        builder.put("com.daldevel.home.vm.GuideVM", guideVMProvider);
        builder.put("com.daldevel.home.vm.HomeMainViewModel", homeMainViewModelProvider);
        builder.put("com.daldevel.home.vm.HomePartyRoomVM", homePartyRoomVMProvider);
        builder.put("com.daldevel.home.vm.HomeViewModel", homeViewModelProvider);
        builder.put("com.daldevel.home.vm.HourChartVM", hourChartVMProvider);
        builder.put("com.daldevel.me.vm.IncomVM", incomVMProvider);
        builder.put("com.daldevel.home.vm.KPKCreateVM", kpkCreateVMProvider);
        builder.put("com.daldevel.home.vm.KPKHistoryVM", kpkHistoryVMProvider);
        builder.put("com.daldevel.home.vm.KPKSearchVM", kpkSearchVMProvider);
        builder.put("com.daldevel.home.vm.LoginEmailVM", loginEmailVMProvider);
        builder.put("com.daldevel.home.vm.LoginViewModel", loginViewModelProvider);
        builder.put("com.daldevel.me.vm.MAccountVM", mAccountVMProvider);
        builder.put("com.daldevel.home.vm.MainVM", mainVMProvider);
        builder.put("com.daldevel.me.vm.MallVM", mallVMProvider);
        builder.put("com.daldevel.me.vm.MeAFFModel", meAFFModelProvider);
        builder.put("com.daldevel.me.vm.MeViewModel", meViewModelProvider);
        builder.put("com.daldevel.me.vm.MemberVM", memberVMProvider);
        // MessageVM's key maps to messageVMProvider at index 37, the second of the two
        // IMRepository cases.
        builder.put("com.netease.yunxin.kit.im.vm.MessageVM", messageVMProvider);
        builder.put("com.daldevel.home.vm.MicroRoomVM", microRoomVMProvider);
        builder.put("com.daldevel.me.vm.NickSignVM", nickSignVMProvider);
        builder.put("com.daldevel.dynamic.vm.PublicDyVM", publicDyVMProvider);
        builder.put("com.daldevel.home.vm.RankingViewModel", rankingViewModelProvider);
        builder.put("com.daldevel.home.vm.RoomDetailsVM", roomDetailsVMProvider);
        builder.put("com.daldevel.home.vm.RoomFlowWaterVM", roomFlowWaterVMProvider);
        builder.put("com.daldevel.home.vm.RoomInviteVM", roomInviteVMProvider);
        builder.put("com.daldevel.home.vm.RoomManagerOrBlackVM", roomManagerOrBlackVMProvider);
        builder.put("com.daldevel.home.vm.RoomSettingVM", roomSettingVMProvider);
        // Keys are full names, so two view models with the same simple name in different packages
        // would still be separate entries.
        builder.put("com.daldevel.home.vm.SearchViewModel", searchViewModelProvider);
        builder.put("com.daldevel.me.vm.SettingPassWordVM", settingPassWordVMProvider);
        builder.put("com.daldevel.me.vm.SettingVM", settingVMProvider);
        builder.put("com.daldevel.me.vm.ShopVM", shopVMProvider);
        builder.put("com.daldevel.home.vm.SplashViewModel", splashViewModelProvider);
        builder.put("com.daldevel.home.vm.UGiftVM", uGiftVMProvider);
        builder.put("com.daldevel.me.vm.UnionInfoVM", unionInfoVMProvider);
        builder.put("com.daldevel.me.vm.UnionModifyVM", unionModifyVMProvider);
        builder.put("com.daldevel.me.vm.UnionSortVM", unionSortVMProvider);
        builder.put("com.daldevel.me.vm.UserInfoModifyVM", userInfoModifyVMProvider);
        builder.put("com.daldevel.home.vm.UserMHVM", userMHVMProvider);
        builder.put("com.daldevel.me.vm.VerifyPhotoVM", verifyPhotoVMProvider);
        builder.put("com.daldevel.me.vm.WalletVM", walletVMProvider);
        builder.put("com.daldevel.me.vm.WebVM", webVMProvider);
        builder.put("com.daldevel.me.vm.WithdrawVM", withdrawVMProvider);
        // Wraps the string-keyed map so callers can look up by Class. A Class with no entry yields
        // null, not an exception.
        return LazyClassKeyMap.of(builder);
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so this map is always empty.
        // Collections.emptyMap is immutable, so callers cannot add to it.
        return Collections.emptyMap();
    }

    /**
     * One provider class serves all 62 view models. The index chosen in the constructor selects
     * the build code, so adding a view model adds a case, not a class.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Gives get access to appComponent and to the static repository builders, which take the
         * component as an argument.
         */
        public final ViewModelFactoriesComponent owner;

        /**
         * Fixed at construction, with valid values 0 to 61. An out-of-range index is accepted here
         * and fails only when get reaches the default branch.
         */
        public final int index;

        public SwitchingProvider(ViewModelFactoriesComponent owner, int index) {
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                // The case shows which repository a view model gets. Packages com.daldevel.me.vm use
                // createRoomModule, com.daldevel.home.vm use createSessionModule, the im package uses
                // IMRepository and the dynamic package uses DynamicRepository.
                case 0: // com.daldevel.me.vm.AboutVM
                    // Worked case: aboutVMProvider was given index 0, so its get lands here, and
                    // AboutVM receives a MeRepository whose api came from meApiProvider.
                    return (T) new AboutVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 1: // com.daldevel.home.vm.AddUserInfoVM
                    return (T) new AddUserInfoVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 2: // com.daldevel.me.vm.AnchorVM
                    return (T) new AnchorVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 3: // com.daldevel.me.vm.ApplyRecordVM
                    return (T) new ApplyRecordVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 4: // com.daldevel.home.vm.BigRankVM
                    return (T) new BigRankVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 5: // com.daldevel.me.vm.BillVM
                    return (T) new BillVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 6: // com.daldevel.me.vm.BinderEmailVM
                    return (T) new BinderEmailVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 7: // com.daldevel.me.vm.BinderPhoneVM
                    return (T) new BinderPhoneVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 8: // com.daldevel.me.vm.ChargeVM
                    return (T) new ChargeVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 9: // com.netease.yunxin.kit.im.vm.ChatVM
                {
                    // IMRepository is made through IMRepository_Factory.newInstance, and its api
                    // is set through IMRepository_MembersInjector instead of a direct field write.
                    IMRepository repository = IMRepository_Factory.newInstance();
                    // imApiProvider is read on each call, and the api is in the repository before
                    // ChatVM's constructor receives it.
                    IMRepository_MembersInjector.injectMApi(repository, owner.appComponent.imApiProvider.get());
                    return (T) new ChatVM(repository);
                }

                case 10: // com.daldevel.home.vm.ChooseAccountVM
                    return (T) new ChooseAccountVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 11: // com.daldevel.home.vm.DatumVM
                    return (T) new DatumVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 12: // com.daldevel.dynamic.vm.DynamicVM
                {
                    // Built inline rather than through a static helper like the home and me
                    // repositories, but with the same steps: a new repository, then its api field.
                    DynamicRepository repository = new DynamicRepository();
                    repository.api = owner.appComponent.dynamicApiProvider.get();
                    return (T) new DynamicVM(repository);
                }

                case 13: // com.daldevel.home.vm.EditPhotoVM
                    return (T) new EditPhotoVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 14: // com.daldevel.me.vm.ExchangeGoldVM
                    return (T) new ExchangeGoldVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 15: // com.daldevel.me.vm.FamilyInviteRecordVM
                    return (T) new FamilyInviteRecordVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 16: // com.daldevel.me.vm.FamilyInviteVM
                    return (T) new FamilyInviteVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 17: // com.daldevel.me.vm.FamilyManagerVM
                    return (T) new FamilyManagerVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 18: // com.daldevel.home.vm.ForgetPwdViewModel
                    return (T) new ForgetPwdViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 19: // com.daldevel.home.vm.GroupHistoryVM
                    return (T) new GroupHistoryVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 20: // com.daldevel.home.vm.GuideVM
                    return (T) new GuideVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 21: // com.daldevel.home.vm.HomeMainViewModel
                    // HomeMainViewModel here and HomeViewModel at 23 each get their own
                    // HomeRepository, so two home view models never share state through the
                    // repository.
                    return (T) new HomeMainViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 22: // com.daldevel.home.vm.HomePartyRoomVM
                    return (T) new HomePartyRoomVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 23: // com.daldevel.home.vm.HomeViewModel
                    return (T) new HomeViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 24: // com.daldevel.home.vm.HourChartVM
                    return (T) new HourChartVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 25: // com.daldevel.me.vm.IncomVM
                    return (T) new IncomVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 26: // com.daldevel.home.vm.KPKCreateVM
                    return (T) new KPKCreateVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 27: // com.daldevel.home.vm.KPKHistoryVM
                    return (T) new KPKHistoryVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 28: // com.daldevel.home.vm.KPKSearchVM
                    return (T) new KPKSearchVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 29: // com.daldevel.home.vm.LoginEmailVM
                    return (T) new LoginEmailVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 30: // com.daldevel.home.vm.LoginViewModel
                    // Worked case: loginViewModelProvider holds index 30, so requesting
                    // LoginViewModel through the map runs createSessionModule once and wraps its
                    // result.
                    return (T) new LoginViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 31: // com.daldevel.me.vm.MAccountVM
                    return (T) new MAccountVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 32: // com.daldevel.home.vm.MainVM
                    return (T) new MainVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 33: // com.daldevel.me.vm.MallVM
                    return (T) new MallVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 34: // com.daldevel.me.vm.MeAFFModel
                    return (T) new MeAFFModel(ViewModelFactoriesComponent.createRoomModule(owner));

                case 35: // com.daldevel.me.vm.MeViewModel
                    return (T) new MeViewModel(ViewModelFactoriesComponent.createRoomModule(owner));

                case 36: // com.daldevel.me.vm.MemberVM
                    return (T) new MemberVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 37: // com.netease.yunxin.kit.im.vm.MessageVM
                {
                    IMRepository repository = IMRepository_Factory.newInstance();
                    // Same steps as case 9. ChatVM and MessageVM built one after another still get
                    // two separate IMRepository objects.
                    IMRepository_MembersInjector.injectMApi(repository, owner.appComponent.imApiProvider.get());
                    return (T) new MessageVM(repository);
                }

                case 38: // com.daldevel.home.vm.MicroRoomVM
                    return (T) new MicroRoomVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 39: // com.daldevel.me.vm.NickSignVM
                    return (T) new NickSignVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 40: // com.daldevel.dynamic.vm.PublicDyVM
                {
                    DynamicRepository repository = new DynamicRepository();
                    // Same steps as case 12. PublicDyVM and DynamicVM never share a
                    // DynamicRepository instance.
                    repository.api = owner.appComponent.dynamicApiProvider.get();
                    return (T) new PublicDyVM(repository);
                }

                case 41: // com.daldevel.home.vm.RankingViewModel
                    return (T) new RankingViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 42: // com.daldevel.home.vm.RoomDetailsVM
                    return (T) new RoomDetailsVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 43: // com.daldevel.home.vm.RoomFlowWaterVM
                    return (T) new RoomFlowWaterVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 44: // com.daldevel.home.vm.RoomInviteVM
                    return (T) new RoomInviteVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 45: // com.daldevel.home.vm.RoomManagerOrBlackVM
                    return (T) new RoomManagerOrBlackVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 46: // com.daldevel.home.vm.RoomSettingVM
                    return (T) new RoomSettingVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 47: // com.daldevel.home.vm.SearchViewModel
                    return (T) new SearchViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 48: // com.daldevel.me.vm.SettingPassWordVM
                    return (T) new SettingPassWordVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 49: // com.daldevel.me.vm.SettingVM
                    return (T) new SettingVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 50: // com.daldevel.me.vm.ShopVM
                    return (T) new ShopVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 51: // com.daldevel.home.vm.SplashViewModel
                    // Built like the other home view models; its repository's api is read from
                    // homeApiProvider at this call.
                    return (T) new SplashViewModel(ViewModelFactoriesComponent.createSessionModule(owner));

                case 52: // com.daldevel.home.vm.UGiftVM
                    return (T) new UGiftVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 53: // com.daldevel.me.vm.UnionInfoVM
                    return (T) new UnionInfoVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 54: // com.daldevel.me.vm.UnionModifyVM
                    return (T) new UnionModifyVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 55: // com.daldevel.me.vm.UnionSortVM
                    return (T) new UnionSortVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 56: // com.daldevel.me.vm.UserInfoModifyVM
                    return (T) new UserInfoModifyVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 57: // com.daldevel.home.vm.UserMHVM
                    return (T) new UserMHVM(ViewModelFactoriesComponent.createSessionModule(owner));

                case 58: // com.daldevel.me.vm.VerifyPhotoVM
                    return (T) new VerifyPhotoVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 59: // com.daldevel.me.vm.WalletVM
                    return (T) new WalletVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 60: // com.daldevel.me.vm.WebVM
                    return (T) new WebVM(ViewModelFactoriesComponent.createRoomModule(owner));

                case 61: // com.daldevel.me.vm.WithdrawVM
                    // Last valid index. A new view model would take 62 here, in the constructor
                    // and in the map's capacity.
                    return (T) new WithdrawVM(ViewModelFactoriesComponent.createRoomModule(owner));

                // Reached only for an index with no case. The AssertionError carries the index,
                // for example 62 if a provider was created without its case being added.
                default: throw new AssertionError(index);
            }
        }
    }
}
