/*
 * Requests a ticket with the account's access token. On success it stores the first ticket and the
 * account uid in App.Session and posts the ticket through viewModel.message. A failure posts an
 * empty string instead, and an empty ticket list posts nothing.
 */
package app.home.coroutines

import app.core.App
import com.daldevel.home.vm.MainVM
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.TicketInfo
import com.daldevel.yybase.utils.MmkvUtils
import kotlinx.coroutines.flow.catch

/**
 * 获取 ticket，成功后保存并通知
 *
 */
class TicketFetchCoroutine(
    private val viewModel: MainVM,
    private val info: AccountInfo
) {
    suspend operator fun invoke() {
        viewModel.repository.request<TicketInfo> { getTicketCoroutine(this, info.access_token!!, viewModel.repository) }
            .catch {
                viewModel.message.postValue("")
            }
            .collect {

                // Only the first entry is used, and any further tickets are ignored.
                if (it.tickets.isNullOrEmpty().not()) {
                    val ticket = it.tickets[0].ticket
                    App.Session.setUserTicket(ticket)
                    App.Session.setUserUid(info.uid)
                    // Clearing the flag before saving the account keeps the switch from
                    // repeating on later fetches.
                    if (info.switchAccount) {
                        info.switchAccount = false
                        MmkvUtils.putObject(info)
                    }
                    viewModel.message.postValue(ticket)
                }

            }
    }

}
