/*
 * Signs an empty parameter map, requests the last top message and emits its HeadlinesFullGiftBean
 * data. The data is emitted only when ResultHandler.handle runs the block for the response code
 * and message.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import com.daldevel.home.bean.HeadlinesFullGiftBean
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<HeadlinesFullGiftBean>.TopMessageCoroutine(api: HomeRepository): Unit {
    val hashMapOf = hashMapOf<String,String>()
  val responseHeadlinesFullGift = api.api.getLastTopMessage(ParamSigner.sign(hashMapOf))
  ResultHandler.handle(responseHeadlinesFullGift.code, responseHeadlinesFullGift.message) {
      emit(responseHeadlinesFullGift.data)
  }
}
