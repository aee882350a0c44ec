/*
 * Builds a tabbed pager of MallItemFragment pages and previews the items those pages select on
 * this fragment's header views. initView picks the titles and pages from the TYPE argument and
 * registers this fragment as each page's DressUpCallback. The pages then call back into the
 * override methods here. Those methods route each URL to a player: mp4 files go to the VAP player,
 * downloaded first when not cached; other animations go to SVGA views; bubbles go through Glide
 * into a nine-patch background; headwear goes to either a static image or an SVGA view.
 * onDestroyView stops the three SVGA views.
 */
package family.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import annotation.loader.createNinePatchDrawable
import adapter.DressPagerAdapter
import app.download.DownloadHelper
import app.ktx.stopAndClear
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import app.svga.SimpleSvgaCallback
import app.util.click.ImageLoader
import app.util.click.getDownloadFile
import app.vap.CoroutineLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAParser
import com.daldevel.me.R
import com.daldevel.me.databinding.FragmentShopMallBinding
import com.daldevel.me.vm.ShopVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.ToastUtils2
import com.tencent.qgame.animplayer.util.ScaleType
import app.me.callback.DressUpCallback
import java.net.URL

/**
 * 商城
 * TYPE 为 0 时显示 4 个分类，否则显示全部 8 个分类
 */
class ShopMallFragment : BaseVbFragment<FragmentShopMallBinding, ShopVM>(), DressUpCallback {

    private val mIvAvatar get() = mBinding.ivAvatar
    private val mTvBubble get() = mBinding.tvBubble
    private val mSvgaFlowlight get() = mBinding.svgaFlowlight

    companion object {
        /**
         * Reads the stored UserBean from MMKV. The result is null when nothing is stored, so
         * callers use safe calls such as currentUser()?.avatar.
         */
        fun currentUser(): UserBean? = MmkvUtils.getObject(UserBean::class.java)
        const val DEFAULT_TYPE = 0
    }

    override val mViewModel: ShopVM by viewModels()

    override fun FragmentShopMallBinding.initView() {
        ImageLoader.loadAvatar(mIvAvatar, currentUser()?.avatar)

        // If the fragment has no arguments, type is null and the else branch builds all eight
        // tabs. If there is a bundle without a "TYPE" key, Bundle.getInt returns 0, so the short
        // branch runs.
        val type = arguments?.getInt("TYPE")
        val (tabTitles, fragments) = if (type == DEFAULT_TYPE) {
            val tabTitles = listOf(
                getString(R.string.me_dress_head),
                getString(R.string.me_dress_car),
                getString(R.string.me_dress_sound),
                getString(R.string.me_dress_float_screen),
            )
            // Each page pairs with the title at the same index, so both lists must keep the same
            // length and order. onEach hands every page this fragment as its callback, which is
            // how selections reach the preview methods below.
            val fragments = listOf(
                MallItemFragment.newInstance(0, false),
                MallItemFragment.newInstance(1, false),
                MallItemFragment.newInstance(6, false),
                MallItemFragment.newInstance(7, false),
            ).onEach { it.dressUpCallback = this@ShopMallFragment }
            tabTitles to fragments
        } else {
            val tabTitles = listOf(
                getString(R.string.me_dress_head),
                getString(R.string.me_dress_car),
                getString(R.string.me_dress_sound),
                getString(R.string.me_dress_bubble),
                getString(R.string.me_dress_infocard),
                getString(R.string.me_dress_flowlight),
                getString(R.string.me_dress_nameplate),
                getString(R.string.me_dress_float_screen),
            )
            // Same pairing rule as the short branch, with eight entries each. Here every page is
            // created with true as its second argument.
            val fragments = listOf(
                MallItemFragment.newInstance(0, true),
                MallItemFragment.newInstance(1, true),
                MallItemFragment.newInstance(6, true),
                MallItemFragment.newInstance(8, true),
                MallItemFragment.newInstance(5, true),
                MallItemFragment.newInstance(3, true),
                MallItemFragment.newInstance(2, true),
                MallItemFragment.newInstance(7, true),
            ).onEach { it.dressUpCallback = this@ShopMallFragment }
            tabTitles to fragments
        }

        // The limit equals the tab count, for example 8, so every page stays created instead of
        // being rebuilt while swiping.
        viewPager2.offscreenPageLimit = tabTitles.size
        viewPager2.adapter = DressPagerAdapter(this@ShopMallFragment, fragments)
        tabLayout.setupWithTextSizes(viewPager2, tabTitles, 12f, 14f)
        tabLayout.setExposeTabListener(DressTabListener(tabTitles, this@ShopMallFragment, this))

        // Each preview plays once and is cleared when it stops, so an old effect does not linger
        // on screen.
        mBinding.svgaPlayer.clearsAfterStop = true
        mBinding.svgaPlayer.loops = 1
        mBinding.svgaPlayer.callback = SimpleSvgaCallback()

        mBinding.vapPlayer.setScaleType(ScaleType.FIT_XY)
        mBinding.vapPlayer.setAnimListener(CoroutineLauncher())
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun createVB(): FragmentShopMallBinding = FragmentShopMallBinding.inflate(layoutInflater)

    override fun onDressUpSelected(url: String?) {
        // Null or empty URLs are ignored. Only a ".mp4" suffix selects VAP; every other URL is
        // handed to the SVGA parser.
        if (url.isNullOrEmpty()) return
        // mp4 用 VAP 播放，其余按 SVGA 播放
        if (url.endsWith(".mp4")) {
            val resolved = ImageLoader.resolveUrl(url)
            // getDownloadFile gives the local cache path for the resolved URL. A cached file plays
            // at once. Otherwise the file is downloaded to that same path, and this fragment is
            // handed to ShopMallDownloadCallback.
            val file = getDownloadFile(resolved!!)
            if (file.exists()) {
                mBinding.vapPlayer.startPlay(file)
            } else {
                DownloadHelper.downloadFile(
                    resolved,
                    file.absolutePath,
                    ShopMallDownloadCallback(this)
                )
            }
        } else {
            playSvga(url)
        }
    }

    override fun setGiftKingName(name: String?) {
        mBinding.tvGiftKing.text = "${name}之王"
    }

    override fun setUserCardBg(url: String?) {
        ImageLoader.loadAvatarFast(mBinding.ivUserCardBg, url)
    }

    override fun playSvgaPlayer(url: String?) {
        url ?: return
        playSvga(url)
    }

    override fun loadFlowLight(url: String?) {
        if (url.isNullOrEmpty()) return
        // Clears the running flow light before decoding the new one. The decoded result is
        // delivered to RoomEnterAnimCallback, which holds this fragment.
        mSvgaFlowlight?.stopAndClear()

        SVGAParser.shareParser().decodeFromURL(URL(ImageLoader.resolveUrl(url)), RoomEnterAnimCallback(this))
    }

    override fun loadBubble(url: String?) {
        url ?: return
        // The CustomTarget receives the decoded bitmap. If createNinePatchDrawable returns null,
        // the bubble text and background are left unchanged.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = createNinePatchDrawable(context, bitmap)
                drawable ?: return
                mTvBubble.text = "小星，你好呀"
                mTvBubble.background = drawable
            }

            // Nothing is released on clear, so the last bubble background stays in place.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun setHeadwear(url: String?, circle: Boolean) {
        url ?: return
        // When circle is true, the headwear plays as SVGA. Otherwise any SVGA is stopped and
        // hidden, and the URL is shown as a plain image instead.
        if (circle) {
            playHeadwear(url)
        } else {
            mBinding.svgaHeadwear?.stopAndClear()
            mBinding.svgaHeadwear.gone()
            mBinding.ivUserHeadWear.visible()
            ImageLoader.loadUrlPlain(mBinding.ivUserHeadWear, url)
        }
    }

    override fun showHeadwearSvga(url: String?) {
        url ?: return
        // Shows the SVGA view right away. playHeadwear shows it again and hides the static image
        // once decoding completes.
        mBinding.svgaHeadwear.visible()
        playHeadwear(url)
    }

    override fun onDestroyView() {
        // Stops all three SVGA views before the base class tears down the view.
        mBinding.svgaPlayer?.stopAndClear()
        mBinding.svgaFlowlight?.stopAndClear()
        mBinding.svgaHeadwear?.stopAndClear()
        super.onDestroyView()
    }

    fun playHeadwear(url: String) {
        // The previous animation is cleared first. If onError fires, the view therefore stays
        // empty, and ivUserHeadWear keeps whatever visibility it had.
        mBinding.svgaHeadwear?.stopAndClear()
        SVGAParser.shareParser().decodeFromURL(
            URL(ImageLoader.resolveUrl(url)),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(source: SVGAVideoEntity) {
                    val drawable = SVGADrawable(source)
                    mBinding.svgaHeadwear.setImageDrawable(drawable)
                    mBinding.svgaHeadwear.startAnimation()
                    mBinding.svgaHeadwear.visible()
                    mBinding.ivUserHeadWear.gone()
                }

                override fun onError() {}
            },
        )
    }

    fun playSvga(url: String) {
        mBinding.svgaPlayer?.stopAndClear()
        val resolved = ImageLoader.resolveUrl(url)
        // runCatching only catches exceptions thrown while starting the decode, such as the URL
        // constructor rejecting the resolved string, and shows the message as a toast. A decode
        // failure reported later through onError does nothing.
        runCatching {
            SVGAParser.shareParser().decodeFromURL(
                URL(resolved),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(source: SVGAVideoEntity) {
                        val drawable = SVGADrawable(source)
                        mBinding.svgaPlayer.setImageDrawable(drawable)
                        mBinding.svgaPlayer.startAnimation()
                    }

                    override fun onError() {}
                }
            )
        }.onFailure { ToastUtils2.postToast(it.message.orEmpty()) }
    }
}
