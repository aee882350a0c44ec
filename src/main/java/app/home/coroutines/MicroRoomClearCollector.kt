/*
 * Discards every emitted value, so collecting with it only drives the flow to completion.
 */
package app.home.coroutines

import kotlinx.coroutines.flow.FlowCollector

object MicroRoomClearCollector : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
    }
}
