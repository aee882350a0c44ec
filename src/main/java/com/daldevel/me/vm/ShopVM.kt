/*
 * An empty model; the repository argument is not stored as a property.
 */
package com.daldevel.me.vm

import base.BaseViewModel
import app.coroutine.MeRepository

class ShopVM(repository: MeRepository) : BaseViewModel() {

}
