package app.coroutine

import com.daldevel.me.vm.VerifyPhotoVM
import com.daldevel.yangyang.bean.ServiceResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// Posts "" when the request fails and "SUCCESS" once it has gone through.
suspend fun VerifyPhotoVM.confirmPhone(phone: String, smsCode: String) { val flow = repository.request<ServiceResult<String>> { repository.confirmPhone(this, phone, smsCode) }; flow.catch { stateData.postValue("") }.collect { stateData.postValue("SUCCESS") } }
