package app.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldevel.home.R
import com.daldevel.home.bean.RoomFunctionBean
import com.daldevel.home.bean.RoomFunctionEnum
import g3.c_2
import ui.holder.a_2

class RoomBottomFunctionAdapter :
  c_2<RoomFunctionBean, RecyclerView.ViewHolder>(0) {

  override fun k(
    context: Context,
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return a_2(parent, R.layout.item_room_bottom_function)
  }

  override fun i(holder: RecyclerView.ViewHolder, position: Int, data: RoomFunctionBean?) {
    holder as a_2
    // A null item returns early, leaving a recycled row's previous content in place.
    if (null == data) return
    holder.d(R.id.tv_bottom_function, data.title)
    holder.c(R.id.iv_bottom_function, data.imgRes)
    holder.e(
      R.id.tv_open, when (data.functionType) {
        // Only these three types pass true for tv_open; every other type, including any new one,
        // passes false.
        RoomFunctionEnum.ROOM_PUBLIC_OPEN, RoomFunctionEnum.ROOM_GIFT_OPEN, RoomFunctionEnum.ROOM_CHARM_OPEN -> true
        else -> false
      }
    )
  }
}
