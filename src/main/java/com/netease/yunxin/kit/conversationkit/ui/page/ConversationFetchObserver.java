/*
 * Routes values delivered to an androidx.lifecycle Observer into static handlers on
 * ConversationBaseFragment, so one class can serve several subscriptions. Each instance fixes its
 * fragment and an integer selector at construction. onChanged casts the value to FetchResult and
 * hands it, with the fragment, to one handler: selectors 0 to 3 reach the four numbered handlers,
 * and any other value, negatives included, reaches onOtherFetchResult.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

// Forwards each fetch result to the fragment handler chosen by caseIndex.
public final class ConversationFetchObserver implements Observer {
    /**
     * Final, so an instance routes to the same handler for its whole life; for example, an
     * observer built with 2 always calls onThirdFetchResult.
     */
    public final int caseIndex;
    public final ConversationBaseFragment fragment;

    public ConversationFetchObserver(ConversationBaseFragment conversationBaseFragment, int i) {
        this.caseIndex = i;
        this.fragment = conversationBaseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ConversationBaseFragment conversationBaseFragment = this.fragment;
        // Each branch casts without checking, so a value that is not a FetchResult throws
        // ClassCastException.
        switch (i) {
            case 0:
                ConversationBaseFragment.onFirstFetchResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 1:
                ConversationBaseFragment.onSecondFetchResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 2:
                ConversationBaseFragment.onThirdFetchResult(conversationBaseFragment, (FetchResult) obj);
                return;
            case 3:
                ConversationBaseFragment.onFourthFetchResult(conversationBaseFragment, (FetchResult) obj);
                return;
            default:
                ConversationBaseFragment.onOtherFetchResult(conversationBaseFragment, (FetchResult) obj);
                return;
        }
    }
}
