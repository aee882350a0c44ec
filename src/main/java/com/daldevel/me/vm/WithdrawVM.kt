package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.WithSyMoneyBean
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.bean.WithMoneyBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import app.coroutine.MeRepository
import app.coroutine.withdrawExchangeCoroutine
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawVM(val repository: MeRepository) : BaseViewModel() {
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

    /** /withDraw/remainDiamond: the crystals that can be withdrawn, into withSyMoneyData. */
    fun getMax() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<WithSyMoneyBean?> {
                val result = repository.api.getRemainDiamond(ParamSigner.sign(HashMap()))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { withSyMoneyData.postValue(null) }.collect { withSyMoneyData.postValue(it) }
        }
    }

    /** /withDraw/diamondCostWithDrawCash: the money for the entered crystals, into pageData. */
    fun getWithMoney(diamondCost: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<WithMoneyBean?> {
                val result = repository.api.diamondCostWithdrawCash(ParamSigner.sign(hashMapOf("diamondCost" to diamondCost)))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { pageData.postValue(null) }.collect { pageData.postValue(it) }
        }
    }

    /**
     * Before the level-2 password can be set the account needs an e-mail (/user/new/getEmail):
     * exchangeStateData gets true when one is bound.
     */
    fun withCheckExchange() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.request<String?> {
                val result = repository.api.getEmail(ParamSigner.sign(HashMap()))
                ResultHandler.handle(result.code, result.message) { emit(result.data) }
            }.catch { exchangeStateData.postValue(false) }.collect { exchangeStateData.postValue(!it.isNullOrEmpty()) }
        }
    }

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
