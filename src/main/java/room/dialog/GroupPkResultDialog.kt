package room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotation.loader.ViewUtils
import annotation.loader.dp
import base.BaseApplication
import app.dialog.CommonDialogFragment
import app.home.adapter.GroupResultAdapter
import app.util.click.clickNoRepeat
import com.daldevel.home.R
import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.home.message.GroupPKAttachment
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import ui.binding.AvatarCardBinding

/**
 * Left members are the red side and right members the blue side; the side with the larger charm
 * total wins, equal totals are a draw.
 */
class GroupPkResultDialog(
    bean: GroupPKAttachment.GroupPkBean,
    private val leftData: List<GroupDetailsBean.UserListBean>,
    private val rightData: List<GroupDetailsBean.UserListBean>,
    private val onDismiss: () -> Unit
) : CommonDialogFragment() {
    /**
     * Set in onCreateView; dismiss() reads it, so dismiss must not run before the view is created.
     */
    lateinit var binding: AvatarCardBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window!!.apply {
            // Transparent background so only the card layout's own shape shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        isCancelable = true
        // The back button still cancels, but touches outside the card do not.
        dialog!!.setCanceledOnTouchOutside(false)
        binding = AvatarCardBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list sums to 0, so two empty sides land in the draw branch.
        val chartSum1 = leftData.sumOf { it.charm }
        val chartSum2 = rightData.sumOf { it.charm }
        if (chartSum1 > chartSum2) {
            binding.llInfo.visible()
            binding.rvLeft.gone()
            binding.llRight.gone()
            binding.rvSuccess.visible()
            binding.llInfo.setBackgroundResource(R.drawable.shape_tuan_pk_result_success_red)
            binding.llRanking.setBackgroundResource(R.mipmap.ic_tuan_pk_result_red_success_rv_bg)
            binding.tvSuccessName.text = "恭喜红方胜利"
            binding.tvCharmValue.text = "魅力值：${chartSum1}"
            // One column per winner puts them all in a single row; an empty winning list would
            // give span count 0, which GridLayoutManager rejects.
            binding.rvSuccess.layoutManager = GridLayoutManager(context, leftData.size)
            binding.rvSuccess.adapter = GroupResultAdapter(1, leftData)
        } else if (chartSum1 < chartSum2) {
            binding.llInfo.visibility = View.VISIBLE
            binding.llLeft.gone()
            binding.llRight.tag
            binding.rvSuccess.visibility = View.VISIBLE
            binding.llInfo.setBackgroundResource(R.drawable.shape_tuan_pk_rsult_success_blue)
            binding.llRanking.setBackgroundResource(R.mipmap.ic_tuan_pk_result_blue_success_rv_bg)
            binding.tvSuccessName.text = "恭喜蓝方胜利"
            binding.tvCharmValue.text = "魅力值：${chartSum2}"

            binding.rvSuccess.layoutManager = GridLayoutManager(context, rightData.size)
            binding.rvSuccess.adapter = GroupResultAdapter(1, rightData)
        }else{
            binding.llRanking.setBackgroundResource(0)
            binding.llInfo.gone()
            binding.llLeft.visible()
            binding.llRight.visible()
            binding.rvSuccess.visibility = View.GONE
            binding.rvLeft.adapter = GroupResultAdapter(0, leftData)
            binding.rvRight.adapter = GroupResultAdapter(0, rightData)
            // The cast requires llRanking's parent to be a RelativeLayout.
            val params = binding.llRanking.layoutParams as RelativeLayout.LayoutParams
            // Pulls the ranking block up by 25dp for the draw layout; reassigning layoutParams
            // below makes the change take effect.
            params.topMargin=-dp(25)
            binding.llRanking.layoutParams=params
            // One or two members stack vertically; three use a 2-column grid with the first
            // spanning both; four or more fill 2 columns, e.g. 5 members give rows of 2, 2, 1.
            if (leftData.size == 1) {
                binding.rvLeft.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if(leftData.size == 2){
                binding.rvLeft.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if (leftData.size==3){
                val layoutManager  = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = LeftSpanSizeLookup()
                binding.rvLeft.layoutManager=layoutManager
            }
            else {
                binding.rvLeft.layoutManager = GridLayoutManager(context, 2)
            }
            if (rightData.size == 1) {
                binding.rvRight.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }else if(rightData.size == 2){
                binding.rvRight.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            else if (rightData.size==3){
                val layoutManager  = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = RightSpanSizeLookup()
                binding.rvRight.layoutManager=layoutManager
            }
            else {
                binding.rvRight.layoutManager = GridLayoutManager(context, 2)
            }
        }
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
        binding.vapPlayer.setLoop(10000)
        binding.vapPlayer.setAnimListener(ViewUtils())
        // A draw plays the draw animation, any win plays the success one.
        if (chartSum1 == chartSum2) {
            binding.vapPlayer.startPlay(
                BaseApplication.context.assets, "pk_pju.mp4"
            )
        }
        else{
            binding.vapPlayer.startPlay(
                BaseApplication.context.assets, "pk_success.mp4"
            )
        }
    }



    override fun dismiss() {
        // Stops the animation before the callback runs and the dialog closes.
        binding.vapPlayer.stopPlay()
        onDismiss.invoke()
        super.dismiss()
    }

    // First item spans the whole row, the rest take one column each
    class LeftSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when(position) {
                0 -> 2
                1 -> 1
                2 -> 1
                else -> 1
            }
        }
    }
    /**
     * Same spans as LeftSpanSizeLookup: with 3 members, item 0 fills the top row and items 1 and 2
     * share the second.
     */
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
