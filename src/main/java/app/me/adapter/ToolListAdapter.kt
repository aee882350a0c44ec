package app.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.daldevel.me.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.me.databinding.AdapterMeToolBinding

/**
 * items always returns this one list, so the order of entries here is the order the adapter works
 * with.
 */
class ToolListAdapter : BaseQuickAdapter<ToolListAdapter.ToolItem, ToolListAdapter.ToolViewHolder>() {

    // The last argument is the tool's enum value, kept as its raw number
    private val tools = mutableListOf(
        ToolItem("\u6211\u7684\u5bb6\u65cf", R.mipmap.ic_my_family, 9),
        ToolItem("\u7c89\u4e1d\u5fbd\u7ae0", R.mipmap.ic_my_fans_tuan, 2),
        ToolItem("\u6211\u7684\u7b49\u7ea7", R.mipmap.ic_my_level, 1),
        ToolItem("\u5b9e\u540d\u8ba4\u8bc1", R.mipmap.ic_my_smrz, 3),
        ToolItem("\u6211\u8981\u7b7e\u7ea6", R.mipmap.ic_my_qianyue, 4),
        ToolItem("\u9080\u8bf7\u6709\u793c", R.mipmap.ic_my_invite, 10),
        ToolItem("\u5151\u6362\u7801", R.mipmap.ic_my_code, 6),
        ToolItem("\u8054\u7cfb\u5ba2\u670d", R.mipmap.ic_my_kefu, 7),
        ToolItem("\u8bbe\u7f6e", R.mipmap.ic_my_setting, 8)
    )

    override var items: List<ToolItem>
        get() = tools
        set(_) {}

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ToolViewHolder {
        return ToolViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int, item: ToolItem?) {
        item?.let {
            with(holder.binding) {
                button.text = it.title
                button.icon = ContextCompat.getDrawable(root.context, it.icon)
            }
        }
    }

    // The tool list is fixed, so submitted lists are ignored
    override fun submitList(list: List<ToolItem>?) {}

    /**
     * toolEnum does not follow list order (9, 2, 1, ...), so a row's position and its tool number
     * cannot stand in for each other.
     */
    class ToolItem(val title: String, val icon: Int, val toolEnum: Int)

    /**
     * AdapterMeToolBinding gets the inflated button for both of its arguments.
     */
    class ToolViewHolder private constructor(val binding: AdapterMeToolBinding) :
        RecyclerView.ViewHolder(binding.button) {

        constructor(parent: ViewGroup) : this(inflate(parent))

        private companion object {
            // The layout's root view is the button itself
            fun inflate(parent: ViewGroup): AdapterMeToolBinding {
                // attachToRoot is false because the RecyclerView attaches row views itself. A null
                // result fails here with a named error instead of later.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_me_tool,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                // Throws ClassCastException if the layout root is not a MaterialButton.
                val button = view as MaterialButton
                return AdapterMeToolBinding(button, button)
            }
        }
    }
}
