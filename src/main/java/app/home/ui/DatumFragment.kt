/*
 * Profile-detail fragment that shows a three-column photo grid and a family name in tvGonghui.
 * createVB inflates fragment_datum and binds its views by hand, failing fast on the first missing
 * id. initView sets up the PhotoAdapter. initRequestData asks a parent UserInfoFragment to show
 * photos and launches getJoinFamilyInfo off the main thread. initObserve reacts to
 * DatumVM.familyInfo by showing or hiding the label.
 */
package app.home.ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.daldevel.home.R
import com.daldevel.home.bean.HomeFamilyBean
import com.daldevel.home.vm.DatumVM
import com.daldevel.yangyang.bean.UserPhoto
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import androidx.lifecycle.viewModelScope
import app.home.adapter.PhotoAdapter
import app.home.coroutines.getJoinFamilyInfo
import app.home.callback.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.binding.UserMhBannerBinding

@AndroidEntryPoint
class DatumFragment : HiltContentFragment<UserMhBannerBinding, DatumVM>() {

    val dataList = ArrayList<UserPhoto>()
    var hasData = false
    /**
     * Created in initView; because it is nullable, setEmptyView called before initView does
     * nothing.
     */
    var adapter: PhotoAdapter? = null
    private val viewModel: DatumVM by viewModels<DatumVM>()

    override fun createVB(): UserMhBannerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_datum, null, false)
        val rootView = view as NestedScrollView
        // 依次查找必需的子控件，缺失时报出第一个缺失的 id
        var missingId = R.id.fl_fans_hz
        // Each lookup either returns the view and moves missingId to the next id, or leaves the
        // run block with missingId still naming the absent view. For example, if iv_mei is
        // missing, missingId stays R.id.iv_mei and the exception below names it.
        run {
            val flFansHz = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.fl_mp
            val flMp = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.iv_cai
            val ivCai = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_fans_hz
            val ivFansHz = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_mei
            val ivMei = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_mp
            val ivMp = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_real_name
            val ivRealName = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ll_auth
            // ll_auth, ll_gonghui and tv_rongyu are only checked for presence; they are not passed
            // to the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.ll_gonghui
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.rv_photo
            val rvPhoto = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.tv_fans_hz_level
            val tvFansHzLevel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_fans_hz_name
            val tvFansHzName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_gonghui
            val tvGonghui = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_mp_name
            val tvMpName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_rongyu
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // Reached only when all fifteen lookups succeed; this return exits createVB itself, so
            // the throw below is skipped.
            return UserMhBannerBinding(
                rootView, flFansHz, flMp, ivCai, ivFansHz, ivMei, ivMp, ivRealName,
                rvPhoto, tvFansHzLevel, tvFansHzName, tvGonghui, tvMpName
            )
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Hands the same viewModels()-scoped instance to the base class.
     */
    override val mViewModel get() = viewModel

    override fun initObserve() {
        // Observed with the fragment itself as lifecycle owner; a null value hides the label
        // instead of showing stale text.
        viewModel.familyInfo.observe(this) { datumItem: HomeFamilyBean? ->
            if (datumItem != null) {
                mBinding.tvGonghui.visible()
                mBinding.tvGonghui.text = datumItem.familyName
            } else {
                mBinding.tvGonghui.gone()
            }
        }
    }

    override fun UserMhBannerBinding.initView() {
        adapter = PhotoAdapter()
        // Three photos per row.
        mBinding.rvPhoto.layoutManager = QuickGridLayoutManager(requireContext(), 3)
        mBinding.rvPhoto.adapter = adapter
        adapter?.setOnItemClickListener(ItemClickListener(this@DatumFragment, 5))
    }

    /** The profile page's photo wall, and the guild. */
    override fun initRequestData() {
        (parentFragment as? UserInfoFragment)?.showPhotos()
        // The fetch runs on the IO dispatcher inside viewModelScope, so it is tied to the view
        // model's lifetime rather than the fragment's.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getJoinFamilyInfo() }
    }
    override fun setEmptyView() {
        // Installs layout_empty as the adapter's empty view, and the next line clears the list so
        // that state appears.
        adapter?.setEmptyViewLayout(requireContext(), R.layout.layout_empty)
        adapter?.submitList(null)
    }
}
