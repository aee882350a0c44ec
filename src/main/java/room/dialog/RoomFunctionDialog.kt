/*
 * A bottom-anchored dialog with two lists of room functions, each backed by its own
 * RoomBottomFunctionAdapter that reports taps back to this dialog. A tap in either list passes the
 * tapped RoomFunctionBean to listener, if one is set, and then dismisses the dialog. onCreate
 * inflates the layout, binds the required views, sizes the window and wires both adapters. Until
 * the dialog has been created, both adapters stay null.
 */
package room.dialog

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter4.BaseQuickAdapter
import com.daldevel.home.R
import com.daldevel.home.bean.RoomFunctionBean
import com.daldevel.home.bean.RoomFunctionEnum
import com.daldevel.home.bean.RoomFunctionModel
import ui.binding.EditItemBinding
import app.home.adapter.RoomBottomFunctionAdapter

class RoomFunctionDialog(wrapper: ContextWrapper) :
    Dialog(wrapper, R.style.GiftBottomSheetDialog), BaseQuickAdapter.OnItemClickListener<RoomFunctionBean> {


    lateinit var binding: EditItemBinding
    var functionAdapter: RoomBottomFunctionAdapter? = null
    var moreAdapter: RoomBottomFunctionAdapter? = null

    override fun onClick(adapter: BaseQuickAdapter<RoomFunctionBean, *>, view: View, position: Int) {
        // The emptiness check guards the indexing; with no listener or an empty list the tap still
        // dismisses the dialog.
        if (listener != null && !adapter.items.isEmpty()) {
            listener!!.onFunctionSelected(adapter.items[position])
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_room_function, null, false)
        val rootLayout = view as RelativeLayout
        // missingId holds the id currently being looked up, so a missing view, e.g.
        // rv_bottom_more, is named in the thrown exception.
        var missingId = R.id.ll_more
        val moreLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (moreLayout != null) {
            missingId = R.id.rv_bottom_function
            val functionList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (functionList != null) {
                missingId = R.id.rv_bottom_more
                val moreList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (moreList != null) {
                    // EditItemBinding keeps the function list in descText and the more list in
                    // tvMax, and the casts below rely on that argument order.
                    binding = EditItemBinding(rootLayout, rootLayout, moreLayout, functionList, moreList, 3)
                    setContentView(binding.relativeRoot)
                    // The window is full width and only as tall as its content, sits at the bottom
                    // of the screen and uses the bottom dialog animation.
                    window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    window!!.setGravity(Gravity.BOTTOM)
                    window!!.setWindowAnimations(R.style.BottomDialogAnimation)
                    setCanceledOnTouchOutside(true)

                    functionAdapter = RoomBottomFunctionAdapter()
                    (binding.descText as RecyclerView).adapter = functionAdapter
                    functionAdapter!!.setOnItemClickListener(this)
                    moreAdapter = RoomBottomFunctionAdapter()
                    (binding.tvMax as RecyclerView).adapter = moreAdapter
                    moreAdapter!!.setOnItemClickListener(this)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var listener: OnFunctionSelectedListener? = null
    var functionModel: RoomFunctionModel? = null

    var functions: Array<RoomFunctionEnum?>? = null


    /**
     * Receives the bean tapped in either list.
     */
    interface OnFunctionSelectedListener {
        fun onFunctionSelected(function: RoomFunctionBean?)
    }

    companion object{
        @JvmStatic
        fun addPkFunction(result: ArrayList<RoomFunctionBean>) {
            val pkFunction = RoomFunctionBean()
            pkFunction.title = ""
            pkFunction.functionType = RoomFunctionEnum.ROOM_PK
            pkFunction.imgRes = R.mipmap.ic_room_menu_pk
            result.add(pkFunction)
        }
    }
}
