/*
 * Requests use of the given sound wave through UserSoundWaveLoader; each collected value posts the
 * requested soundWave itself, not the loaded result, to useSoundWaveResult.
 */
package app.coroutine

import com.daldevel.me.vm.MallVM
import kotlinx.coroutines.flow.catch

suspend fun userSoundWave(mallVM: MallVM, soundWave: Int) {
    val repository = mallVM.repository
    repository.request {
        UserSoundWaveLoader(
            this,
            soundWave,
            repository
        ).load()
    }
        .catch {
            // 出错时不做处理
        }
        .collect {
            mallVM.useSoundWaveResult.postValue(soundWave)
        }
}
