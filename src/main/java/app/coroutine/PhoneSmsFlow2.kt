package app.coroutine

import com.daldevel.me.vm.VerifyPhotoVM
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

data class PhoneSmsFlow2(
    val vm: VerifyPhotoVM,
    val phone: String
) {

    suspend operator fun invoke(){
        vm.repository.request<String> {
            val result = vm.repository.api.getPhoneSms(ParamSigner.sign(hashMapOf("phone" to phone, "type" to "3")))
            ResultHandler.handle(result.code, result.message) { emit("Success") }
        }
            .catch {
                // A failure posts a value that is not "SUCCESS", so observers can tell the two
                // outcomes apart.
                vm.messageData.postValue("")
            }
            .collect {
                vm.messageData.postValue("SUCCESS")
            }
    }
}
