/*
 * Creates or edits a family team. Each method starts its request on the IO dispatcher inside
 * viewModelScope and returns at once. Outcomes reach observers later through nameModified and
 * iconModified.
 */
package com.daldevel.me.vm

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.coroutine.MeRepository
import androidx.lifecycle.viewModelScope
import app.coroutine.CreateFamilyFetch
import app.coroutine.EditFamilyTeamCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnionModifyVM(val repository: MeRepository) : BaseViewModel() {

    val nameModified = MutableLiveData<Boolean>()
    val iconModified = MutableLiveData<Boolean>()

    /** /family/createFamilyTeam: the server's message is toasted, then nameModified gets true. */
    fun createFamily(logo: String, name: String, intro: String, notice: String) {
        // The fetch object gets this model so it can post its outcome, and the trailing () invokes
        // it.
        viewModelScope.launch(Dispatchers.IO) { CreateFamilyFetch(this@UnionModifyVM, logo, name, intro, notice)() }
    }

    /** /family/editFamilyTeam: iconModified gets true on success, false on failure. */
    fun editTeam(logo: String, name: String, intro: String, notice: String, familyId: String) {
        viewModelScope.launch(Dispatchers.IO) { EditFamilyTeamCoroutine(this@UnionModifyVM, logo, name, intro, notice, familyId) }
    }
}
