/*
 * Lists a family's party rooms in a three-column grid, backed by the activity-scoped UnionInfoVM.
 * initView reads familyId from the arguments and looks up a RoomInfoObserver through ARouter.
 * initRequestData asks getRoomList for the current page, and results arrive on roomList and go to
 * finishLoadData. The create button runs JoinPartyClickListener, whose reopenHome result arrives
 * on home.
 */
package family.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.callback.TaggedCallback
import app.me.adapter.FamilyRoomAdapter
import app.home.callback.ItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.daldevel.me.bean.FamilyRoomBean
import com.daldevel.me.vm.UnionInfoVM
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.provider.RoomInfoObserver
import com.daldevel.yybase.utils.ToastUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.permission.PermissionHelper
import com.daldevel.me.databinding.FamilyPartyBinding

/*
* 派对
*/
class RoomFragment : BaseVmFragment<FamilyPartyBinding, UnionInfoVM, FamilyRoomBean>() {
    override val mViewModel: UnionInfoVM by activityViewModels()

    /**
     * Stays empty when the arguments have no familyId, and is then sent to getRoomList as an empty
     * string.
     */
    var familyId = ""

    /**
     * JoinPartyClickListener reads this field and does nothing while it is null.
     */
    var roomInfoObserver: RoomInfoObserver? = null

    override fun createVB(): FamilyPartyBinding {
        return FamilyPartyBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.roomList.observe(this, Observer<List<FamilyRoomBean>?> {
            finishLoadData(it)
        })

        mViewModel.home.observe(this, Observer<ServiceResult<*>?> { result ->
            if (result == null) {
                ToastUtils2.postToast("网络异常，请稍后")
                return@Observer
            }
            if (result.isSuccess) {
                // On success, the whole result is carried in a callback tagged 20 to the
                // microphone permission request.
                PermissionHelper.requestMicrophone(context, TaggedCallback(20, result))
            } else {
                // orEmpty turns a missing server message into an empty toast text instead of null.
                ToastUtils2.postToast(result.message.orEmpty())
            }
        })
    }

    override fun initRequestData() {
        // page is sent as text, for example "2" after one load-more.
        mViewModel.getRoomList(familyId, page.toString())
    }

    override fun FamilyPartyBinding.initView() {
        familyId = arguments?.getString("familyId") ?: ""

        roomInfoObserver = ARouter.getInstance().navigation(RoomInfoObserver::class.java)

        adapter = FamilyRoomAdapter()

        rvParty.run {
            this.layoutManager = QuickGridLayoutManager(requireContext(), 3)
            this.adapter = this@RoomFragment.adapter
        }
        adapter?.setOnItemClickListener(ItemClickListener(this@RoomFragment, 12))

        ivCreate.setOnClickListener(
            JoinPartyClickListener(
                view = ivCreate, fragment = this@RoomFragment
            )
        )
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
        return mBinding.smartRefresh
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {}

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page, for example from 1 to 2, and requests it for the same familyId.
        page += 1
        initRequestData()
    }
}
