package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.yunxin.kit.chatkit.interfaces.ISearcher

class TextSearcher : ISearcher {
    /**
     * KMP pattern search.
     *
     * @param text Main text.
     * @param pattern Sub-string to search for.
     * @return The starting index of the pattern, or -1 if not found.
     */
    fun kmpSearch(text: String, pattern: String): Int {
        val M = pattern.length
        val N = text.length

        var i = 0
        // An empty pattern never matches, giving -1 instead of index 0.
        if (pattern.isEmpty()) return -1
        for (j in 0 until N) {
            // i counts the pattern characters matched so far. On a mismatch it falls back through
            // pi.
            while (i > 0 && text[j] != pattern[i]) {
                i--
                i = pi(i, pattern)
            }
            // Example: text "abcab" with pattern "cab" reaches i == 3 at j = 4 and returns 2.
            if (text[j] == pattern[i]) i++
            if (i == M) return j - M + 1
        }
        return -1
    }

    /**
     * Calculate the KMP prefix function value.
     *
     * @param j The current index.
     * @param pattern The sub-string the prefix function is built for.
     * @return The prefix function value at j.
     */
    fun pi(j: Int, pattern: String): Int {
        // Index 0 always has prefix value 0.
        if (j == 0) return 0
        var k = pi(j - 1, pattern)
        for (i in 1 until pattern.length) {
            if (pattern[j] == pattern[k]) return k + 1
            if (k > 0) k = pi(k - 1, pattern) else return 0
        }
        return 0
    }

    override fun search(target: String, query: String): RecordHitInfo? {
        // The hit spans start to start plus query length, so "cab" in "abcab" gives 2 and 5.
        return kmpSearch(target, query).takeIf { it >= 0 }?.run { RecordHitInfo(this, this + query.length) }
    }
}
