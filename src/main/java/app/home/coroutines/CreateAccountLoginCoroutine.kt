package app.home.coroutines

import com.daldevel.home.vm.AddUserInfoVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Creates a sub-account of the phone [userId] from the new profile ([portrait] avatar, [nickname],
 * [gender]) and the invitation code [verificationCode]. saveResult gets true on success and false
 * on any failure.
 */
public suspend fun AddUserInfoVM.CreateAccountLoginCoroutine(
    verificationCode: String,
    gender: Int,
    userId: String,
    nickname: String,
    portrait: String,
) {
    repository.request<Any> {
        createAccountLoginCoroutine2(repository, userId, portrait, nickname, gender, verificationCode)
    }.catch {
        saveResult.postValue(false)
    }.collect {
        // The emitted data is dropped; only the outcome is posted.
        saveResult.postValue(true)
    }
}
