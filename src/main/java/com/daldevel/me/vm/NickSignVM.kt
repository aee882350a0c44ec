package com.daldevel.me.vm

import base.BaseViewModel
import repository.MeRepository

/**
 * repository is only a constructor parameter here, not a stored property.
 */
class NickSignVM(repository: MeRepository) : BaseViewModel() {


}
