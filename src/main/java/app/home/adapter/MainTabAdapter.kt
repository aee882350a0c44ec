/*
 * Drives a fixed bottom tab bar of four entries built by DefaultTabList. The items property always
 * returns a copy of tabs and ignores assignments. On bind, the tab at selectedPosition plays its
 * PAG animation once from assets, falling back to its selected drawable if the file won't load.
 * Every other tab clears its animation and shows its normal drawable. badgeCount is shown only on
 * position 2. The adapter does not observe selectedPosition or badgeCount, so changes to either
 * appear only after the affected rows are bound again.
 */
package app.home.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseApplication
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import org.libpag.PAGFile
import org.libpag.PAGImageView
import ui.dynamic.VariantBinding

class MainTabAdapter : BaseQuickAdapter<MainTabAdapter.PagBean, MainTabAdapter.TabViewHolder>() {

    /**
     * Compared against each holder's absoluteAdapterPosition. The default 0 selects the first tab.
     */
    var selectedPosition = 0

    val tabs = DefaultTabList()
    /**
     * The string "0" hides the badge and any other value is shown as is; for example, "5" shows 5
     * on the third tab.
     */
    var badgeCount: String = "0"
    override fun onBindViewHolder(holder: TabViewHolder, position: Int, item: PagBean?) {
        val bean = item ?: return
        val b = holder.binding
        val tvTab = b.second as TextView
        val pagView = b.first as PAGImageView
        val msgNumber = b.third as TextView
        tvTab.text = bean.tabName

        if (selectedPosition == holder.absoluteAdapterPosition) {
            tvTab.setTextColor(ContextCompat.getColor(tvTab.context, R.color.main_tab_selected))
            // PAGFile.Load returns null when the asset cannot be loaded. In that case the static
            // selectRes drawable is used instead of the animation.
            val file = PAGFile.Load(BaseApplication.context.assets, bean.assetName)
            if (file == null) {
                pagView.setBackgroundResource(bean.selectRes)
            } else {
                pagView.setComposition(file)
                // A repeat count of 1 plays the animation once each time the selected tab is
                // bound.
                pagView.setRepeatCount(1)
                pagView.play()
            }
        } else {
            // Clearing the composition stops a recycled holder from keeping the animation of a tab
            // that was selected earlier.
            pagView.setComposition(null)
            pagView.setBackgroundResource(bean.res)
            tvTab.setTextColor(ContextCompat.getColor(tvTab.context, R.color.main_tab_normal))
        }
        // Index 2 is the third entry added in DefaultTabList, the message tab, so the badge is
        // tied to that order.
        if (position == 2 && badgeCount != "0") {
            msgNumber.text = badgeCount
            msgNumber.visible()
        } else {
            msgNumber.gone()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): TabViewHolder {
        return TabViewHolder(parent)
    }

    /**
     * The getter builds a new list from tabs on every read, and the setter drops its value.
     * Assigning items therefore never changes what is shown; only changes to tabs do.
     */
    override var items: List<PagBean>
        get() = tabs.toList()
        set(value) {
        }

    /**
     * The order of the add calls fixes the positions 0 to 3. The tab names are read from
     * BaseApplication.context when the list is constructed, so that context must be ready before
     * the adapter is created.
     */
    class DefaultTabList : ArrayList<PagBean>() {
        init {
            add(
                PagBean(
                    R.mipmap.icon_tab_home,
                    R.mipmap.icon_tab_home_normal,
                    BaseApplication.context.getString(R.string.home_tab_main),
                    "tabbar_home.pag"
                )
            )
            add(
                PagBean(
                    R.mipmap.icon_tab_faxian,
                    R.mipmap.icon_tab_faxian_normal,
                    BaseApplication.context.getString(R.string.home_tab_dynamic),
                    "tabbar_faxian.pag"
                )
            )
            add(
                PagBean(
                    R.mipmap.icon_tab_message,
                    R.mipmap.icon_tab_message_normal,
                    BaseApplication.context.getString(R.string.home_tab_message),
                    "tabbar_message.pag"
                )
            )
            add(
                PagBean(
                    R.mipmap.icon_tab_me,
                    R.mipmap.icon_tab_me_normal,
                    BaseApplication.context.getString(R.string.home_tab_me),
                    "tabbar_me.pag"
                )
            )
        }
    }

    /**
     * selectRes is the fallback for the selected state, res is used when the tab is unselected,
     * and assetName is a PAG file in assets.
     */
    data class PagBean(
        @DrawableRes val selectRes: Int,
        @DrawableRes val res: Int,
        val tabName: String,
        val assetName: String
    )

    class TabViewHolder private constructor(val binding: VariantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(kotlin.run {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.main_tab_pag_item, parent, false)
            // Every child view of the layout is required; a missing one fails with its resource name
            var id = R.id.msg_number
            val msgNumber = ViewBindings.findChildViewById<TextView>(view, id)
            if (msgNumber != null) {
                id = R.id.pag_view
                val pagView = ViewBindings.findChildViewById<PAGImageView>(view, id)
                if (pagView != null) {
                    id = R.id.tv_tab
                    val tvTab = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvTab != null) {
                        // The root must be a RelativeLayout. onBindViewHolder casts first to
                        // PAGImageView and second and third to TextView.
                        return@run VariantBinding(view as RelativeLayout, msgNumber, pagView, tvTab)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        })
    }
}
