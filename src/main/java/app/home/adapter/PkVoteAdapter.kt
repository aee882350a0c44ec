/*
 * Binds PK vote entries into ranked rows, one PKUserBean per row. onBindViewHolder loads the
 * avatar with the user's concealed flag and prints the vote count. It also shows the rank number
 * position + 1, tinted by position: three distinct colours for the first three rows and grey for
 * the rest.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.databinding.AdapterMinPkBinding
import com.daldevel.home.message.PKAttachment

class PkVoteAdapter : BaseQuickAdapter<PKAttachment.PKUserBean, PkVoteAdapter.PkVoteViewHolder>() {

    override fun onBindViewHolder(
        holder: PkVoteViewHolder,
        position: Int,
        item: PKAttachment.PKUserBean?
    ) {
        val mPKUserBean = item
        // A null item leaves the recycled row unchanged.
        if (mPKUserBean != null) {
            val mBinding = holder.binding
            mBinding.ivAvatar.loadAvatar(
                mPKUserBean!!.concealedEntry,
                mPKUserBean!!.avatar
            )
            //积分
            mBinding.tvScope.text = mPKUserBean!!.voteCount.toString()

            // The rank comes from the adapter position, so the list must already be sorted in vote
            // order before it is submitted.
            mBinding.ivRanking.text = (position + 1).toString()
            val color: String?
            when (position) {
                0 -> {
                    color = "#FECB81"
                }
                1 -> {
                    color = "#74B4FF"
                }
                2 -> {
                    color = "#FBB3A2"
                }
                else -> {
                    color = "#A1A1A1"
                }
            }
            mBinding.ivRanking.setTextColor(Color.parseColor(color))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PkVoteViewHolder {
        return PkVoteViewHolder(parent)
    }

    class PkVoteViewHolder private constructor(
        val binding: AdapterMinPkBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            AdapterMinPkBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_min_pk,
                    parent,
                    false
                )
            )
        )
    }
}
