/*
 * Emits 0 at once, then 1, 2 and so on every 20 seconds, until the collecting coroutine is
 * cancelled.
 */
package app.home.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun RankFlowPoller(collector: FlowCollector<Int>) {
    var index = 0
    while (true) {
        collector.emit(index++)
        delay(20000L)
    }
}
