/*
 * Shows a notice message with a background image, a title and a description, and opens a web page
 * when the card is tapped. The click listener is installed once in addViewToMessageContainer and
 * reads the webUrl field at click time. Each bindData call therefore retargets the same listener
 * by overwriting webUrl. Navigation goes through ARouter to the "/me/web" route, with the address
 * passed as the "url" extra.
 */
package com.netease.yunxin.kit.im.message.holder

import android.view.LayoutInflater
import android.widget.Checkable
import app.util.click.getClickTime
import app.util.click.setClickTime
import app.util.click.ImageLoader
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.databinding.HolderNoticeBinding
import com.netease.yunxin.kit.im.message.attchment.NoticeAttchment
import com.alibaba.android.arouter.launcher.ARouter

class NoticeHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    FunChatBaseMessageViewHolder(parent, viewType) {
    private lateinit var mBinding: HolderNoticeBinding
    /**
     * Written by bindData and read by the click listener; while it is empty, a tap opens nothing.
     */
    var webUrl = ""

    override fun addViewToMessageContainer() {
        super.addViewToMessageContainer()
        mBinding =
            HolderNoticeBinding.inflate(LayoutInflater.from(parent.context), messageContainer, true)
        mBinding.run {
            llContainer.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - getClickTime(llContainer) > 800L || llContainer is Checkable) {
                    setClickTime(currentTimeMillis, llContainer)
                    // A click that passes the 800 ms check still records its time, even when
                    // webUrl is empty and no page opens.
                    if (webUrl.isNotEmpty())
                        ARouter.getInstance().build(
                            "/me/web"
                        ).withString("url", webUrl).navigation()
                }
            }
        }
    }

    override fun bindData(data: ChatMessageBean?, position: ChatMessageBean?) {
        super.bindData(data, position)
        val attachment = data?.messageData?.message?.attachment as? NoticeAttchment
        attachment?.bean ?: return
        mBinding.run {
            ImageLoader.loadUrlPlain(bgImage, attachment.bean!!.picUrl)
            title.text = attachment.bean!!.title
            desc.text = attachment.bean!!.desc
            // A null webUrl is stored as an empty string, so the listener's isNotEmpty check
            // blocks navigation.
            webUrl = attachment.bean!!.webUrl ?: ""
        }
    }
}
