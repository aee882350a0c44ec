package com.daldevel.home.vm

import app.home.coroutines.HomeRepository
import base.BaseViewModel

/**
 * 首页主页面 ViewModel
 */
class HomeMainViewModel(
    repository: HomeRepository
) : BaseViewModel()
