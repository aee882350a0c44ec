/*
 * Binds each PK record into a history row: the winners' avatars drawn as an overlapping row, the
 * creation time, a colour scheme and label chosen by PK type, and the duration text.
 * onBindViewHolder builds the avatar views in code on every bind. It passes the duration to
 * directionTime, which formats it into the row's duration field.
 */
package app.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.daldevel.home.R
import com.daldevel.home.bean.PKBean
import com.daldevel.home.databinding.AdapterPkHistoryBinding
import com.daldevel.yangyang.widget.ConcealAvatarView
import annotation.loader.DimenUtils

class PkHistoryAdapter : BaseQuickAdapter<PKBean, RecyclerView.ViewHolder>() {
    private val avatarSize = DimenUtils.dp(40)

    class PkHistoryViewHolder private constructor(val binding: AdapterPkHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            AdapterPkHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PkHistoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: PKBean?) {
        val viewHolder = holder as PkHistoryViewHolder
        val data = item ?: return
        val binding = viewHolder.binding

        // A recycled row still holds the avatars of the last record it showed, so they are cleared
        // before new ones are added.
        binding.frAvatar.removeAllViews()
        val winners = data.listWinnerV2
        if (!winners.isNullOrEmpty()) {
            var i = 0
            val size = winners.size
            while (i < size) {
                val avatarParams = FrameLayout.LayoutParams(avatarSize, avatarSize)
                // Each 40dp avatar starts 17dp after the previous one, so neighbours overlap by
                // 23dp. For example, the third winner starts at 34dp.
                avatarParams.marginStart = DimenUtils.dp(i * 17)
                val avatarView = ConcealAvatarView(
                    context,
                    null
                )
                // A corner radius of half the 40dp size, 20dp, gives a circular clip.
                avatarView.shapeAppearanceModel =
                    ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, avatarSize / 2.0f)
                        .build()
                avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
                avatarView.layoutParams = avatarParams
                avatarView.loadAvatar(
                    winners[i].concealedEntry,
                    winners[i].winnerAvatar
                )
                binding.frAvatar.addView(avatarView)
                i++
            }
        }

        val dateText = data.createTime
        binding.tvPkCreateTime.text = dateText
        val textColor: Int
        val bgRes: Int
        val timeBg: Int
        // Only the person-count type gets the red scheme and the headcount label. Every other
        // pkType value falls through to the blue gift-value scheme.
        if (data.pkType == PKBean.PK_TYPE_PERSON_NUM) {
            textColor = Color.parseColor("#9B2649")
            bgRes = R.mipmap.ic_pk_record_item_bg_red
            binding.tvPkType.text = "按人数PK"
            timeBg = R.mipmap.ic_yy_his_top_time_red
        } else {
            textColor = Color.parseColor("#ff516ab3")
            bgRes = R.mipmap.ic_pk_record_item_bg_blue
            binding.tvPkType.text = "按价值PK"
            timeBg = R.mipmap.ic_yy_his_top_time
        }
        // Background, time colour and time badge are all set on every bind, so a recycled row
        // never mixes the two schemes.
        binding.root.setBackgroundResource(bgRes)
        binding.tvPkCreateTime.setTextColor(textColor)
        binding.tvPkCreateTime.setBackgroundResource(timeBg)
        directionTime(binding, data.expireSeconds)
    }

    /**
     * Durations above 180 seconds show whole minutes by integer division, so 250 seconds reads as
     * 4 minutes. Exactly 180 seconds or less is shown in seconds.
     */
    private fun directionTime(binding: AdapterPkHistoryBinding, expireSeconds: Long) {
        val timeText = if (expireSeconds > 3 * 60) {
            val minutes = expireSeconds / 60
            "时长：${minutes}分钟"
        } else {
            "时长：${expireSeconds}秒"
        }
        binding.tvPkDuration.text = timeText
    }
}
