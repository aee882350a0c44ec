/*
 * In an IO coroutine, fetches family members for the family id and keyword and posts the list to
 * memberList, or null if the flow throws.
 */
package app.coroutine

import com.daldevel.me.vm.UnionInfoVM
import com.daldevel.yybase.ktx.launchIO
import kotlinx.coroutines.flow.catch

/**
 * 代码块：家族成员列表网络请求（UnionInfoVM.getFamilyMember）
 */
fun UnionInfoVM.getFamilyMember(familyId: String, memberKeyword: String) {
    launchIO(block = {
        repository.request { MeFamilyMemberCoroutine(this, familyId, memberKeyword, repository) }
            .catch { memberList.postValue(null) }
            .collect { list -> memberList.postValue(list) }
    })
}
