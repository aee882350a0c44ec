package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body of BindBankCardCall: binds the bank card (/withDraw/boundBankCard) and emits the
 * server's answer. The six strings go to MeBoundBankCardCoroutine in the order given.
 */
class AccountLoginRequest(
    private val surName: String,
    private val cardNumber: String,
    private val bankName: String,
    private val phone: String,
    private val idCard: String,
    private val branchBankName: String,
    private val repository: MeRepository,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        MeBoundBankCardCoroutine(collector, surName, cardNumber, bankName, phone, idCard, branchBankName, repository)
    }
}
