package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.search.model.RecordHitInfo

class SearchEngine {
    private val kmp = TextSearcher()

    /**
     * Search for a keyword in a text using the KMP algorithm.
     */
    fun searchText(text: String, pattern: String): RecordHitInfo? {
        // Returns null when the pattern is empty or not found in the text.
        return kmp.search(text, pattern)
    }
}
