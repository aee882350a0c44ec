/*
 * Loads one page of the fans list and posts the result to MeAFFModel.fansList. run() hands the
 * paged request to repository.request and collects the flow with FansListCollector, which posts
 * each emitted value.
 */
package app.coroutine

import com.daldevel.me.bean.FansListBean
import com.daldevel.me.vm.MeAFFModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 粉丝列表
 */
class FansListCoroutine(
    private val model: MeAFFModel,
    private val pageNum: Int,
    private val pageSize: Int,
) {
    suspend fun run() {
        model.run {
            // Failures end the flow; fansList receives null.
            repository.request { fansListCoroutine2(pageNum, pageSize, repository) }
                .catch {
                    fansList.postValue(null)
                }
                .collect(FansListCollector(model))
        }
    }

    private class FansListCollector(
        private val model: MeAFFModel,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            model.apply {
                // The value is cast to a nullable FansListBean, so a null emission posts null, and
                // any other type throws ClassCastException instead of posting.
                fansList.postValue(value as FansListBean?)
            }
        }
    }
}
