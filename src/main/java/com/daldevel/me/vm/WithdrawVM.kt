package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.WithSyMoneyBean
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import app.coroutine.MeRepository
import app.coroutine.withdrawExchangeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawVM(private val repository: MeRepository) : BaseViewModel() {
    val withSyMoneyData = MutableLiveData<WithSyMoneyBean>()
    val withdrawData = MutableLiveData<WithdrawBean>()

    val toastMessage = BusMutableLiveData<String>()
    val successEvent = BusMutableLiveData<Boolean>()

    /**
     * Each lazy delegate builds its LiveData on first read and then keeps returning that one.
     */
    val exchangeStateData by lazy(ExchangeLiveDataFactory)
    val refreshData by lazy(BalanceLiveDataFactory)
    val pageData by lazy(PageLiveDataFactory)
    val finishData = MutableLiveData<Boolean>()

    fun withdrawExchange() {
        // Runs on the IO dispatcher, so results reach LiveData through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request posts null to withdrawData, so its observers must accept null.
            repository.request { withdrawExchangeCoroutine(repository) }
                .catch { withdrawData.postValue(null) }
                .collect(WithdrawResultCollector(this@WithdrawVM))

        }
    }
}
