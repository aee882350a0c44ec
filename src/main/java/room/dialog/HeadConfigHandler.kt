/*
 * Callback that stores the received head config on the headlines dialog and, when the config is
 * non-null, enables the add and publish buttons and starts a TopMessageGoldLoader for the dialog's
 * view model.
 */
package room.dialog

import app.home.coroutines.TopMessageGoldLoader
import com.daldevel.home.bean.HeadConfigBean

class HeadConfigHandler(private val fragment: HeadlinesDialog) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val config = result as HeadConfigBean?
        fragment.headConfig = config
        config?.let {
            with(fragment.binding!!) {
                btnAdd.isEnabled = true
                btnPublish.isEnabled = true
                // maxGold is copied into lastAddTime and minGold into lastPublishTime.
                fragment.lastAddTime = it.maxGold
                fragment.lastPublishTime = it.minGold
            }
            val vm = fragment.viewModel
            p5.b_2.u(ac.j_2.v1(vm), jd.h0_2.b, TopMessageGoldLoader(vm, null), 2)
        }
    }
}
