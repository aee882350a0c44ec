/*
 * Shows the current user's profile page and sends taps on its entries to other screens. User data
 * comes in three ways: the bean cached in MmkvUtils when data is first requested, the view model's
 * userData after loadUserInfo, and UserBean events on EventBus. All three go through disposeData,
 * which either fills every view from the bean or resets the views to defaults. The familyData
 * result opens one of two family activities, a ShopRefreshEvent reloads the user, and a WalletBean
 * event updates only the gold count. userOperateObserver is set in initView and dereferenced by
 * disposeData for any non-null bean, so view setup has to come before the first non-null delivery.
 */
package family.ui

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.imageview.ShapeableImageView
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.me.R
import com.daldevel.me.activity.UnionInfoActivity
import com.daldevel.me.activity.UnionSortActivity
import com.daldevel.me.bean.ShopRefreshEvent
import com.daldevel.me.vm.MeViewModel
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.bean.WalletBean
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.EventBusEnabled
import com.daldevel.yybase.utils.ToastUtils2
import app.core.App
import app.util.click.ImageLoader
import app.util.click.SvgaLoadCallback
import app.util.click.setOnSingleClickListener
import app.ktx.stopAndClear
import util.setPrettyErbanNo
import annotation.loader.DimenUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.callback.TaggedCallback
import app.home.ui.HiltSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.activity.ShopDressActivity
import app.me.adapter.ToolListAdapter
import family.databinding.MeFragmentMeBinding
import java.net.MalformedURLException
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusEnabled
@Route(path = "/me/MeFragment")
@AndroidEntryPoint
class MeFragment : HiltSettingsFragment<MeFragmentMeBinding, MeViewModel>(){
    /**
     * Looked up through ARouter in initView and null until then. disposeData uses it only to count
     * friend accounts.
     */
    private var userOperateObserver: NIMUserOperateObserver? = null
    override val mViewModel: MeViewModel by viewModels()
    /**
     * The last bean that disposeData shows. It stays unchanged when a null bean resets the screen.
     */
    var user: UserBean? = null

    override fun createVB() = MeFragmentMeBinding.inflate(layoutInflater)

    /**
     * Each observer is bound to the fragment's lifecycle, so results arrive on the main thread
     * only while the fragment is active.
     */
    override fun initObserve() {
        mViewModel.userData.observe(this, Observer {
            disposeData(it)
        })
        mViewModel.textData.observe(this, Observer {
            ToastUtils2.showToast(it)
        })
        mViewModel.familyData.observe(
            this,
            Observer {
                // dissmissDiaog runs before the null check, so it runs for every emission,
                // including a null one.
                dissmissDiaog()
                if (it != null) {
                    val context = context
                    // A familyId of 0L opens UnionSortActivity with an empty family_Id. Any other
                    // id, for example 1024L, is sent to UnionInfoActivity as the string "1024"
                    // under self_family_id, with dst_family_id left empty.
                    if (it.familyId == 0L) {
                        if (context != null) {
                            val wrapper = context as ContextWrapper
                            val intent = Intent(wrapper, UnionSortActivity::class.java)
                            intent.putExtra("family_Id", "")
                            wrapper.startActivity(intent)
                        }
                    } else {
                        if (context != null) {
                            val familyId = it.familyId.toString()
                            val wrapper = context as ContextWrapper
                            val intent = Intent(wrapper, UnionInfoActivity::class.java)
                            intent.putExtra("self_family_id", familyId)
                            intent.putExtra("dst_family_id", "")
                            wrapper.startActivity(intent)
                        }
                    }
                }
            })
    }

    override fun initRequestData() {
        // The cached bean is drawn first so the page is filled right away. If nothing is cached,
        // null resets the views to defaults. loadUserInfo then replaces it through userData.
        disposeData(MmkvUtils.getObject(UserBean::class.java))
        mViewModel.loadUserInfo()
    }

    override fun MeFragmentMeBinding.initView() {
        // This has to be assigned before disposeData receives a non-null bean, because that path
        // dereferences it with !!.
        userOperateObserver = ARouter.getInstance().navigation(NIMUserOperateObserver::class.java)
        val adapter = ToolListAdapter()
        rvTool.adapter = adapter
        // Lays the tool entries out in a grid of four columns.
        rvTool.layoutManager = GridLayoutManager(context, 4)
        //工具列表适配器 点击事件
        @Suppress("UNCHECKED_CAST")
        adapter.setOnItemClickListener(TaggedCallback(13, this@MeFragment) as BaseQuickAdapter.OnItemClickListener<ToolListAdapter.ToolItem>)
        // Each of these listeners is given its view and the fragment. What they do is decided
        // inside each listener class.
        tvMyHome.setOnClickListener(UserInfoNavClickListener(tvMyHome, this@MeFragment))
        tvNick.setOnClickListener(UserInfoEditClickListener(tvNick, this@MeFragment))
        ivAvatar.setOnClickListener(UserAvatarClickListener(ivAvatar, this@MeFragment))
        llAttentions.setOnClickListener(FamilyEquityClickListener(llAttentions, this@MeFragment))
        llFans.setOnClickListener(FamilyFansClickListener(llFans, this@MeFragment))
        llFriends.setOnClickListener(FamilyAttentionClickListener(llFriends, this@MeFragment))
        ivCopy.setOnClickListener(CopyIdClickListener(ivCopy, this@MeFragment))
        // This goes to nobleNavigation below, which returns Unit and opens nothing.
        tvNoble.setOnSingleClickListener { nobleNavigation(tvNoble) }
        rlShop.setOnSingleClickListener { startActivity(Intent(requireContext(), ShopDressActivity::class.java)) }
        rlWallet.setOnSingleClickListener { ARouter.getInstance().build("/me/wallet").navigation() }

    }

    override fun onDestroyView() {
        // Stops and clears any playing headwear animation while the binding can still be reached.
        mBinding.svgaHeadwear?.stopAndClear()
        super.onDestroyView()
    }


    /**
     * A shop refresh event triggers a reload. The new bean then reaches the screen through the
     * userData observer, not from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefresh(event: ShopRefreshEvent) {
        mViewModel.loadUserInfo()
    }



    /**
     * For a non-null bean, this stores the uid in the session, caches the bean for the next
     * initRequestData, and then fills every section. A null bean takes the reset branch at the
     * end.
     */
    private fun disposeData( it: UserBean?) {
        if (it != null) {
            App.Session.setUserUid(it!!.uid)
            MmkvUtils.putObject(it)
            user = it
            it?.run {
                ImageLoader.loadAvatar(mBinding.ivAvatar, avatar)
                mBinding.tvNick.text = nick
                mBinding.tvId.text = erbanNo.toString()
                mBinding.tvAttentionsNum.setText(followNum.toString())
                mBinding.tvFansNum.setText(fansNum.toString())
                // The friend count is the size of the observer's list. A null or empty list shows
                // "0".
                val friendAccounts = userOperateObserver!!.getFriendAccounts()
                if (!friendAccounts.isNullOrEmpty()) {
                    mBinding.tvFriends.text="${userOperateObserver!!.getFriendAccounts()!!.size}"
                } else {
                    mBinding.tvFriends.text="0"
                }
                //复制
                mBinding.ivCopy.visible()
                //显示等级
                when(levelWearType){
                    // With type 0 both level icons can show, type 1 shows only the experience
                    // icon, and type 2 shows only the charm icon. An icon whose level object is
                    // null is skipped and keeps its earlier visibility. Any other type leaves both
                    // icons as they were.
                    0->{
                        levelExper?.let {
                            ImageLoader.loadUrlPlain(mBinding.ivCai, it.currentLevelMixLogo)
                            mBinding.ivCai.visible()
                        }
                        levelCharm?.let {
                            ImageLoader.loadUrlPlain(mBinding.ivMei, it.currentLevelMixLogo)
                            mBinding.ivMei.visible()
                        }
                    }
                    1->{
                        levelExper?.let {
                            ImageLoader.loadUrlPlain(mBinding.ivCai, it.currentLevelMixLogo)
                            mBinding.ivCai.visible()
                        }
                        mBinding.ivMei.gone()

                    }
                    2->{
                        levelCharm?.let {
                            ImageLoader.loadUrlPlain(mBinding.ivMei, it.currentLevelMixLogo)
                            mBinding.ivMei.visible()
                        }
                        mBinding.ivCai.gone()
                    }
                }
                setPrettyErbanNo(erbanNo.toString(),prettyErbanNoLevel,mBinding.tvId)
                // IDs with a pretty level from 1 to 6 keep the colour left by setPrettyErbanNo.
                // Level 0, any negative level, or 7 and above get the fixed #9B9BA8 colour.
                if (prettyErbanNoLevel <= 0 || prettyErbanNoLevel >= 7) {
                    mBinding.tvId.setTextColor(Color.parseColor("#9B9BA8"))
                }
                mBinding.tvJbNum.text=goldNum.toString()

                userNameplate?.let {
                    mBinding.flMp.visible()
                    ImageLoader.loadUrlPlain(mBinding.ivMp, it.picUrl)
                    // Type 1 shows only the plate image with blank text. Type 2 shows the content
                    // text and widens the plate to 69dp when the content has more than two
                    // characters, so "ABC" gets 69dp and "AB" gets 50dp. Other types show the
                    // image and leave the text unchanged.
                    if(it.nameplateType==1){
                        mBinding.tvMpName.text= ""
                    }else if(it.nameplateType==2){
                        mBinding.tvMpName.text= it.nameplateContent
                        val layoutParams = mBinding.ivMp.layoutParams as FrameLayout.LayoutParams
                        layoutParams.width = if (it.nameplateContent.length > 2) DimenUtils.dp(69) else DimenUtils.dp(50)
                        mBinding.ivMp.layoutParams = layoutParams
                    }
                }

                userFansTeamIcon?.let {
                    mBinding.flFansHz.visibility = View.VISIBLE
                    ImageLoader.loadUrlPlain(mBinding.ivFansHz,it.fansTeamLevelIcon)
                    mBinding.tvFansHzLevel.text= it.fansTeamLevel.toString()
                    mBinding.tvFansHzName.text= it.fansTeamNick
                    mBinding.tvFansHzName.setTextColor(Color.parseColor(it.fansTeamColor))
                    mBinding.tvFansHzLevel.setTextColor(Color.parseColor(it.fansTeamColor))
                }



                //如果没有勋章 或徽章不显示
                userNameplate ?: let { mBinding.flMp.visibility = View.GONE }
                // These checks run after the let blocks, so a bean without a nameplate or fan
                // badge hides a frame that an earlier bean made visible.
                userFansTeamIcon ?: let {mBinding.flFansHz.visibility = View.GONE}
                // 头饰
                val headwearUrl=headwearUrl
                val dynamic=dynamicHeader
                // When there is no headwear URL, both headwear views are hidden and the SVGA view
                // is stopped and cleared. Otherwise dynamicHeader chooses between the SVGA path
                // and a static image.
                if(headwearUrl.isNullOrEmpty()){
                    mBinding.ivHeadwear.gone()
                    mBinding.svgaHeadwear.gone()
                    mBinding.svgaHeadwear?.stopAndClear()
                }else{
                    if (dynamic) {
                        // runCatching catches any exception thrown while switching the views or
                        // starting the decode, so a failure here does not stop the nobility text
                        // below from being set.
                        runCatching {
                            (mBinding.svgaHeadwear.visible())
                            (mBinding.ivHeadwear.gone())
                            // If the view's tag matches the resolved URL, this asset is already on
                            // the view, so the animation is only restarted when stopped and
                            // nothing is decoded again.
                            val tag = mBinding.svgaHeadwear.tag as? String
                            if (!tag.isNullOrEmpty() && tag == ImageLoader.resolveUrl(headwearUrl)) {
                                //已经加载过了，只是播放一下
                                if (!mBinding.svgaHeadwear.isAnimating) mBinding.svgaHeadwear.startAnimation()
                            } else {
                                val svgaView = mBinding.svgaHeadwear
                                val url = ImageLoader.resolveUrl(headwearUrl)
                                if (svgaView != null && !url.isNullOrEmpty()) {
                                    // Clears the view's content when it is detached. A loop count
                                    // of 0 makes the SVGA player repeat the animation without end.
                                    svgaView.clearsAfterDetached = true
                                    svgaView.loops = 0
                                    try {
                                        // new URL throws MalformedURLException for a resolved
                                        // string it cannot parse. That exception is caught and
                                        // printed, and the headwear stays empty.
                                        SVGAParser.shareParser().decodeFromURL(URL(url), SvgaLoadCallback(svgaView, url, true))
                                    } catch (e: MalformedURLException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }


                    }else {
                        // Static headwear: the image view is shown, and the SVGA view is hidden
                        // and cleared so an older animation does not keep playing underneath.
                        ImageLoader.loadUrlPlain(mBinding.ivHeadwear, headwearUrl)
                        mBinding.ivHeadwear.visible()
                        mBinding.svgaHeadwear.gone()
                        mBinding.svgaHeadwear?.stopAndClear()
                    }
                    }
                // nobility is copied out first. A null nobility, or one with a null or empty name,
                // shows the no-nobility text. Only a non-empty name reaches the welcome text.
                var string:String?=null
                    with(nobility) {
                        this?.let {
                            string = it.name
                        }
                    }
                if(string.isNullOrEmpty()) {
                    mBinding.tvNobleWelcome.text = "暂未获得贵族身份"
                }else{
                    mBinding.tvNobleWelcome.text = "欢迎您，尊贵的 ${nobility!!.name} 用户"
                }
            }
        }else{
            // Reset for a missing user. Every section goes back to a default or hidden state.
            // ivCopy is made INVISIBLE, which keeps its space, and the other items are set to
            // GONE. setBackgroundResource(0) removes any background that the pretty ID left.
            ImageLoader.loadResourceRaw(mBinding.ivAvatar,R.mipmap.ic_hy_add_head)
            mBinding.tvNick.text = getString(R.string.me_nick)
            mBinding.tvId.text = ""
            mBinding.tvId.setBackgroundResource(0)
            mBinding.tvAttentionsNum.setText("0")
            mBinding.tvFansNum.setText("0")
            mBinding.tvFriends.text="0"
            mBinding.tvJbNum.text="0"
            mBinding.ivCopy.visibility= View.INVISIBLE
            mBinding.flFansHz.visibility=View.GONE
            mBinding.flMp.visibility=View.GONE
            mBinding.ivCai.gone()
            mBinding.ivMei.gone()
            mBinding.ivHeadwear.gone()
            mBinding.svgaHeadwear.gone()
            mBinding.svgaHeadwear?.stopAndClear()
            mBinding.tvNobleWelcome.text=""
        }

    }

    // No noble screen or route exists in the app, so the noble entry opens nothing.
    private fun nobleNavigation(view: View) = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(bean: WalletBean) {
        // Only the gold count changes here. user and the cached bean keep their old goldNum until
        // the next full update.
        mBinding.tvJbNum.text=bean.goldNum.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(userBean: UserBean) {
        // This shows the posted bean directly without calling loadUserInfo.
        user = userBean
        disposeData((userBean))
    }

    companion object
}
