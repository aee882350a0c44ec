package app.coroutine

import com.daldevel.me.vm.MallVM
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// A type of 0 is a purchase, any other value a renewal.
suspend fun MallVM.purseCartry(type: Int, itemId: Int) { val flow = repository.request { repository.purseCartry(type, itemId, this) }; flow.catch { }.collect { buyCarResult.postValue(itemId); ToastUtils2.postToast(if (type == 0) "购买成功" else "续费成功") } }
