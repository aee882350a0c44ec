/*
 * Runs a praise-like request through the search view model's repository and reports the outcome on
 * its lazyLiveData: null when the flow fails, otherwise a PraiseBean for the uid.
 */
package app.home.coroutines

import com.daldevel.home.vm.SearchViewModel
import com.daldevel.yangyang.bean.PraiseBean
import kotlinx.coroutines.flow.catch

class PraiseLikeCoroutine3(homeSearchVM: SearchViewModel, like: String, uid: Long) {
    private val homeSearchVM = homeSearchVM
    private val like = like
    private val uid = uid
    suspend operator fun invoke(){
     homeSearchVM.repository.request { PraiseLikeCoroutine(homeSearchVM.repository,like,uid.toString()).invoke(this) }.catch {
         homeSearchVM.lazyLiveData.postValue(null)
     }.collect{
            // The liked flag is true only when like is exactly "1"; any other string, such as "0",
            // posts false.
            homeSearchVM.lazyLiveData.postValue(PraiseBean(uid,like == "1"))
        }
    }
}
