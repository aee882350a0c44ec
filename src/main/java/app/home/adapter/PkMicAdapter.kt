/*
 * Shows a fixed grid of nine mic slots for picking PK participants. The adapter copies the room's
 * mic queue when it is built and binds each slot from the entry keyed one below its position.
 * Chosen accounts are kept per position in selectedAccounts. The click listeners attached per
 * holder update that selection and call notifyItemChanged, so onBindViewHolder redraws the slot.
 * The first slot spans four grid columns.
 */
package app.home.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.RoomQueueInfo
import com.daldevel.home.databinding.AdapterPkMicBinding
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import room.features.RoomState

class PkMicAdapter : BaseQuickAdapter<String, PkMicAdapter.PkMicViewHolder>() {

    /**
     * 已经选中的麦位
     */
    val selectedAccounts = SparseArray<String>()

    /**
     * Copy of the room's mic queue, keyed the same way as RoomState.queueInfos.
     */
    val queueInfos = SparseArray<RoomQueueInfo>()


    /**
     * Runs once per adapter. Entries are cloned, and slots added to RoomState later are not seen
     * here.
     */
    init {
        RoomState.queueInfos.run {
            for (i in 0 until size()) {
                queueInfos.put(keyAt(i), valueAt(i).clone() as RoomQueueInfo)
            }
        }
    }

    // Fixed number of mic slots
    override fun getItemCount(items: List<String>): Int {
        return 9
    }

    override fun onBindViewHolder(holder: PkMicViewHolder, position: Int, item: String?) {
        // Example: position 3 reads key 2. When position - 1 is not below size(), the slot is
        // treated as empty.
        val mic = if (position - 1 >= queueInfos.size()) null else queueInfos[position - 1];
        val mMicInfo = mic?.mRoomMicInfo
        val mChatRoomMember = mic?.mChatRoomMember
        val dataBind = holder.binding

        // An empty slot clears its own selection, so a selection never outlives the member in that
        // slot.
        if (mMicInfo == null || mChatRoomMember?.account.isNullOrEmpty()) {
            selectedAccounts.put(position, "")
            dataBind.ivAvatar.gone()
            dataBind.ivSelect.isVisible = false
            dataBind.ivDefault.visible()
            dataBind.tvNick.text = "${position + 1}号麦"
        } else {
            ConcealTextView.setConcealText(
                dataBind.tvNick,
                mChatRoomMember!!.nick,
                mChatRoomMember.concealed_entry,
                mChatRoomMember.concealed_rank_index,
                "",
                16
            )
            dataBind.ivAvatar.loadAvatar(mChatRoomMember!!.concealed_entry, mChatRoomMember!!.avatar)
            // ivSelect shows only when a listener has stored a non-empty account for this
            // position.
            dataBind.ivSelect.isVisible = !selectedAccounts[position].isNullOrEmpty()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PkMicViewHolder {
        val holder = PkMicViewHolder(parent)
        val dataBind = holder.binding
        val iconView = dataBind.ivDefault
        // viewType equals the position (see getItemViewType), so each listener stays bound to one
        // fixed slot for the holder's whole life.
        iconView.setOnClickListener(
            MicClickListener(
                iconView,
                this,
                viewType
            )
        )
        dataBind.ivSelect.setOnClickListener(
            MicSelectListener(
                dataBind.ivSelect,
                this,
                viewType
            )
        )
        return holder
    }

    class PkMicViewHolder private constructor(
        val binding: AdapterPkMicBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            AdapterPkMicBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_pk_mic,
                    parent,
                    false
                )
            )
        )
    }

    // One view type per position, so the listeners created with it know their slot
    override fun getItemViewType(position: Int, list: List<String>): Int {
        return position
    }


    /**
     * The span lookup is installed only when the RecyclerView uses a GridLayoutManager. With any
     * other layout manager every slot is laid out normally.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        if (lm is GridLayoutManager) {
            lm.spanSizeLookup = MicSpanSizeLookup()
        }
    }

    class MicSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Position 0 takes four spans and every other slot takes one.
            return if (position == 0) 4 else 1
        }
    }
}
