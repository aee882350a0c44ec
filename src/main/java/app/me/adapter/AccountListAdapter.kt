/*
 * Shows MultipleAccountBean rows (avatar, nick, number, status icon) in a BaseQuickAdapter. Each
 * row gets an AccountViewHolder, whose companion inflates the layout and builds the binding by
 * looking up each child view; onBindViewHolder then fills that binding from the item. The status
 * icon depends on whether the row's uid matches App.Session.getUserUid() and on the item's block
 * and logout flags, and the selection mark compares selectedPosition with the holder's absolute
 * position.
 */
package app.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.me.R
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.setVisible
import com.daldevel.yybase.ktx.visible
import app.core.App
import app.util.click.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.databinding.AdapterMultipleAccountBinding

class AccountListAdapter : BaseQuickAdapter<MultipleAccountBean, AccountListAdapter.AccountViewHolder>() {

    /**
     * Compared with each holder's absoluteAdapterPosition during binding to decide whether the
     * selection mark shows.
     */
    val selectedPosition = -1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AccountViewHolder {
        return AccountViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int, item: MultipleAccountBean?) {
        // A null item skips all binding, so a recycled row keeps whatever its views last showed.
        item?.let {
            with(holder.binding) {
                tvName.text = it.nick
                tvId.text = "${it.erbanNo}"
                ImageLoader.loadAvatar(ivAvatar, it.avatar)
                // The matching account always shows the login icon, and its block and logout flags
                // are not read.
                if (it.uid == App.Session.getUserUid()) {
                    ivStatus.setImageResource(R.mipmap.ic_m_account_login)
                    ivStatus.visible()
                } else {
                    // Hidden first so a recycled row does not keep an earlier icon. With both
                    // flags set, the logout icon is applied last and wins; with neither set, the
                    // icon stays hidden.
                    ivStatus.gone()
                    if (it.accountBlock) {
                        ivStatus.setImageResource(R.mipmap.ic_m_account_fj)
                        ivStatus.visible()
                    }
                    if (it.accountLogout) {
                        ivStatus.setImageResource(R.mipmap.ic_m_account_zx)
                        ivStatus.visible()
                    }
                }
                ivSelectState.setVisible(selectedPosition == holder.absoluteAdapterPosition)
            }
        }
    }

    class AccountViewHolder private constructor(val binding: AdapterMultipleAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Public entry point: inflates and binds the row from the parent, keeping binding
         * construction inside the companion.
         */
        constructor(parent: ViewGroup) : this(bind(parent))

        private companion object {
            // Fails with the resource name of the first view missing from the layout
            fun bind(parent: ViewGroup): AdapterMultipleAccountBinding {
                // attachToRoot is false because the RecyclerView attaches the row itself; the
                // parent is passed so the layout params resolve.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_multiple_account, parent, false)
                var id = R.id.iv_avatar
                val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                if (ivAvatar != null) {
                    id = R.id.iv_select_state
                    val ivSelectState = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (ivSelectState != null) {
                        id = R.id.iv_status
                        val ivStatus = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (ivStatus != null) {
                            id = R.id.tv_id
                            val tvId = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvId != null) {
                                id = R.id.tv_name
                                val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvName != null) {
                                    // Reached only when all five lookups succeeded. The root is
                                    // cast to RelativeLayout, so any other root type throws
                                    // ClassCastException.
                                    return AdapterMultipleAccountBinding(
                                        view as RelativeLayout,
                                        ivAvatar,
                                        ivSelectState,
                                        ivStatus,
                                        tvId,
                                        tvName
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
        }
    }
}
