package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.me.bean.DressUpBean
import app.coroutine.MeRepository

/**
 * Each holder below is created on first access, so posters and observers must use the same
 * property. The values are untyped, so readers cast what they receive.
 */
class MallVM(val repository: MeRepository) : BaseViewModel() {

    val dressUpList = MutableLiveData<List<DressUpBean>>()


    val firstLazyLiveData by lazy { MutableLiveData<Any>() }
    val secondLazyLiveData by lazy { MutableLiveData<Any>() }
    val thirdLazyLiveData by lazy { MutableLiveData<Any>() }
    val fourthLazyLiveData by lazy { MutableLiveData<Any>() }
    val fifthLazyLiveData by lazy { MutableLiveData<Any>() }
    val sixthLazyLiveData by lazy { MutableLiveData<Any>() }
    val seventhLazyLiveData by lazy { MutableLiveData<Any>() }
    val eighthLazyLiveData by lazy { MutableLiveData<Any>() }
    val ninthLazyLiveData by lazy { MutableLiveData<Any>() }
    val tenthLazyLiveData by lazy { MutableLiveData<Any>() }
    val eleventhLazyLiveData by lazy { MutableLiveData<Any>() }
    val twelfthLazyLiveData by lazy { MutableLiveData<Any>() }
    val thirteenthLazyLiveData by lazy { MutableLiveData<Any>() }


}
