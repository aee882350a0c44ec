/*
 * Sends a signed request for a family's sign-up room config and gives ResultHandler the response
 * code and message with a block that emits the data.
 */
package app.coroutine

import com.daldevel.me.bean.HallBean
import app.util.result.ResultHandler
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

suspend fun FamilyConfigRoomContinuation(
    familyId: String,
    repository: MeRepository,
    collector: FlowCollector<HallBean?>
) {
    val hashMap = HashMap<String, String>()
    hashMap["familyId"] = familyId
    val result = repository.api.getFamilySignUpConfigRoom(
        ParamSigner.sign(
            hashMap
        )
    )
    ResultHandler.handle(
        result.code,
        result.message,
    ) {
        // Only the data payload goes to the collector, so it receives a HallBean or null, not the
        // code or message.
        collector.emit(result.data)
    }

}
