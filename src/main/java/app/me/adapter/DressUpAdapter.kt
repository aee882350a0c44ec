/*
 * Binds DressUpBean items into one shared item layout. The constructor's itemType chooses the
 * fields every row reads, such as name, price or remaining days, picture and status flags, and
 * hideStatus switches some types between an owned view and a store view. The holder inflates the
 * layout and builds a DressUpItemBinding by finding each child view by id. After the type branch,
 * each row gets its background by comparing its position with selectedPosition. itemType is fixed
 * for the adapter's lifetime, so every row in one adapter takes the same branch.
 */
package app.me.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.me.R
import com.daldevel.me.bean.DressUpBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.me.databinding.DressUpItemBinding
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import androidx.viewbinding.ViewBindings

/**
 * itemType picks one branch of the bind switch for all rows. Values 0 to 8 have branches, and any
 * other value binds only the background. hideStatus is read by types 0, 1, 6 and 7.
 */
class DressUpAdapter(val itemType:Int,val hideStatus :Boolean) : BaseQuickAdapter<DressUpBean, RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row. The default -1 matches no adapter position, so no row starts
     * selected. It is only read while binding, so after changing it the affected rows must be
     * rebound before their backgrounds change.
     */
    var selectedPosition = -1
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same holder, which is what lets the cast in onBindViewHolder
        // succeed.
        return DressUpViewHolder(parent)
    }


    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: DressUpBean?) {
        val holder = holder as DressUpViewHolder
        val  bean = item
        // A null item binds nothing, not even the background, so the row keeps whatever it showed
        // before.
        bean?.let {
            holder.binding.apply {
                when(itemType){
                    0-> {// 头像框
                        ivCarTry.gone()
                        tvName.text = it.headwearName
                        // Price and validity are joined with a slash plus a day suffix, e.g.
                        // goldPrice 100 and effectiveTime 7 give "100/7天".
                        tvTime.text =
                            "${it.goldPrice.toString()}/${it.effectiveTime}"+"天"
                        ivCoin.visible()
                        ImageLoader.loadUrlPlain(ivPic, it.picUrl)
                        // isPurse 0 hides the badge. 1 shows the owned badge unless hideStatus is
                        // set. Any other value shows the in-use badge even when hideStatus is set.
                        when (it.isPurse) {
                            0 -> ivStatus.gone()
                            1 -> {
                                ivStatus.visibility = if (hideStatus) View.GONE else View.VISIBLE
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_have)
                            }

                            else -> {
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            }
                        }
                    }
                    1->{ ////座驾
                        // Type 1 is the only type that shows the try button, and its in-use branch
                        // below hides it again.
                        ivCarTry.visible()
                        tvName.text = it.carName
                        tvTime.text =
                            "${it.goldPrice.toString()}/${it.effectiveTime}"+"天"
                        ivCoin.visible()
                        ImageLoader.loadUrlPlain(ivPic, it.picUrl)
                        when (it.isPurse) {
                            0 -> ivStatus.gone()
                            1 -> {
                                ivStatus.visibility = if (hideStatus) View.GONE else View.VISIBLE
                                ivStatus.setImageResource(
                                    if (hideStatus) R.mipmap.ic_dress_up_using else R.mipmap.ic_dress_up_have
                                )
                            }

                            else -> {
                                // An item already in use no longer offers the try button.
                                ivCarTry.gone()
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            }
                        }
                    }
                    2->{
                        ivCarTry.gone()
                        ivCoin.gone()
                        // The nameplate content line is visible only for nameplateType 2, though
                        // its text is set for every nameplate.
                        tvMpName.visibility = if(it.nameplateType==2)View.VISIBLE else View.GONE
                        tvMpName.text=it.nameplateContent
                        tvName.text = it.nameplateName
                        tvTime.text ="剩余有效/${it.daysRemaining}天"
                        ImageLoader.loadUrlPlain(ivPic, it.picUrl)
                        // Nameplates use isPurse only as an in-use flag: 2 shows the in-use badge,
                        // and every other value, 1 included, hides it.
                        when(it.isPurse){
                            2->{
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            }
                            else->{
                                ivStatus.gone()
                            }
                        }
                    }
                    3->{////流光
                        tvName.text = it.flowLightName
                        tvTime.text ="剩余有效/${it.daysRemaining}天"
                        ivCoin.gone()
                        ivCarTry.gone()
                        // Type 3 takes its picture from flowLightLogo instead of picUrl, and its
                        // badge from isUse instead of isPurse.
                        ImageLoader.loadUrlPlain(ivPic, it.flowLightLogo)
                        when(it.isUse){
                            1->{
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            }
                            else->{
                                ivStatus.gone()
                            }
                        }
                    }
                    4->{ ///礼物之王
                        // The gift-king panel takes the place of the cover and the price-and-time
                        // row. Its title is the gift name with a fixed suffix, e.g. giftName
                        // "Rose" gives "Rose之王".
                        flGiftKing.visible()
                        fltCover.gone()
                        llPriceTime.gone()
                        ivCarTry.gone()
                        tvName.text = "礼物之王"
                        tvGiftKingName.text="${it.giftName}之王"
                        val status =it.status
                        // Only status 1 shows the badge. No image resource is set here, so the
                        // view shows the image it already holds.
                        ivStatus.visibility = if (status == 1) View.VISIBLE else View.GONE
                    }
                    5->{ ////用户卡牌

                        // Type 5 loads its picture into ivUserCardBg inside the cover and leaves
                        // ivPic untouched.
                        fltCover.visible()//封面
                        ivUserCardBg.visible()
                        flGiftKing.gone()
                        ivCarTry.gone()
                        ivCoin.gone()
                         //剩余天数
                        tvTime.text="${it.daysRemaining}天"
                        tvName.text = it.bgName
                        ImageLoader.loadAvatarFast(ivUserCardBg,it.bgLogo)
                        val use =it.isUse
                        ivStatus.visibility = if (use == 1) View.VISIBLE else View.GONE
                    }
                    6->{
                        tvName.text = it.swName
                        ImageLoader.loadUrlPlain(ivPic, it.picUrl)
                        ivCarTry.gone()
                        // hideStatus switches type 6 between two views. The owned view shows the
                        // days left and the swUseStatus badge. The store view shows price per
                        // effectiveDay and the isPurse badge.
                        if (hideStatus) {
                            // Remaining whole days until the end time
                            tvTime.text = "剩余有效时间/${Math.max(it.endTime - System.currentTimeMillis(), 0L) / 1000 / 60 / 60 / 24}天"
                            ivCoin.gone()
                            if (it.swUseStatus == 1) {
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            } else {
                                ivStatus.gone()
                            }
                        } else {
                            ivCoin.visible()
                            tvTime.text = "${it.goldPrice}/${it.effectiveDay}天"
                            // Same isPurse mapping as type 0.
                            when(it.isPurse){
                                0->{
                                    ivStatus.gone()
                                }
                                1->{
                                    ivStatus.visibility = if (hideStatus) View.GONE else View.VISIBLE
                                    ivStatus.setImageResource(R.mipmap.ic_dress_up_have)
                                }
                                else->{
                                    ivStatus.visible()
                                    ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                                }
                            }
                        }
                    }
                    7->{
                        // Type 7 follows the same owned and store views as type 6, but reads name,
                        // pic, money and useStatus instead.
                        tvName.text = it.name
                        ImageLoader.loadUrlPlain(ivPic, it.pic)
                        ivCarTry.gone()
                        if (hideStatus) {
                            // Same whole-day count as type 6: milliseconds left to the end
                            // time, never below zero, truncated.
                            tvTime.text = "剩余有效时间/${Math.max(it.endTime - System.currentTimeMillis(), 0L) / 1000 / 60 / 60 / 24}天"
                            ivCoin.gone()
                            if (it.useStatus == 1) {
                                ivStatus.visible()
                                ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                            } else {
                                ivStatus.gone()
                            }
                        } else {
                            ivCoin.visible()
                            // Price per day count, e.g. money 30 and effectiveDay 15 give
                            // "30/15天".
                            tvTime.text = "${it.money}/${it.effectiveDay}天"
                            when(it.isPurse){
                                1->{ //已购买
                                    ivStatus.visibility = if (hideStatus) View.GONE else View.VISIBLE
                                    ivStatus.setImageResource(R.mipmap.ic_dress_up_have)
                                }
                                0->{ //未购买
                                    ivStatus.gone()
                                }
                                else->{
                                    ivStatus.visible()
                                    ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                                }
                            }
                        }
                    }
                    8->{
                        // Type 8 always shows the owned view, whatever hideStatus says.
                        tvName.text = it.name
                        ImageLoader.loadUrlPlain(ivPic, it.pic)
                        ivCarTry.gone()
                        // Example: 90,000,000 ms left gives 90,000 s, then 1,500 min, then 25 h,
                        // then 1 day after truncation. An endTime already passed is clamped to 0
                        // days.
                        tvTime.text ="剩余有效时间/${Math.max(it.endTime - System.currentTimeMillis(), 0L) / 1000 / 60 / 60 / 24}天"
                        ivCoin.gone()
                        if (it.useStatus == 1) {
                            ivStatus.visible()
                            ivStatus.setImageResource(R.mipmap.ic_dress_up_using)
                        } else {
                            ivStatus.gone()
                        }
                    }

                }
                // Runs after whichever type branch ran, so every bound item gets either the
                // selected or the unselected background.
                val back = if (selectedPosition == position) {
                    R.drawable.shape_shop_mall_select
                } else {
                    R.drawable.shape_shop_mall_un_select
                }
                container.setBackgroundResource(back)
            }
        }
    }



    /**
     * Inflates adapter_mall with attachToRoot false, leaving RecyclerView to attach the item view.
     */
    class DressUpViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(group.context).inflate(
            R.layout.adapter_mall,
            group,
            false
        )
    ) {
        val binding: DressUpItemBinding

        /**
         * The binding is built by hand: each child is found by id and cast to its widget type. A
         * missing id throws NullPointerException naming the resource, and a view of another type
         * throws ClassCastException.
         */
        init {
            val rootView = itemView
            // Every listed child of the item layout is required
            fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            val flGiftKing = requireView(R.id.fl_gift_king) as FrameLayout
            val fltCover = requireView(R.id.flt_cover) as FrameLayout
            val ivCarTry = requireView(R.id.iv_car_try) as ImageView
            val ivCoin = requireView(R.id.iv_coin) as ImageView
            val ivPic = requireView(R.id.iv_pic) as ImageView
            val ivStatus = requireView(R.id.iv_status) as ImageView
            val ivUserCardBg = requireView(R.id.iv_user_card_bg) as ImageView
            val llPriceTime = requireView(R.id.ll_price_time) as LinearLayout
            // The item root must itself be a RelativeLayout. It is passed to DressUpItemBinding
            // both as the first argument and as container, the view whose background the bind step
            // sets.
            val container = rootView as RelativeLayout
            val tvGiftKingName = requireView(R.id.tv_gift_king_name) as TextView
            val tvMpName = requireView(R.id.tv_mp_name) as TextView
            val tvName = requireView(R.id.tv_name) as TextView
            val tvTime = requireView(R.id.tv_time) as TextView
            binding = DressUpItemBinding(
                container, flGiftKing, fltCover, ivCarTry, ivCoin, ivPic, ivStatus,
                ivUserCardBg, llPriceTime, container, tvGiftKingName, tvMpName, tvName, tvTime
            )
        }

    }
}
