package app.home.coroutines

import kotlinx.coroutines.flow.FlowCollector

/** The base of the request pieces whose body emits into a collector: callers run invokeSuspend inside repository.request { }. */
abstract class MdFlowCoroutine<T> {
    abstract suspend fun invokeSuspend(collector: FlowCollector<T>)
}
