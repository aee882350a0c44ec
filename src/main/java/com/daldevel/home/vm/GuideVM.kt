/*
 * View model with no state; the repository argument is not kept as a property.
 */
package com.daldevel.home.vm

import app.home.coroutines.HomeRepository
import base.BaseViewModel

class GuideVM(repository: HomeRepository) : BaseViewModel()
