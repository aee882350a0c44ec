package app.coroutine

import com.daldevel.me.vm.VerifyPhotoVM
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// Posts "" when the request fails and "SUCCESS" once it has gone through.
suspend fun VerifyPhotoVM.confirmPhone(phone: String, smsCode: String) { val flow = repository.request<String> { val result = repository.api.confirmPhone(ParamSigner.sign(hashMapOf("phone" to phone, "smsCode" to smsCode))); ResultHandler.handle(result.code, result.message) { emit("Success") } }; flow.catch { stateData.postValue("") }.collect { stateData.postValue("SUCCESS") } }
