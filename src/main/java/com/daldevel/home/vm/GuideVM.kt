package com.daldevel.home.vm

import coroutines.HomeRepository
import base.BaseViewModel

/**
 * repository is a plain constructor parameter, not a property, so member functions cannot reach
 * it.
 */
class GuideVM(repository: HomeRepository) : BaseViewModel()
