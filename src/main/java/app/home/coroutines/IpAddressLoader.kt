package app.home.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the public IP address as plain text, or an empty string when there is no body.
 */
class IpAddressLoader(private val repository: HomeRepository) :
    MdFlowCoroutine<String>() {
    override suspend fun invokeSuspend(collector: FlowCollector<String>) {
        // A missing body becomes an empty string, so collectors cannot tell it from a blank reply.
        val rawString =
            repository.api.getRawFromUrl("http://checkip.amazonaws.com").body()
                ?.string() ?: ""
        collector.emit(rawString)
    }
}
