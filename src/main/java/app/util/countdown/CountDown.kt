package app.util.countdown

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down in [scope] from [total] seconds: [onStart] gets the total at once, then every second
 * [onTick] gets the seconds left, down to 0, and [onFinish] runs at the end. Cancel the job to stop.
 */
fun countDown(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (Int) -> Unit,
    onFinish: () -> Unit
): Job = scope.launch {
    onStart(total)
    for (left in total downTo 0) {
        delay(1000)
        onTick(left)
    }
    onFinish()
}
