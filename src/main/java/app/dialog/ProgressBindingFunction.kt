/*
 * Wraps a LiveRoomBinding as an (Int) -> Unit so callers can push progress values into its
 * NumberProgressBar.
 */
package app.dialog

import com.daldevel.yangyang.widget.NumberProgressBar
import ui.dynamic.LiveRoomBinding

// 定义一个类来持有绑定的视图 跟更新进度
class ProgressBindingFunction(private val binding: LiveRoomBinding) : (Int) -> Unit {

  override fun invoke(progress: Int) {
    // 更新进度条
    (binding.container as NumberProgressBar).progress = progress
  }
}
