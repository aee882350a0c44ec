/*
 * Shows the outcome of a team PK between a left (red) and a right (blue) member list, passed in
 * through the constructor. It sums each side's charm, then shows either the winner's members in a
 * one-row grid with the winning total, or a draw layout listing both sides. A result animation
 * from the app assets loops in the title view. Closing through dismiss() stops the animation, then
 * calls onDismiss.
 */
package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.DimenUtils
import base.BaseApplication
import app.dialog.CommonDialogFragment
import app.home.adapter.GroupResultAdapter
import app.util.click.onDebouncedListener
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.home.message.GroupPKAttachment
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.tencent.qgame.animplayer.AnimView
import pk.peldetra.PkResultDialog
import ui.binding.AvatarCardBinding

class GroupPkResultDialog(
    bean: GroupPKAttachment.GroupPkBean = GroupPKAttachment.GroupPkBean(),
    private val leftData: List<GroupDetailsBean.UserListBean> = emptyList(),
    private val rightData: List<GroupDetailsBean.UserListBean> = emptyList(),
    private val onDismiss: () -> Unit = {}
) : CommonDialogFragment() {
    // Set in onCreateView; onViewCreated and dismiss() read it, so dismiss() must not run before
    // the view is created.
    lateinit var binding: AvatarCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent, full-width, content-height window lets the layout's own backgrounds and
        // shapes define the look.
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Back can close the dialog, but taps outside it cannot.
        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(false)
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = AvatarCardBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: left charms 30 and 20 give 50 and right charms 40 give 40, so the first branch
        // runs and shows red with "魅力值：50".
        val chartSum1 = leftData.sumOf { it.charm }
        val chartSum2 = rightData.sumOf { it.charm }
        // Red win: the badge grid gets one column per left member, so they all sit in a single
        // row.
        if (chartSum1 > chartSum2) {
            binding.leftPanel.visible()
            binding.avatarView.gone()
            binding.frameView.gone()
            binding.badgeView.visible()
            binding.leftPanel.setBackgroundResource(R.drawable.shape_tuan_pk_result_success_red)
            binding.rightPanel.setBackgroundResource(R.mipmap.ic_tuan_pk_result_red_success_rv_bg)
            (binding.iconView as TextView).text = "恭喜红方胜利"
            (binding.countView as TextView).text = "魅力值：${chartSum1}"
            (binding.badgeView as RecyclerView).layoutManager = GridLayoutManager(context, leftData.size)
            (binding.badgeView as RecyclerView).adapter = GroupResultAdapter(1, leftData)
        } else if (chartSum1 < chartSum2) {
            // Blue win mirrors the red case with the blue backgrounds, the right total and the
            // right members.
            binding.leftPanel.visibility = View.VISIBLE
            binding.containerView.gone()
            binding.frameView.tag
            binding.badgeView.visibility = View.VISIBLE
            binding.leftPanel.setBackgroundResource(R.drawable.shape_tuan_pk_rsult_success_blue)
            binding.rightPanel.setBackgroundResource(R.mipmap.ic_tuan_pk_result_blue_success_rv_bg)
            (binding.iconView as TextView).text = "恭喜蓝方胜利"
            (binding.countView as TextView).text = "魅力值：${chartSum2}"

            (binding.badgeView as RecyclerView).layoutManager = GridLayoutManager(context, rightData.size)
            (binding.badgeView as RecyclerView).adapter = GroupResultAdapter(1, rightData)
        }else{
            // Draw: no winner panel; both lists show with adapter mode 0 and the right panel loses
            // its background.
            binding.rightPanel.setBackgroundResource(0)
            binding.leftPanel.gone()
            binding.containerView.visible()
            binding.frameView.visible()
            binding.badgeView.visibility = View.GONE
            (binding.avatarView as RecyclerView).adapter = GroupResultAdapter(0, leftData)
            (binding.bottomView as RecyclerView).adapter = GroupResultAdapter(0, rightData)
            // A negative top margin of 25 dp pulls the right panel up over the view above it; the
            // cast requires a RelativeLayout parent.
            val params = binding.rightPanel.layoutParams as RelativeLayout.LayoutParams
            params.topMargin=-DimenUtils.dp(25)
            binding.rightPanel.layoutParams=params
            // One or two members stack vertically, three use a two-column grid whose first item
            // fills the top row, and any other count uses a plain two-column grid. Example: with
            // three members, item 0 takes row one, and items 1 and 2 share row two.
            if (leftData.size == 1) {
                (binding.avatarView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if(leftData.size == 2){
                (binding.avatarView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if (leftData.size==3){
                val layoutManager  = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = LeftSpanSizeLookup()
                (binding.avatarView as RecyclerView).layoutManager=layoutManager
            }
            else {
                (binding.avatarView as RecyclerView).layoutManager = GridLayoutManager(context, 2)
            }
            // Same layout choice as the left list, applied to the right list.
            if (rightData.size == 1) {
                (binding.bottomView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if(rightData.size == 2){
                (binding.bottomView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            else if (rightData.size==3){
                val layoutManager  = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = RightSpanSizeLookup()
                (binding.bottomView as RecyclerView).layoutManager=layoutManager
            }
            else {
                (binding.bottomView as RecyclerView).layoutManager = GridLayoutManager(context, 2)
            }
        }
        // The close button goes through the overridden dismiss() below, so the animation stops and
        // onDismiss fires.
        binding.imageView.onDebouncedListener {
            dismiss()
        }
        (binding.titleView as AnimView).setLoop(10000)
        (binding.titleView as AnimView).setAnimListener(PkResultDialog.PkAnimListener())
        // Equal totals play pk_pju.mp4; any win plays pk_success.mp4. The loop count and listener
        // are set before either file starts.
        if (chartSum1 == chartSum2) {
            (binding.titleView as AnimView).startPlay(
                BaseApplication.context.assets, "pk_pju.mp4"
            )
        }
        else{
            (binding.titleView as AnimView).startPlay(
                BaseApplication.context.assets, "pk_success.mp4"
            )
        }
    }



    // Only explicit dismiss() calls come here; dismissAllowingStateLoss in onCreate goes around
    // it, so onDismiss does not fire in that case.
    override fun dismiss() {
        (binding.titleView as AnimView).stopPlay()
        onDismiss.invoke()
        super.dismiss()
    }

    // First item spans the whole row, the rest take one column each
    class LeftSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * With the span count of 2 used here, returning 2 for position 0 makes it fill a row
         * alone; the explicit 1 and 2 cases match else.
         */
        override fun getSpanSize(position: Int): Int {
            return when(position) {
                0 -> 2
                1 -> 1
                2 -> 1
                else -> 1
            }
        }
    }
    // Same spans as LeftSpanSizeLookup, applied to the right list.
    class RightSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when(position) {
                0 -> 2
                1 -> 1
                2 -> 1
                else -> 1
            }
        }
    }

}
