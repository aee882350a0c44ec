/*
 * Shows a list of PKBean items in a dialog pinned to the bottom of the screen. onCreateView
 * inflates the layout and wraps its back button and RecyclerView in a RoomNoticeBinding. onStart
 * sizes the window. onViewCreated wires the rest: it feeds the activity-scoped MicroRoomVM's
 * giftWallLiveData into a PkHistoryAdapter, makes the back button dismiss the dialog, and launches
 * MicroRoomLoadContinuation for the current room's id. Because the view model is shared with the
 * host activity, both the data and the load outlive this dialog.
 */
package pk.peldetra

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommonDialogFragment
import app.home.adapter.PkHistoryAdapter
import app.home.coroutines.MicroRoomLoadContinuation
import app.util.click.getClickTime
import app.util.click.setClickTime
import utils.ScreenUtils
import com.daldevel.home.R
import com.daldevel.home.vm.MicroRoomVM
import room.features.RoomState
import ui.binding.RoomNoticeBinding
import com.daldevel.home.bean.PKBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PkHistoryDialog : CommonDialogFragment() {

    private var binding: RoomNoticeBinding? = null
    private var adapter: PkHistoryAdapter? = null

    /**
     * Resolved from the host activity, so this dialog sees the same instance and LiveData as the
     * rest of that activity.
     */
    private val viewModel: MicroRoomVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.sheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater passed in is not used; the fragment's own layoutInflater inflates with no
        // parent, and the root must be a RelativeLayout or the cast below throws
        // ClassCastException.
        val inflater2 = layoutInflater
        val view1: View =
            inflater2.inflate(R.layout.dialog_pk_history, null as ViewGroup?, false as Boolean)
        val iv_back = view1.findViewById<ImageView>(R.id.iv_back)

        // Each required child is checked in turn, and a missing one throws NullPointerException
        // naming its resource id, so a layout change that drops iv_back or rv_pk_history fails
        // here at once.
        if (iv_back != null) {
            val rv_pk_history = view1.findViewById<RecyclerView>(R.id.rv_pk_history)

            if (rv_pk_history != null) {
                this.binding = RoomNoticeBinding(view1 as RelativeLayout, iv_back, rv_pk_history, 0)
                return this.binding!!.rootLayout
            } else {
                throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.rv_pk_history))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(R.id.iv_back))
        }
    }


    override fun onStart() {
        super.onStart() //在此设置宽高
        dialog!!.window!!.apply {
            this.setBackgroundDrawable(ColorDrawable(0))
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is three quarters of the screen: a 2400 px display gives (2400 *
            // 0.75).toInt() = 1800 px. Width fills the screen, ColorDrawable(0) makes the window
            // background fully transparent, and gravity pins the sheet to the bottom.
            val height = (ScreenUtils.getDisplayMetrics().heightPixels * 0.75).toInt()
            setLayout(width, height)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the fragment as owner; each emitted list replaces the adapter's contents,
        // and the ?. skips the submit while adapter is still null.
        viewModel.giftWallLiveData.observe(this) { list ->
            @Suppress("UNCHECKED_CAST")
            adapter?.submitList(list as List<PKBean>?)
        }

        binding!!.buttonView.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View) {
                val nowTime = System.currentTimeMillis()
                // Times are stored per view by setClickTime. If the last accepted tap was at 1000
                // ms, a tap at 1500 ms (gap 500) is dropped and one at 1900 ms (gap 900)
                // dismisses. Checkable views skip the gate.
                val pastTime = getClickTime(v)
                // ignore clicks within 800 ms of the previous one
                if (nowTime - pastTime > 800 || v is Checkable) {
                    setClickTime(nowTime, v)
                    dismiss()
                }
            }
        })
        val sao = RoomState.currentRoom
        // The !! throws NullPointerException when RoomState has no current room, so this dialog
        // must only be opened while in a room.
        val roomId = sao!!.roomId

        adapter = PkHistoryAdapter()
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val tv_no = emptyView.findViewById<TextView>(com.daldevel.yangyang.R.id.tv_no)
        tv_no.text = "暂没有PK历史"
        // The empty layout, with its text replaced, is handed to the adapter as its state view and
        // enabled.
        adapter?.stateView = emptyView
        adapter?.isStateViewEnable = true
        (binding!!.contentView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding!!.contentView as RecyclerView).adapter = adapter


        // Runs on Dispatchers.IO inside the view model's scope, so the job belongs to the view
        // model, not to this dialog, and keeps running after dismiss.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = MicroRoomLoadContinuation(viewModel, roomId))
    }

}
