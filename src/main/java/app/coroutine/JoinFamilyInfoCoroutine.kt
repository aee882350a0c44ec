/*
 * Requests the joined-family info with an empty signed map and emits the data on success. For code
 * 4201 it emits a new empty FamilyListBean, and for any other failure it emits nothing.
 */
package app.coroutine

import com.daldevel.me.bean.UnionSortBean
import app.util.click.ParamSigner
import kotlinx.coroutines.flow.FlowCollector

class JoinFamilyInfoCoroutine(private val repository: MeRepository) {

    suspend fun run(flowCollector: FlowCollector<UnionSortBean.FamilyListBean?>) {
        val map: MutableMap<String, String> = HashMap()
        val resultBeanResult = repository.api.getJoinFamilyInfo(ParamSigner.sign(map))
        if (resultBeanResult.isSuccess) {
            flowCollector.emit(resultBeanResult.data!!)
        } else if (resultBeanResult.code == 4201) {
            val familyListBean = UnionSortBean.FamilyListBean()
            flowCollector.emit(familyListBean)
        }
    }
}
