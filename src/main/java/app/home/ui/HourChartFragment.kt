/*
 * Shows an hourly ranking dialog with two lists and a footer describing the viewer's own entry.
 * createVB inflates the layout and builds the binding by hand. initView reads the rank type and
 * attaches a horizontal list for the previous ranking and a vertical one for the current ranking.
 * initRequestData starts the fetch on the IO dispatcher in the view model's scope, and initObserve
 * renders whatever arrives in chartData. The rank type read in initView feeds both the adapters
 * and the uid used for the request, so initView has to run before initRequestData or the default
 * of 1 is used.
 */
package app.home.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.App
import app.home.adapter.HourChartAdapter
import app.home.adapter.HourChartOldAdapter
import app.home.coroutines.HourStatRankFetch
import app.util.click.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.vm.HourChartVM
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.features.RoomState
import ui.binding.HourChartBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 小时榜
 */
class HourChartFragment : HiltDialogFragment<HourChartBinding, HourChartVM>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The same instance is returned by mViewModel, so the base class and this fragment share one
     * HourChartVM.
     */
    private val viewModel: HourChartVM by viewModels()
    /**
     * 1 selects the room-based ranking and any other value the one keyed on the signed-in user's
     * uid; stays 1 until initView reads the arguments.
     */
    private var rankType = 1
    /**
     * Created in initView; the observer reaches both adapters through safe calls, so a list
     * arriving before then is not submitted.
     */
    var previousRankAdapter: HourChartOldAdapter? = null
    var currentRankAdapter: HourChartAdapter? = null

    override fun createVB(): HourChartBinding {
        val view = layoutInflater.inflate(R.layout.fragment_hour_chart, null, false)
        // Each required child is looked up in turn; the last id tried is reported when one is missing
        var id = R.id.iv_avatar
        val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (ivAvatar != null) {
            id = R.id.iv_df
            // iv_df and rl_df are only checked for presence and are not passed to the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.ll_no_data
                val llNoData = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llNoData != null) {
                    id = R.id.no_data_text
                    val noDataText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (noDataText != null) {
                        id = R.id.rl_df
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                            id = R.id.rv_new_rank
                            val rvNewRank = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvNewRank != null) {
                                id = R.id.rv_old_rank
                                val rvOldRank = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rvOldRank != null) {
                                    id = R.id.tv_disparity
                                    val tvDisparity = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvDisparity != null) {
                                        id = R.id.tv_name
                                        val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvName != null) {
                                            id = R.id.tv_num
                                            val tvNum = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvNum != null) {
                                                id = R.id.tv_rank
                                                val tvRank = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvRank != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's top element must be one or a
                                                    // ClassCastException is thrown.
                                                    return HourChartBinding(
                                                        view as RelativeLayout, ivAvatar, llNoData, noDataText,
                                                        rvNewRank, rvOldRank, tvDisparity, tvName, tvNum, tvRank
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last tried id into its package-qualified resource name, so a missing tv_num
        // yields a message ending in id/tv_num.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val mViewModel: HourChartVM get() = viewModel

    override fun HourChartBinding.initView() {
        // A missing arguments bundle and a missing RankType key both fall back to 1.
        rankType = arguments?.getInt("RankType", 1) ?: 1
        // The previous ranking scrolls sideways while the current ranking scrolls down the dialog.
        val oldLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvOldRank.layoutManager = oldLayoutManager
        val newLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvNewRank.layoutManager = newLayoutManager
        // Both adapters receive the same rankType read above.
        previousRankAdapter = HourChartOldAdapter(rankType)
        currentRankAdapter = HourChartAdapter(rankType)
        rvOldRank.adapter = previousRankAdapter
        rvNewRank.adapter = currentRankAdapter
    }
    override fun initRequestData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Type 1 takes the current room's uid with !!, so a current room must be set for that
            // type; other types use the session user's uid. Running inside viewModelScope ties the
            // fetch to the view model's lifetime.
            HourStatRankFetch(viewModel, if (rankType == 1) RoomState.currentRoom!!.uid else App.Session.getUserUid(), rankType)
        }
    }
    override fun initObserve() {
        viewModel.chartData.observe(this) {
            // A null value hides the current list and shows the empty panel, leaving the
            // previous-ranking list and footer as they were.
            if (it == null) {
                mBinding.rvNewRank.gone()
                mBinding.llNoData.visible()
            } else {
                mBinding.rvNewRank.visible()
                mBinding.llNoData.gone()
                // Both lists are submitted before the footer is filled.
                previousRankAdapter?.submitList(it.tenPreviousRank)
                currentRankAdapter?.submitList(it.currentRank)
                // Everything below, including the empty-list check, runs only when myRank is
                // present.
                it.myRank?.let { myRank ->
                    ImageLoader.loadAvatar(mBinding.ivAvatar, myRank.logo)
                    mBinding.tvName.text = myRank.nick

                    // Scores of 10000 or more are shown in ten-thousands truncated to two
                    // decimals: 123456 becomes 12.3456, cut to 12.34, shown as 12.34w. Smaller
                    // scores go through String.format, which rounds instead, so 9999.999 shows as
                    // 10000.00.
                    if (myRank.score >= 10000) {
                        val decimalValue: BigDecimal =
                            BigDecimal(myRank.score / 10000.0).setScale(2, RoundingMode.DOWN)
                        mBinding.tvNum.text = decimalValue.toPlainString() + "w"
                    } else {
                        // String.format here uses the default locale, so the decimal separator
                        // follows the device setting.
                        mBinding.tvNum.text = String.format("%.2f", myRank.score)
                    }
                    // Same scaling as the score, applied to the gap value.
                    if (myRank.distanceScore >= 10000) {
                        val distanceScore: BigDecimal =
                            BigDecimal(myRank.distanceScore / 10000.0).setScale(
                                2,
                                RoundingMode.DOWN
                            )
                        mBinding.tvDisparity.text = distanceScore.toPlainString() + "w"
                    } else {
                        mBinding.tvDisparity.text = String.format("%.2f", myRank.distanceScore)
                    }
                    when {
                        // -1 marks an unranked viewer: the rank label gets the unranked text at a
                        // smaller 11sp and the gap line is cleared and hidden.
                        myRank.rankIndex == -1 -> {
                            mBinding.tvRank.text = "未上榜"
                            mBinding.tvRank.textSize = 11f
                            mBinding.tvDisparity.text = ""
                            mBinding.tvDisparity.visibility = View.GONE
                        }
                        // Ranks past 10 show the gap needed to enter the ranking.
                        myRank.rankIndex > 10 -> {
                            mBinding.tvRank.text = myRank.rankIndex.toString()
                            mBinding.tvRank.textSize = 14f
                            // This replaces the formatted gap set above with a prefix plus the
                            // unscaled distanceScore, so the w form is not used here.
                            mBinding.tvDisparity.text = "距离上榜" + myRank.distanceScore
                            mBinding.tvDisparity.visibility = View.VISIBLE
                        }
                        else -> {
                            mBinding.tvRank.text = myRank.rankIndex.toString()
                            mBinding.tvRank.textSize = 14f
                            // First place has nobody above it, so the gap line is hidden; ranks 2
                            // to 10 show the gap to the next place up. Values of 0 or below other
                            // than -1 also reach this branch.
                            if (myRank.rankIndex == 1) {
                                mBinding.tvDisparity.visibility = View.GONE
                            } else {
                                mBinding.tvDisparity.visibility = View.VISIBLE
                                mBinding.tvDisparity.text = "距离上一名" + myRank.distanceScore
                            }
                        }
                    }
                    //空判断
                    if (it.currentRank.isNullOrEmpty()) {
                        // Runs after the footer is filled and overrides the earlier visibility: a
                        // null or empty current list shows the empty panel with text chosen by
                        // rankType.
                        mBinding.llNoData.visibility = View.VISIBLE
                        mBinding.rvNewRank.visibility = View.GONE
                        mBinding.noDataText.text = if (rankType == 1) "派对榜暂无数据" else "个人榜暂无数据"
                    } else {
                        mBinding.llNoData.visibility = View.GONE
                        mBinding.rvNewRank.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
