/*
 * Posts the SMBean to a fixed URL; the flow itself emits no values.
 */
package app.home.coroutines

import com.daldevel.home.bean.SMBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun HomeRepository.shumei(smBean: SMBean): Flow<Unit> = flow {
   api.postRawToUrl("http://checkip.amazonaws.com/v4/event",smBean)
}
