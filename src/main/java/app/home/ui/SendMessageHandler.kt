/*
 * Passes each message to rookGroupPkDetail on the ViewModel's scope, using the IO dispatcher,
 * without checking the room or the user's role.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import app.home.coroutines.rookGroupPkDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendMessageHandler(private val fragment: PartyRoomFragment): (String) -> Unit {
    override fun invoke(message: String) {
        val viewModel = fragment.mViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.rookGroupPkDetail(message) }
    }

}
