package app.util.click

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * 倒计时相关，返回一个flow，会发射出倒计时的数字
 */
/**
 * 倒计时协程
 * @param step      步进（同时为每次发射前等待的秒数）
 * @param start     起始数
 */
fun countDownCoroutine(step: Int, start: Int): Flow<Int> = flow {
    // With start 5 and step 2 it emits 5, 3, 1, each after a wait; step must be positive or the
    // range throws.
    for (i in start downTo 0 step step) {
        // 等待 step 秒
        delay((step * 1000).toLong())
        emit(i)
    }
}
