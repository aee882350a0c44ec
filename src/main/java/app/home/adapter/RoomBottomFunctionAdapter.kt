/*
 * Binds room bottom-function items to item_room_bottom_function rows. Each row shows the item's
 * title and image, and shows the tv_open marker only for ROOM_PUBLIC_OPEN, ROOM_GIFT_OPEN and
 * ROOM_CHARM_OPEN.
 */
package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import com.daldevel.home.R
import com.daldevel.home.bean.RoomFunctionBean
import com.daldevel.home.bean.RoomFunctionEnum
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RoomBottomFunctionAdapter :
  BaseQuickAdapter<RoomFunctionBean, QuickViewHolder>() {

  override fun onCreateViewHolder(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): QuickViewHolder {
    return QuickViewHolder(R.layout.item_room_bottom_function, parent)
  }

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: RoomFunctionBean?) {
    // A null item leaves the holder's views as they were.
    if (null == data) return
    holder.setText(R.id.tv_bottom_function, data.title)
    holder.setImageResource(R.id.iv_bottom_function, data.imgRes)
    // Any other functionType, such as one not listed in the when, turns the marker off.
    holder.setVisible(
      R.id.tv_open, when (data.functionType) {
        RoomFunctionEnum.ROOM_PUBLIC_OPEN, RoomFunctionEnum.ROOM_GIFT_OPEN, RoomFunctionEnum.ROOM_CHARM_OPEN -> true
        else -> false
      }
    )
  }
}
