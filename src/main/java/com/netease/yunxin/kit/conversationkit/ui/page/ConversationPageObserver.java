/*
 * Turns each value emitted to this androidx.lifecycle Observer into a call on one of
 * ConversationBaseFragment's static page-result handlers. The fragment and the selector are fixed
 * when the observer is built, and onChanged switches on the selector. Selectors 0 to 3 pick the
 * numbered handlers, and every other value, such as 4 or -1, falls to onOtherPageResult.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

// Forwards each fetch result to the fragment handler chosen by caseIndex.
public final class ConversationPageObserver implements Observer {
    public final int caseIndex;
    public final ConversationBaseFragment fragment;

    /**
     * The argument order is fragment, then selector; for example, new
     * ConversationPageObserver(fragment, 1) routes every value to onSecondPageResult.
     */
    public ConversationPageObserver(ConversationBaseFragment conversationBaseFragment, int i) {
        this.caseIndex = i;
        this.fragment = conversationBaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ConversationBaseFragment conversationBaseFragment = this.fragment;
        switch (i) {
            case 0:
                // The unchecked FetchResult cast throws ClassCastException if the observed source
                // emits any other type.
                ConversationBaseFragment.onFirstPageResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 1:
                ConversationBaseFragment.onSecondPageResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 2:
                ConversationBaseFragment.onThirdPageResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 3:
                ConversationBaseFragment.onFourthPageResult(conversationBaseFragment, (FetchResult) obj);
                return;
            default:
                ConversationBaseFragment.onOtherPageResult(conversationBaseFragment, (FetchResult) obj);
                return;
        }
    }
}
