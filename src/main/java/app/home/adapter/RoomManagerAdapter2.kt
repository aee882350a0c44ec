/*
 * Lists chat room members as manager rows. Each holder inflates adapter_room_manager once and
 * wraps its tv_name view in a SquareCardBinding as contentView. Binding writes the member's nick
 * into that view and picks the first background drawable for supermanagers and the second for
 * everyone else.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.daldevel.home.R
import com.daldevel.home.socket.IMChatRoomMember
import com.chad.library.adapter4.BaseQuickAdapter
import ui.binding.SquareCardBinding

class RoomManagerAdapter2(data: MutableList<IMChatRoomMember>) :
  BaseQuickAdapter<IMChatRoomMember, RecyclerView.ViewHolder>(data) {

  /**
   * Every view type gets a ManagerViewHolder, which is what the cast in onBindViewHolder relies
   * on.
   */
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ManagerViewHolder(parent)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: IMChatRoomMember?) {
    (holder as ManagerViewHolder).binding.let {
      // A null item skips binding, so the row keeps its previous nick and background.
      item?.let { data ->
        (it.contentView as TextView).text = data.getNick()
        (it.contentView as TextView).setBackgroundResource(if (data.is_supermanager()) R.drawable.shap_room_details_bg_1 else R.drawable.shap_room_details_bg_2)
      }
    }
  }

  class ManagerViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(group.context).inflate(R.layout.adapter_room_manager, group, false)
  ) {
    /**
     * Built once per holder, so the tv_name lookup is not repeated on every bind; a missing
     * tv_name throws a NullPointerException naming the resource, and a root that is not a
     * LinearLayout fails the cast.
     */
    val binding = SquareCardBinding(
      1,
      ViewBindings.findChildViewById<android.view.View>(itemView, R.id.tv_name) as TextView?
        ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_name)),
      itemView as LinearLayout
    )
  }
}
