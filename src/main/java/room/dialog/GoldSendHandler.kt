/*
 * When invoked with an integer, reads the gold text and the trimmed top message from the owning
 * HeadlinesDialog's binding and launches SendGoldTask with them on the IO dispatcher in the view
 * model's scope.
 */
package room.dialog

import androidx.lifecycle.viewModelScope
import app.home.coroutines.SendGoldTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldSendHandler(private val owner: HeadlinesDialog) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        val viewModel = owner.viewModel
        val gold = owner.binding.etGold.text.toString()
        val topMessage = owner.binding.etTopMessage.text.toString().trim()
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = SendGoldTask(
                viewModel,
                gold,
                topMessage,
                value,
                false,
                0,
                0
            )
        )
    }
}
