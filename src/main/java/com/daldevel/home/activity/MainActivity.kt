package com.daldevel.home.activity

import android.content.Intent
import android.text.format.DateUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callback.TaggedCallback
import app.core.App
import app.dialog.UpdateDialog
import app.home.adapter.MainTabAdapter
import app.home.callback.ItemClickListener
import app.home.coroutines.GiftDownloadJob
import app.home.coroutines.LoginUserInfoLambda
import app.home.coroutines.TicketFetchCoroutine
import app.home.coroutines.UpdateVersionRequest
import app.home.coroutines.getUsersTeensMode
import app.home.coroutines.getZegoRenewToken
import app.ui.base.BaseActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.home.R
import com.daldevel.home.bean.ExitRoomBean
import com.daldevel.home.bean.ReNewZegoTokenBean
import com.daldevel.home.socket.SocketMessageManager
import com.daldevel.home.vm.MainVM
import com.daldevel.home.vm.MicroRoomVM
import com.daldevel.home.widget.pk.floatview.MinRoomFloatView
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.NeedLoginBean
import com.daldevel.yybase.utils.MmkvUtils
import com.tencent.mmkv.MMKV
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.yunxin.kit.corekit.im.IMKitClient
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.features.RoomState

/** The main screen: one fragment container over the tab bar (home, discover, messages, me). */
@Route(path = "/main/main")
class MainActivity : BaseActivity<MainActivity.Binding, MainVM>(), GeneratedComponentManager<Any> {

    class Binding(private val root: android.view.View) : ViewBinding {
        override fun getRoot() = root
    }

    private val componentManager by lazy { ActivityComponentManager(this) }
    val viewModel by viewModels<MainVM>()
    private val roomViewModel by viewModels<MicroRoomVM>()
    private lateinit var minRoom: MinRoomFloatView
    var selectedTab = -1
    private val tabAdapter = MainTabAdapter()

    /** The notification permission's answer goes to the dispatcher, which explains a refusal. */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), TaggedCallback(0, this) as ActivityResultCallback<Boolean>)

    private val tabRoutes = arrayOf("/home/HomeFragment", "/dynamic/dynamic/main", "/im/ChatMediatorFragment", "/me/MeFragment")

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun createVB() = Binding(LayoutInflater.from(this).inflate(R.layout.activity_main, null))

    override fun Binding.initView() {
        val rvTab = root.findViewById<RecyclerView>(R.id.rv_tab)
        rvTab.layoutManager = GridLayoutManager(this@MainActivity, tabAdapter.tabs.size)
        rvTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener(ItemClickListener<MainTabAdapter.PagBean>(this@MainActivity, 2))
        switchTab(0, true)
        notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
        // The collapsed room's float: a tap goes back into the room, close leaves it as the room's "退出房间" does
        minRoom = root.findViewById(R.id.min_room_float)
        minRoom.setCloseRoomListener {
            RoomState.currentRoom?.let {
                roomViewModel.exitRoom(ExitRoomBean(it.roomId))
                RoomState.reset()
            }
            minRoom.hide()
        }
    }

    /** Back on the main screen with a room still current ("收起房间"), the float stands for it. */
    override fun onResume() {
        super.onResume()
        val room = RoomState.currentRoom
        if (room != null) minRoom.show(room.avatar.orEmpty()) else minRoom.hide()
    }

    /** Shows the tab at [position]; [force] shows it even when it is already selected. */
    fun switchTab(position: Int, force: Boolean) {
        if (position == selectedTab && !force) return
        selectedTab = position
        tabAdapter.selectedPosition = position
        tabAdapter.notifyDataSetChanged()
        // A tab whose page is not in the app leaves the container empty
        val fragment = ARouter.getInstance().build(tabRoutes[position]).navigation() as? Fragment
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.replace(R.id.fr_main, fragment)
        } else {
            supportFragmentManager.findFragmentById(R.id.fr_main)?.let { transaction.remove(it) }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun initObserve() {
        // A ticket issued: the room socket signs in with it, and the signed-in user's start-up requests
        viewModel.message.observe(this) { ticket ->
            if (ticket.isNullOrEmpty()) return@observe
            SocketMessageManager.initIM()
            // the private messages: the NetEase IM client signs in as the account (its uid) with the sign-in's netEaseToken
            MmkvUtils.getObject(AccountInfo::class.java)?.let { IMKitClient.loginIM(LoginInfo(it.uid.toString(), it.netEaseToken ?: ""), null) }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoginUserInfoLambda(viewModel)()
                viewModel.getUsersTeensMode()
                UpdateVersionRequest(viewModel)
                GiftDownloadJob(viewModel).run()
            }
        }
        // A new account has no profile yet: it is completed first (going back there logs out);
        // the me tab takes the signed-in user (MeFragment.updateUser), also after an account switch
        viewModel.userInfo.observe(this) { user ->
            if (user != null && user.nick.isNullOrEmpty()) ARouter.getInstance().build("/main/adduserinfo").navigation(this)
            if (user != null) EventBus.getDefault().post(user)
        }
        // A newer version is offered, unless its dialog was closed today (0: never closed)
        viewModel.updateInfo.observe(this) { bean ->
            val dismissed = MMKV.defaultMMKV()?.decodeLong("UPDATA_DIALOG_DISSTIME", 0L) ?: 0L
            if (bean != null && bean.isNewer() && (dismissed == 0L || !DateUtils.isToday(dismissed))) {
                UpdateDialog(this, bean).show()
            }
        }
    }

    /** The messages tab's badge: the unread count of every conversation, as the IM client keeps it. */
    private val unreadObserver = Observer<List<RecentContact>> { showUnread() }

    private fun showUnread() {
        tabAdapter.badgeCount = NIMClient.getService(MsgService::class.java).totalUnreadCount.toString()
        tabAdapter.notifyItemChanged(2)
    }

    override fun onStart() {
        super.onStart()
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(unreadObserver, true)
        showUnread()
    }

    override fun onStop() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(unreadObserver, false)
        super.onStop()
    }

    override fun initRequestData() {
        val account = MmkvUtils.getObject(AccountInfo::class.java) ?: return
        fetchTicket(account)
    }

    private fun fetchTicket(account: AccountInfo) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { TicketFetchCoroutine(viewModel, account)() }
    }

    /** An account switch (MultipleAccountActivity) arrives with the chosen account as "ACCOUNT". */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val account = intent.getParcelableExtra<AccountInfo>("ACCOUNT") ?: return
        fetchTicket(account)
    }

    /** Forced logout: the stored account, ticket and uid go, and the login screen comes back. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedLogin(event: NeedLoginBean) {
        MMKV.defaultMMKV()?.removeValueForKey(AccountInfo::class.java.name)
        App.Session.setUserTicket("")
        App.Session.setUserUid(0L)
        startActivity(Intent(this, LoginTypeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** The room's audio token is about to run out (ZegoAudioRoomManager): a new one is fetched and handed to the engine. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRenewZegoToken(event: ReNewZegoTokenBean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getZegoRenewToken() }
    }
}
