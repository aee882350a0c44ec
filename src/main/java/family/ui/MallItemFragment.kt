/*
 * Shows one category of dress-up items in a three-column grid, either as a shop list or as the
 * user's own items depending on the isSelf argument, with the category chosen by the integer type
 * argument. newInstance packs both values into the arguments bundle; initView reads them back and
 * builds the adapter and click handlers; initObserve subscribes only to the view model results for
 * that type; initRequestData starts the list load. The first onResume sets dataLoaded and triggers
 * that load, so nothing is fetched before the fragment is first resumed. Each observed result
 * changes status fields on the adapter's items in place and redraws the rows, and the result
 * handlers for types 0 to 3 also post a ShopRefreshEvent on the default EventBus.
 */
package family.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.getCarList
import app.coroutine.fetchFloatScreenList
import app.coroutine.FloatScreenShopListCoroutine
import app.coroutine.FlowLightFlow
import app.coroutine.getGiftKingList
import app.coroutine.HearWearLoader
import app.coroutine.MallBubbleListContinuation
import app.coroutine.MallSoundWaveListCoroutine
import app.coroutine.getMyCarList
import app.coroutine.MyHearWearFlow
import app.coroutine.NameplateLoader
import app.coroutine.getSoundWaveShopList
import app.coroutine.getUserBgList
import app.dynamic2.ItemListeners
import app.me.adapter.DressUpAdapter
import app.me.callback.DressUpCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.daldevel.me.R
import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.bean.ShopRefreshEvent
import com.daldevel.me.databinding.FragmentDressUpBinding
import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.ktx.observe
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * type and isSelf are public vars, but initView overwrites both from the arguments, so any value
 * set on them before that is replaced.
 */
class MallItemFragment : BaseVbFragment<FragmentDressUpBinding, MallVM>() {

    /**
     * Created with viewModels(), so each fragment instance gets its own MallVM, and every load
     * coroutine is launched in that view model's scope.
     */
    override val mViewModel: MallVM by viewModels()
    /**
     * Not assigned anywhere in this class; it is read only by the gift-king observer to choose the
     * button text.
     */
    var selectedDressUp: DressUpBean? = null
    /**
     * Category index from 0 to 8 that selects the empty text, the observers and the loader; any
     * other value takes the else branch of setEmptyView, registers no type observers and starts no
     * load.
     */
    var type: Int = DEFAULT_TYPE
    var isSelf: Boolean = false
    var adapter: DressUpAdapter? = null
    var dressUpCallback: DressUpCallback? = null
    /**
     * Starts false so initRequestData returns early; onResume flips it once and nothing here
     * resets it, so later resumes do not reload.
     */
    private var dataLoaded = false

    companion object Factory {
        private const val DEFAULT_TYPE = 0
        /**
         * The keys "TYPE" and "isSelf" must match the keys read in initView; for example
         * newInstance(1, true) gives a page that loads through getMyCarList and observes the car
         * results.
         */
        fun newInstance(type: Int, isSelf: Boolean): MallItemFragment {
            return MallItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                    putBoolean("isSelf", isSelf)
                }
            }
        }
    }

    override fun createVB(): FragmentDressUpBinding {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built,
        // so the layout's root view must be a LinearLayout or that cast fails.
        val view = layoutInflater.inflate(R.layout.fragment_shop_mall_item, null, false)
        // Bind each required child view; the id of the first missing one is reported
        var id = R.id.ll_bottom
        val llBottom = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
        if (llBottom != null) {
            id = R.id.rv_mall
            val rvMall = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
            if (rvMall != null) {
                id = R.id.smartRefresh
                val smartRefresh = ViewBindings.findChildViewById<View>(view, id) as SmartRefreshLayout?
                if (smartRefresh != null) {
                    id = R.id.tv_buy
                    val tvBuy = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (tvBuy != null) {
                        id = R.id.tv_price
                        val tvPrice = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tvPrice != null) {
                            id = R.id.tv_song_or_dress
                            val tvSongOrDress = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (tvSongOrDress != null) {
                                id = R.id.tv_time
                                val tvTime = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                if (tvTime != null) {
                                    // Reached only when all seven children were found; the binding
                                    // takes the root followed by those views in this fixed order.
                                    return FragmentDressUpBinding(
                                        view as LinearLayout, llBottom, rvMall, smartRefresh, tvBuy, tvPrice,
                                        tvSongOrDress, tvTime
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setEmptyView() {
        // Inflated with a null root and handed to the adapter as its empty view; it only appears
        // once the dressUpList observer sets isEmptyViewEnable.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty, null)
        val tvNo = view.findViewById<TextView>(R.id.tv_no)
        // Reads type, so it gives the right text only after initView has read the arguments; a
        // type outside 0 to 8 gets the final default message.
        tvNo.text = when (type) {
            0 -> "头饰都不见了呢~"
            1 -> "座驾都不见了呢~"
            2 -> "铭牌都不见了呢~"
            3 -> "流光都不见了呢~"
            4 -> "礼物之王都不见了呢~"
            5 -> "资料卡背景都不见了呢~"
            6 -> "声波都不见了呢~"
            7 -> "主页飘屏都不见了呢"
            8 -> "气泡都不见了呢"//消息气泡
            else -> "等级勋章都不见了呢~"
        }
        adapter?.emptyView = view
    }

    override fun FragmentDressUpBinding.initView() {
        //1.isSelf 区分是商城还是个人中心

        type = arguments?.getInt("TYPE", DEFAULT_TYPE) ?: DEFAULT_TYPE
        isSelf = arguments?.getBoolean("isSelf", false) ?: false
        rvMall.layoutManager = QuickGridLayoutManager(requireContext(), 3)
        // The adapter receives the same type and isSelf, so it has to be created after both are
        // read from the arguments.
        adapter = DressUpAdapter(
            type, isSelf
        )
        rvMall.adapter = adapter
        adapter?.setOnItemClickListener(DressUpItemClickListener(this@MallItemFragment, this))
        //试驾
        @Suppress("UNCHECKED_CAST")
        adapter?.addOnItemChildClickListener(R.id.iv_car_try, ItemListeners<DressUpBean>(3, this@MallItemFragment) as BaseQuickAdapter.OnItemChildClickListener<DressUpBean>)
        tvBuy.setOnClickListener(DressUpClickHandler(tvBuy, this@MallItemFragment))
        tvSongOrDress.setOnClickListener(DressUpClickListener(tvSongOrDress, this@MallItemFragment, this))
        // The refresh indicator is closed in the dressUpList observer when a new list arrives, not
        // by this listener.
        smartRefresh.setOnRefreshListener(DressUpRefreshListener(this@MallItemFragment))
    }

    override fun initObserve() {
        // Shared by every type: each list result ends the refresh as a success, enables the empty
        // view and replaces the adapter's whole list.
        mViewModel.dressUpList.observe(this) {
            mBinding.smartRefresh.finishRefresh(true)
            adapter?.isEmptyViewEnable = true
            adapter?.submitList(it)
        }
        // Only the result streams for the current type are observed, so type must already be set
        // by initView when this runs.
        when (type) {
            0 -> {//头饰 hearWear
                mViewModel.useHeadwearResult.observe(this) {//我的头饰 不关闭页面 重新刷新列表
                    // A result of -1 is treated as taking the item off, any other value as the id
                    // now worn. The loop then gives purse 2 to items whose headwearId equals the
                    // result and 0 to all others; with result 7, only items with headwearId 7 end
                    // at 2.
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.purse = if (bean.headwearId == it) {//当前选中
                                2
                            } else {
                                0//所有
                            }
                        }
                    }
                    // A full refresh is needed because any row's purse value may have changed.
                    adapter?.notifyDataSetChanged()
                    // Posted on the default EventBus after every wear change of this type.
                    EventBus.getDefault().post(ShopRefreshEvent())
                }
                mViewModel.buyHeadwearResult.observe(this) { id ->//购买头饰成功 中心头饰
                    val position = adapter?.items?.indexOfFirst { it.headwearId == id }
                    position?.takeIf { it >= 0 }?.let { index ->
                        adapter!!.items[index].purse = 1
                        adapter?.notifyItemChanged(index)
                    }
                    EventBus.getDefault().post(ShopRefreshEvent())
                }
            }

            1 -> {//座驾
                // Unlike the headwear purchase, a car purchase posts no ShopRefreshEvent.
                mViewModel.buyCarResult.observe(this) { carId ->//购买座驾
                    val index = adapter?.items?.indexOfFirst {
                        it.carId == carId  //id 是车辆Id
                    }
                    index?.let { idx ->
                        if (idx >= 0) {
                            adapter!!.items[idx].let { car ->
                                car.purse = 1
                            }
                            adapter?.notifyItemChanged(idx)
                        }
                    }
                }
                mViewModel.useCarResult.observe(this) {
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.purse = if (bean.carId == it) {//当前选中
                                2
                            } else {
                                0//所有
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(ShopRefreshEvent())
                }
            }

            2 -> {//铭牌
                // Nameplates keep their state in the use field with 1 for the worn item, instead
                // of purse 2.
                mViewModel.useNameplateResult.observe(this) {
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.use = if (bean.nameplateId == it) {//当前选中
                                1
                            } else {
                                0//所有
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(ShopRefreshEvent())
                }
            }

            3 -> {//流光
                // Same pattern as nameplates, matching on flowLightId and writing use.
                mViewModel.useFlowLightResult.observe(this) {
                    //最新流光（装扮）
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.use = if (bean.flowLightId == it) {//当前选中
                                1
                            } else {
                                0//所有
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    EventBus.getDefault().post(ShopRefreshEvent())
                }
            }

            4 -> {//礼物之王
                mViewModel.useGiftKingResult.observe(this) {
                    // The local copy lets adapter!! below smart-cast it to non-null, so
                    // notifyItemChanged can be called without another check.
                    val adapter = adapter
                    val index = adapter?.items?.indexOfFirst { bean ->
                        bean.giftId == it
                    }
                    if (index != null && index >= 0) {
                        val data = adapter!!.items[index]
                        // Here the result is the giftId to toggle rather than the worn id: only
                        // that item's status flips between 1 and 0. The button text depends on
                        // whether the toggled gift is selectedDressUp; taking off the selected
                        // gift shows the wear label, taking off a different one shows the take-off
                        // label. No -1 check and no event are used for this type.
                        if (data.status == 1) {
                            data.status = 0 //切换下装
                            ToastUtils2.postToast("卸下成功")
                            mBinding.tvSongOrDress.text = if (selectedDressUp?.giftId == data.giftId) "立即装扮" else "卸下装扮"
                        } else {
                            data.status = 1 //切换装扮
                            ToastUtils2.postToast("装扮成功")
                            mBinding.tvSongOrDress.text = if (selectedDressUp?.giftId == data.giftId) "卸下装扮" else "立即装扮"
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
            }

            5 -> {//背景
                mViewModel.useUserBgResult.observe(this) {
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                        adapter?.items?.forEach { bean ->
                            bean.use = 0
                        }
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    // Runs for -1 as well; unless some item's bgId is -1, every use then ends at
                    // 0.
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            if (bean.bgId == it) {
                                bean.use = 1
                            } else {
                                bean.use = 0
                            }
                        }
                    }
                    // Background changes redraw the list but post no ShopRefreshEvent.
                    adapter?.notifyDataSetChanged()
                }
            }

            6 -> {//声波
                mViewModel.buySoundWaveResult.observe(this) { id -> //购买
                    val position = adapter?.items?.indexOfFirst { it.swId == id }
                    position?.takeIf { it >= 0 }?.let { index ->
                        adapter!!.items[index].swUseStatus = 1
                        adapter?.notifyItemChanged(index)
                    }
                }
                mViewModel.useSoundWaveResult.observe(this) {//列表 使用
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.swUseStatus = if (bean.swId == it) {//当前选中
                                1
                            } else {
                                0//所有
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            7 -> {//主页飘屏
                mViewModel.buyFloatScreenResult.observe(this) { id -> //购买
                    val position = adapter?.items?.indexOfFirst { it.id == id }
                    position?.takeIf { it >= 0 }?.let { index ->
                        adapter!!.items[index].swUseStatus = 1
                        adapter?.notifyItemChanged(index)
                    }
                }
                mViewModel.useFloatScreenResult.observe(this) {//列表 使用
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.useStatus = if (bean.id == it) {//当前选中
                                1
                            } else {
                                0//所有
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            8 -> {//消息气泡商城
                // This type has no purchase observer; only wear changes are handled.
                mViewModel.useBubbleResult.observe(this) {//列表 使用
                    val isWear = it == -1
                    if (isWear) {
                        ToastUtils2.postToast("卸下装扮成功")
                        mBinding.tvSongOrDress.text = "立即装扮"
                    } else {
                        ToastUtils2.postToast("装扮成功")
                        mBinding.tvSongOrDress.text = "卸下装扮"
                    }
                    adapter?.items?.let { data ->
                        data.forEach { bean ->
                            bean.useStatus = if (bean.id == it) {
                                1
                            } else {
                                0
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun initRequestData() {
        // Returns at once until the first onResume has set dataLoaded.
        if (!dataLoaded) return
        // Each type loads its list in a coroutine started on the view model's scope
        when (type) {
            0 -> {
                // Types 0, 1, 6 and 7 use different loaders for the user's own items and for the
                // shop; the other types ignore isSelf here.
                if (isSelf) {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { with(MyHearWearFlow(mViewModel)) { invoke() } }
                } else {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { HearWearLoader(mViewModel).load() }
                }
            }

            1 -> {
                if (isSelf) {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getMyCarList() }
                } else {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { getCarList(mViewModel) }
                }
            }

            2 -> {
                mViewModel.viewModelScope.launch(Dispatchers.IO) { NameplateLoader(mViewModel).load() }
            }

            3 -> {
                mViewModel.viewModelScope.launch(Dispatchers.IO) { FlowLightFlow(mViewModel)() }
            }

            4 -> {
                mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getGiftKingList() }
            }

            5 -> {
                mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getUserBgList() }
            }

            6 -> {
                if (isSelf) {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { MallSoundWaveListCoroutine(mViewModel) }
                } else {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.getSoundWaveShopList() }
                }
            }

            7 -> {
                if (isSelf) {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { mViewModel.fetchFloatScreenList() }
                } else {
                    mViewModel.viewModelScope.launch(Dispatchers.IO) { FloatScreenShopListCoroutine(mViewModel).exec() }
                }
            }

            8 -> {
                mViewModel.viewModelScope.launch(Dispatchers.IO) { MallBubbleListContinuation(mViewModel) }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The load runs once per fragment instance, on its first resume.
        if (!dataLoaded) {
            dataLoaded = true
            // dataLoaded must be true before this call, or the guard at the top of initRequestData
            // would return without loading.
            initRequestData()
        }
    }
}
