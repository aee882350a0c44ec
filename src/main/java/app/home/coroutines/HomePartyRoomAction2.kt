/*
 * Wraps a call to the view model's manager dialog as a no-argument function, passing the stored
 * activity, group id and group name.
 */
package app.home.coroutines

import android.content.ContextWrapper
import com.daldevel.home.vm.HomePartyRoomVM

internal class HomePartyRoomAction2(private val mActivity : ContextWrapper, private val viewModel: HomePartyRoomVM, private val gId: String, private val mGroupName: String) : Function0<Unit> {
    override fun invoke() {
        viewModel.showManagerDialog(mActivity, 0, gId, mGroupName)
    }
}
