package app.home.coroutines

import app.util.click.ParamSigner
import app.util.net.handlerResult
import com.daldevel.home.bean.HeadlinesFullGiftBean
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<HeadlinesFullGiftBean>.TopMessageCoroutine(api: HomeRepository): Unit {
    // The map starts empty, so the request carries only what ParamSigner.sign puts into it.
    val hashMapOf = hashMapOf<String,String>()
  val responseHeadlinesFullGift = api.getApi().getLastTopMessage(ParamSigner.sign(hashMapOf))
  responseHeadlinesFullGift.code.handlerResult(responseHeadlinesFullGift.message) {
      emit(responseHeadlinesFullGift.data)
  }
}
