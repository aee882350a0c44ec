/*
 * Shows the signed-in account's recent conversations by querying the full list from the IM client
 * on each resume and on every change reported by the client, then handing it to ConversationView
 * and switching between the list and the empty layout. The change observer is registered in
 * onCreateView and removed in onDestroyView as one pair per view. show returns once the binding is
 * cleared, so a callback arriving after the view is gone changes nothing.
 */
package com.netease.yunxin.kit.conversationkit.ui.`fun`.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yangyang.provider.NIMUserOperateObserver
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.yunxin.kit.databinding.FunConversationFragmentBinding

/**
 * The app's copy of the kit's conversation page (the messages tab, and the room's chat dialog):
 * the signed-in account's conversations as the IM client keeps them, kept up to date; an empty
 * text when there is none; a row opens its one-to-one chat.
 */
@Route(path = "/chat/FunConversation")
class FunConversationFragment : Fragment() {
    /**
     * Nullable because it is cleared in onDestroyView while the fragment itself can live on.
     */
    private var binding: FunConversationFragmentBinding? = null
    /**
     * The list delivered to the observer is not used; the whole list is queried again, so the view
     * always holds every conversation and not just the changed ones.
     */
    private val recentObserver = Observer<List<RecentContact>> { show(NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FunConversationFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.errorTv.visibility = View.GONE
        // The route yields a provider that is cast to NIMUserOperateObserver; the cast throws if
        // the route gives any other type.
        binding.conversationView.onOpen = { account ->
            (ARouter.getInstance().build("/nimclient/blackoperate").navigation() as NIMUserOperateObserver)
                .startP2P(requireContext(), account)
        }
        // Registration uses the same observer object that onDestroyView passes with false, which
        // is what lets the unregister match it.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Queried again on resume so that conversations changed while the page was away are shown.
        show(NIMClient.getService(MsgService::class.java).queryRecentContactsBlock())
    }

    override fun onDestroyView() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        binding = null
        super.onDestroyView()
    }

    private fun show(contacts: List<RecentContact>) {
        val binding = binding ?: return
        binding.conversationView.setData(contacts)
        // With zero contacts the empty layout shows and the list hides; with one or more it is the
        // other way round.
        binding.emptyLayout.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
        binding.conversationView.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
    }
}
