/*
 * Builds a parameter map from the profile fields and signs it with ParamSigner. It then calls
 * createUserSubAccount and emits the response data when ResultHandler.handle runs its block.
 */
package app.home.coroutines

import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any>.CreateAccountSettingCoroutine(api: HomeRepository, avatar: String, nick: String, gender: Int, invitationCode: String): Unit {
    // The gender Int goes in as decimal text, so 2 becomes "2".
    val hashMapOf = hashMapOf("avatar" to avatar, "gender" to gender.toString(),"nick" to nick,"beInvitationCode" to invitationCode.toString())
  val requestPicPublicResponse = api.api.createUserSubAccount(ParamSigner.sign(hashMapOf))
  ResultHandler.handle(requestPicPublicResponse.code, requestPicPublicResponse.message) {
      emit(requestPicPublicResponse.data)
  }
}
