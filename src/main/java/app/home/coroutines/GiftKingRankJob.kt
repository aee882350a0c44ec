/*
 * Fetches the rank list for one gift id.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class GiftKingRankJob(
    private val giftId: Int,
    val repository: HomeRepository,

    ) {

    suspend fun run(flow: FlowCollector<Any?>) {
        val appApiParams = HashMap<String, String>().apply {
            put("giftId", giftId.toString())
        }
        val galaxyGiftRank =
            repository.api.getGodGiftRank(param = ParamSigner.sign(appApiParams))
        // Any code other than 200 emits nothing and raises no error, so the collector sees no
        // value.
        if (galaxyGiftRank.code == 200) flow.emit(galaxyGiftRank.data)
    }

}
