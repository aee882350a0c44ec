package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.daldevel.yangyang.bean.CheckUpdataBean
import app.coroutine.MeRepository

/**
 * Description: 关于yy
 */
class AboutVM(val repository: MeRepository) : BaseViewModel() {

    /**
     * 检查版本liveData
     */
    val checkUpdateLiveData = MutableLiveData<CheckUpdataBean>()


}
