/*
 * Runs a room search for the keyword and posts the resulting list to searchResultLiveData. Any
 * error posts null instead, so observers must read null as a failed search.
 */
package app.home.coroutines

import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.vm.SearchViewModel
import kotlinx.coroutines.flow.catch

/**
 * 搜索房间
 */
class SearchRoomLambda(
    private val viewModel: SearchViewModel,
    private val keyword: String
){
    suspend operator fun invoke(){
        viewModel.repository.request<List<SearchRoomBean>> {
            SearchRoomFetch(this, keyword, viewModel.repository)
        }.catch {  viewModel.searchResultLiveData.postValue(null) }.collect {
            viewModel.searchResultLiveData.postValue(it)
        }
    }
}
