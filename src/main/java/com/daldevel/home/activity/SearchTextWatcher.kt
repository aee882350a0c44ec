/*
 * Debounces search input for SearchActivity. Every edit cancels any pending msgSearch message and
 * stores the text as keyword. Empty text hides rvSearchList and shows nestScroll, while other text
 * posts msgSearch again 800 ms later, so only the last pause in typing triggers a search.
 */
package com.daldevel.home.activity

import android.text.Editable
import android.text.TextWatcher
import ui.binding.ClearTextViewHolder
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

class SearchTextWatcher(
    private val searchActivity: SearchActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        with(searchActivity) {
            // Cancelling first means rapid edits keep pushing the search back instead of queueing
            // several.
            searchHandler.value.removeMessages(msgSearch)
            keyword = s.toString()
            if (keyword.isEmpty()) {
                (mBinding as ClearTextViewHolder).rvSearchList.gone()
                (mBinding as ClearTextViewHolder).nestScroll.visible()
            } else {
                // Debounce: search once typing has paused
                searchHandler.value.sendEmptyMessageDelayed(msgSearch, 800)
            }
        }
    }
}
