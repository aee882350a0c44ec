/*
 * Returns the given Void result unchanged, including null, doing nothing else.
 */
package com.netease.yunxin.kit.chatkit.repo

class RemoveStickTop {
    suspend operator fun invoke(success: Void?): Void? {
        return success
    }
}
