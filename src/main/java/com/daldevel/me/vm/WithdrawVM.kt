package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.daldevel.me.bean.WithSyMoneyBean
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.bean.WithMoneyBean
import com.daldevel.yybase.ktx.BusMutableLiveData
import app.util.click.ParamSigner
import app.util.result.ResultHandler
import app.coroutine.MeRepository
import app.coroutine.withdrawExchangeCoroutine
import app.coroutine.DiamondWithdrawCoroutine
import app.coroutine.withdrawCashv3
import app.coroutine.withdrawRemaindiamond
import renrilin.IsBindPhoneJob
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
        viewModelScope.launch(Dispatchers.IO) { withdrawRemaindiamond(this@WithdrawVM) }
    }

    /** /withDraw/diamondCostWithDrawCash: the money for the entered crystals, into pageData. */
    fun getWithMoney(diamondCost: String) {
        viewModelScope.launch(Dispatchers.IO) { DiamondWithdrawCoroutine(this@WithdrawVM, diamondCost).run() }
    }

    /** /withDraw/withDrawCashV3 with the level-2 password: a non-empty refreshData once done. */
    suspend fun applyWithdraw(diamondCost: String, password: String) {
        repository.request<String> { withdrawCashv3(this, diamondCost, password, repository) }
            .catch { refreshData.postValue(null) }.collect { refreshData.postValue(it) }
    }

    /** Forgotten level-2 password: whether a phone is bound, into finishData. */
    suspend fun checkBindPhone() = IsBindPhoneJob(this).run()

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
