package app.home.coroutines

import com.daldevel.home.vm.AddUserInfoVM
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.util.click.ParamSigner

/**
 * Sends the new profile with the verification code. saveResult gets true on success and false on
 * any failure.
 */
public suspend fun AddUserInfoVM.CreateAccountLoginCoroutine(
    verificationCode: String,
    gender: Int,
    userId: String,
    nickname: String,
    portrait: String,
) {
    repository.request {
        // gender is sent as its decimal text.
        val result = repository.api.thirdLogin2(
            ParamSigner.sign(
                mapOf(
                    "nickname" to nickname,
                    "verificationCode" to verificationCode,
                    "userId" to userId,
                    "gender" to gender.toString(),
                    "portrait" to portrait,
                    "birthday" to "",
                )
            )
        )
        ResultHandler.handle(result.code, result.message) {
            emit(result.data)
        }
    }.catch {
        saveResult.postValue(false)
    }.collect {
        // The emitted data is dropped; only the outcome is posted.
        saveResult.postValue(true)
    }
}
