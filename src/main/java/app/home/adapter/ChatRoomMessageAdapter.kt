/*
 * Renders chat-room messages as rows of a RecyclerView list. Each row's binding gives access to a
 * bubble LinearLayout, a badge container, a flexbox RecyclerView and a ConcealTextView.
 * bindMessage first resets every reused view and cancels any pending bubble image load kept in
 * bubbleTargets. It then branches on the message route and, for the send-message route, on
 * attachment.first to build styled text. Text messages and member entries go through
 * inflateNameplateView, which adds level icon spans and may inflate a badge layout, and then
 * through applyNameplate, which fills the badges and places the text with a leading indent. Gift
 * rows append a fixed placeholder and cover it with an image span in appendGiftImage.
 */
package app.home.adapter

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayoutManager
import com.daldevel.home.R
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.message.CusSystemAttachment
import com.daldevel.home.message.EmperorAttchment
import com.daldevel.home.message.GiftAttachment
import com.daldevel.home.message.MultiGiftAttachment
import com.daldevel.home.message.NobleAttachment
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.message.RoomAiTeAttachment
import com.daldevel.home.message.RoomCharmClearOrStatusAttachment
import com.daldevel.home.message.RoomGongGaoAttachment
import com.daldevel.home.message.RoomPraiseAttachment
import com.daldevel.home.message.RoomQueueMsgAttachment
import com.daldevel.home.message.RoomWelcomeTipsAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import app.core.App
import app.home.callback.TaggedCallback
import com.daldevel.home.widget.MessageView
import app.face.GiftManager
import app.recycler.animation.BaseListAdapter
import app.util.click.ChatMessageBuilder
import app.util.click.ImageLoader
import annotation.loader.DimenUtils
import annotation.loader.createNinePatchDrawable
import com.bumptech.glide.Glide
import ui.binding.EditItemBinding
import json.GsonHolder
import room.dialog.UrlImageSpan
import room.features.RoomState

/**
 * Has a single row type: every row is a ChatMessageViewHolder, and bindMessage receives the raw
 * list item as Any? and casts it to ChatRoomMessage.
 */
class ChatRoomMessageAdapter : BaseListAdapter(0) {
    /**
     * Used as the sender label when a text or AI-mention row has no member, or when its member is
     * the current account.
     */
    val selfLabel = "\u6211"
    /**
     * Pixel sizes are computed once per adapter with DimenUtils. applyNameplate uses this one in
     * every LeadingMarginSpan that includes the fans badge, so the first text line starts after
     * the badge.
     */
    val fansIndentWidth: Int = DimenUtils.toPx(62)
    /**
     * Nameplate image width used when user_nameplate_content has fewer than three characters.
     */
    val nameplateShortWidth: Int = DimenUtils.toPx(50)
    /**
     * Nameplate image width used when user_nameplate_content has three or more characters.
     */
    val nameplateLongWidth: Int = DimenUtils.toPx(69)
    /**
     * Gap around the fans badge. It is also added, once to three times depending on mode, into the
     * first-line indent.
     */
    val nameplateMargin: Int = DimenUtils.toPx(3)
    /**
     * Width and height of each gift image span. It is also the height of each level icon span.
     */
    val giftIconSize: Int = DimenUtils.toPx(16)
    /**
     * Width of each level icon span. Their height is giftIconSize.
     */
    val levelIconSize: Int = DimenUtils.toPx(30)
    /** Told of row actions (Tag.ROOM_AT_MEMBER: @-mention a member). */
    var taggedCallback: TaggedCallback<Any>? = null
    /**
     * Holds pending bubble loads keyed by the bubble view. bindMessage removes and clears a row's
     * entry before rebinding, so a bitmap that arrives late for the previous message cannot land
     * on the recycled row. A completed load stays in the map until that view is bound again.
     */
    private val bubbleTargets = HashMap<View, CustomTarget<Bitmap>>()

    /**
     * Ignores context and viewType, and inflates a fresh row for every call.
     */
    override fun createViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder inflates its own layout from the parent's context, with attachToRoot false so
        // that RecyclerView can add the view.
        return ChatMessageViewHolder(viewGroup)
    }

    /**
     * Resets the row and then fills it for one message. Any early return leaves the row in its
     * reset state: text empty and hidden, list and container hidden, default bubble. The exception
     * is a branch that already made a view visible before returning.
     */
    override fun bindMessage(holder: RecyclerView.ViewHolder, position: Int, message: Any?) {
        val chatHolder = holder as ChatMessageViewHolder
        val roomMsg = message as ChatRoomMessage?
        var senderName: String
        val binding = chatHolder.binding
        // Cancels the Glide load still tied to this bubble from the row's previous message. It
        // then clears the padding and the nine-patch a previous bubble may have left, and restores
        // the default drawable.
        bubbleTargets.remove(binding.tvTitle as LinearLayout)?.let { Glide.with(context).clear(it) }
        (binding.tvTitle as LinearLayout).setPadding(0, 0, 0, 0)
        (binding.tvTitle as LinearLayout).background = null
        (binding.tvTitle as LinearLayout).setBackgroundResource(R.drawable.shape_message_bg_1)
        // The flexbox list is detached from its layout manager and adapter, so GodNameAdapter is
        // attached again only for text rows whose member has god_names.
        val rvGiftKing = binding.descText as RecyclerView
        rvGiftKing.gone()
        rvGiftKing.layoutManager = null
        rvGiftKing.adapter = null
        // Text is cleared, hidden and reset to white, because some branches change the color and
        // later rows would otherwise keep it.
        val tvContent = binding.tvMax as ConcealTextView
        tvContent.text = ""
        tvContent.gone()
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.base_white))
        // Stores the bound message, which may be null, on the row root so that code holding the
        // view can reach its message.
        binding.root.tag = roomMsg
        // Emptied because inflateNameplateView and the attention branch inflate into this
        // container. Without removeAllViews a recycled row would pile up layouts, and findViewById
        // could return stale children.
        val llContainer = binding.etContent as LinearLayout
        llContainer.removeAllViews()
        llContainer.gone()
        if (roomMsg != null) {
            // Route names are compared ignoring case. Tip rows show only the content in the tip
            // color, with no badges, level icons or bubble.
            if ("ChatRoomTip".equals(roomMsg.route, true)) {
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.room_tip_color))
                tvContent.text = roomMsg.content
                tvContent.visible()
            } else if ("sendTextReport".equals(roomMsg.route, true)) {
                // Text message route. The member may be null, in which case no badges or level
                // icons are shown and the sender label stays selfLabel.
                val member = roomMsg.imChatRoomMember
                // Starts as selfLabel and is replaced by the nick only when a member exists and is
                // not the current account.
                senderName = selfLabel
                if (member != null) {
                    if (!RoomState.isSelfAccount(member.account)) {
                        // A concealed sender shows the fixed prefix, the rank index, a full-width
                        // colon and the content, with the member's bubble. It returns before level
                        // icons, badges and god names are added.
                        if (member.concealed_entry == 1) {
                            tvContent.visible()
                            loadBubbleBackground(member.chat_bubble_pic, binding.tvTitle as LinearLayout)
                            tvContent.text = "\u795e\u79d8\u4eba" + member.concealed_rank_index + "\uff1a" + roomMsg.content
                            return
                        }
                        senderName = "" + member.nick
                    }
                }
                // The order in sb matters: inflateNameplateView appends the level icons first,
                // then the name, colon and content follow. For example, with both icon URLs set,
                // sb starts with two 17-character placeholders, each followed by a space.
                val sb = SpannableStringBuilder()
                // The Triple carries the badge mode, the inflated root and the TextView that
                // applyNameplate fills when the mode is not 0.
                val result = inflateNameplateView(member, sb, tvContent, llContainer)
                val mode = result.first
                val mpTarget = result.second
                val textTarget = result.third
                sb.append("$senderName：${roomMsg.content}")
                // Places sb either in tvContent (mode 0) or in the inflated TextView, after adding
                // the badge indent span.
                applyNameplate(mode, tvContent, sb, llContainer, member, mpTarget, textTarget)

                // The !! on the next line is reached only after this null-or-empty check.
                // FlexboxLayoutManager wraps the names over as many lines as needed.
                if (!member?.god_names.isNullOrEmpty()) {
                    rvGiftKing.layoutManager = FlexboxLayoutManager(context)
                    rvGiftKing.adapter = GodNameAdapter().also { it.submitList(member!!.god_names!!) }
                    rvGiftKing.visible()
                }
                // Applied after the text. A null member or a null bubble URL keeps the default
                // drawable set during the reset.
                loadBubbleBackground(member?.chat_bubble_pic, binding.tvTitle as LinearLayout)
            } else if ("chatRoomMemberIn".equals(roomMsg.route, true)) {
                // Member-entry route. Without a member nothing is shown.
                val member = roomMsg.imChatRoomMember ?: return
                // A concealed member shows the prefix with the rank index in one color, followed
                // by a suffix. The suffix mentions dynamicName only when clientCustomData.bizType
                // is 1 and dynamicName is non-empty. No level icons or badges are added.
                if (member.concealed_entry == 1) {
                    val sb = SpannableStringBuilder()
                    senderName = "\u795e\u79d8\u4eba${member.concealed_rank_index}"
                    val enterMsg: String = if (roomMsg.clientCustomData != null && roomMsg.clientCustomData!!.bizType == 1) {
                        if (!roomMsg.clientCustomData!!.dynamicName.isNullOrEmpty()) {
                            "\u901a\u8fc7 " + roomMsg.clientCustomData!!.dynamicName + " \u7684\u52a8\u6001\u8fdb\u5165\u623f\u95f4"
                        } else {
                            " \u8fdb\u5165\u623f\u95f4"
                        }
                    } else {
                        " \u8fdb\u5165\u623f\u95f4"
                    }
                    // The span below covers sb from 0 to its current length, which is only the
                    // concealed name.
                    sb.append(senderName)
                    val nameColor = ContextCompat.getColor(
                        context,
                        R.color.common_color_77CFFF
                    )
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the suffix appended next from picking up the
                    // name color.
                    sb.setSpan(ForegroundColorSpan(nameColor), 0, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(enterMsg)
                    tvContent.visible()
                    loadBubbleBackground(member.chat_bubble_pic, binding.tvTitle as LinearLayout)
                    tvContent.text = sb
                    return
                }
                // A visible member's entry text is built as: level icons, colored nick, a space,
                // an optional quoted car name in the same color, an optional phrase when bizType
                // is 1, and the fixed suffix.
                val carModel = member.car_name_v2
                val userName = if (member.nick.isNotEmpty()) member.nick else ""
                val sb = SpannableStringBuilder("")
                val enterResult = inflateNameplateView(member, sb, tvContent, llContainer)
                val enterMode = enterResult.first
                val enterMpTarget = enterResult.second
                val enterTextTarget = enterResult.third
                // Measured after the icons, so the color covers only the nick. With two icons,
                // start is 36, and a nick "Ann" is colored from 36 to 39.
                val start = sb.toString().length
                sb.append(userName)
                val nameColor = ContextCompat.getColor(context, R.color.home_color_8CFFA8)
                sb.setSpan(ForegroundColorSpan(nameColor), start, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(" ")
                // The car phrase is added only for a non-empty car_name_v2. The car span starts
                // after the opening quote, so the quotes stay uncolored.
                if (carModel != null && carModel.isNotEmpty()) {
                    sb.append("\u9a7e\u7740").append("\u201c")
                    val carStart = sb.toString().length
                    sb.append(carModel)
                    val carColor = ContextCompat.getColor(
                        context,
                        R.color.home_color_8CFFA8
                    )
                    sb.setSpan(ForegroundColorSpan(carColor), carStart, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append("\u201d")
                }
                // bizType 1 adds an extra phrase just before the suffix, matching the concealed
                // branch's choice of suffix.
                if (roomMsg.clientCustomData != null && roomMsg.clientCustomData!!.bizType == 1) {
                    sb.append("\u901a\u8fc7\u52a8\u6001")
                }
                sb.append("\u8fdb\u5165\u623f\u95f4")
                // Uses the mode and views returned above so the entry row gets the same badge
                // layout as a text message.
                applyNameplate(enterMode, tvContent, sb, llContainer, member, enterMpTarget, enterTextTarget)
            } else {
                // Any route other than the three above and the send-message route leaves the row
                // empty.
                if (!"sendMessageReport".equals(roomMsg.route, true)) {
                    return
                }
                // attachment.first picks the branch. Each branch casts attachment to the subclass
                // it expects, so first must agree with the attachment's class. Values with no
                // branch show nothing.
                val attachment = roomMsg.attachment ?: return
                when (attachment.first) {
                    2 -> {
                        // The text starts with the nick, so the color span runs from 0 over the
                        // nick's length. A null nick gives a zero-length span.
                        val praiseInfo = (attachment as RoomPraiseAttachment).bean ?: return
                        val praiseText = "${praiseInfo.nick} \u5173\u6ce8\u4e86\u4e3b\u64ad"
                        val sb = SpannableStringBuilder(praiseText)
                        val color = ContextCompat.getColor(
                            context,
                            R.color.home_77CFFF
                        )
                        sb.setSpan(ForegroundColorSpan(color), 0, praiseInfo.nick?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvContent.text = sb
                        tvContent.visible()
                    }

                    3 -> {
                        // Prefers the GiftBean carried on the message and otherwise looks the gift
                        // up by id. If neither gives a gift, the row stays empty.
                        val giftAttachment = (attachment as GiftAttachment).giftRecieveInfo ?: return
                        val gift = if (roomMsg.giftInfo != null) roomMsg.giftInfo else GiftManager.findGiftById(giftAttachment.giftId)
                        if (gift == null) return
                        val sb = SpannableStringBuilder("")
                        // A concealed sender or receiver is shown as the prefix plus its rank
                        // index instead of its nick.
                        val senderName = if (giftAttachment.sendConcealedEntry == 1) {
                            "\u795e\u79d8\u4eba${giftAttachment.sendConcealedRankIndex}"
                        } else {
                            giftAttachment.nick.toString()
                        }
                        val receiverName = if (giftAttachment.recvConcealedEntry == 1) {
                            "\u795e\u79d8\u4eba${giftAttachment.recvConcealedRankIndex}"
                        } else {
                            giftAttachment.targetNick.toString()
                        }
                        // The layout is sender, space, fixed word, space, receiver, space, gift
                        // name, space. The receiver span below is counted back from the end of
                        // this string.
                        val giftText = "$senderName \u9001\u7ed9 $receiverName ${gift.giftName} "
                        val sb0 = SpannableStringBuilder(giftText)
                        val senderColor = ContextCompat.getColor(
                            App.Session.getContext(),
                            R.color.home_color_8CFFA8
                        )
                        // The sender, receiver and count each get their own span object, because
                        // attaching one span instance again to the same Spannable moves it instead
                        // of copying it.
                        val senderSpan = ForegroundColorSpan(senderColor)
                        val receiverColor = ContextCompat.getColor(
                            App.Session.getContext(),
                            R.color.home_color_8CFFA8
                        )
                        val receiverSpan = ForegroundColorSpan(receiverColor)
                        val giftColor = ContextCompat.getColor(
                            App.Session.getContext(),
                            R.color.home_color_8CFFA8
                        )
                        val giftSpan2 = ForegroundColorSpan(giftColor)
                        if (!TextUtils.isEmpty(senderName)) {
                            sb0.setSpan(senderSpan, 0, senderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        if (!TextUtils.isEmpty(receiverName)) {
                            // The receiver ends before a space, the gift name and a trailing
                            // space, hence the +2. With sender "A", a fixed word of length w,
                            // receiver "Bo" and gift "Rose", the length is 11+w, the start is 3+w
                            // and the end is 5+w.
                            val receiverStart = giftText.length - (receiverName.length + gift.giftName?.length!! + 2)
                            val receiverEnd = giftText.length - gift.giftName?.length!! - 1
                            sb0.setSpan(
                                receiverSpan,
                                receiverStart,
                                receiverEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // The 16-character placeholder is what appendGiftImage covers with the
                        // gift image span. The placeholder and the call must stay together.
                        sb0.append("gift_placeholder")
                        appendGiftImage(gift, tvContent, sb0)
                        // Count text such as " x 3" is appended after the image and colored over
                        // its own length at the end of sb0.
                        val countText = " x ${giftAttachment.giftNum}"
                        sb0.append(countText)
                        sb0.setSpan(giftSpan2, sb0.length - countText.length, sb0.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // sb starts empty. Appending sb0 copies its text together with its spans.
                        sb.append(sb0)
                        tvContent.text = sb
                        tvContent.visible()
                    }

                    4 -> {
                        // second 1 reads a RoomGongGaoAttachment and second 2 a
                        // RoomWelcomeTipsAttachment, each with its own text color. Other values
                        // leave the row empty.
                        if (attachment.second == 1) {
                            tvContent.text = (attachment as RoomGongGaoAttachment).playInfo
                            tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_room_rule_color))
                            tvContent.visible()
                        } else if (attachment.second == 2) {
                            tvContent.text = (attachment as RoomWelcomeTipsAttachment).roomTips
                            tvContent.setTextColor(ContextCompat.getColor(context, R.color.home_room_welcome_color))
                            tvContent.visible()
                        }
                    }

                    8 -> {
                        val second = attachment.second
                        val queueAtt = attachment as RoomQueueMsgAttachment
                        // The role label is checked against the room owner first, then against
                        // online members, and is otherwise empty.
                        val roleLabel = if (RoomState.isRoomOwnerAccount(queueAtt.uid)) {
                            "\u623f\u4e3b"
                        } else if (RoomState.isOnlineMember(queueAtt.uid)) {
                            "\u7ba1\u7406\u5458"
                        } else {
                            ""
                        }
                        // ChatMessageBuilder.build joins the items into one styled text. A leading
                        // prefix item is always added. For second values other than 82, 153 and
                        // 154 only that prefix is shown.
                        val items = CopyOnWriteArrayList<HashMap<String, Any>>()
                        items.add(ChatMessageBuilder.createItem(-149394, "\u7cfb\u7edf\u6d88\u606f: "))
                        when (second) {
                            82 -> {
                                items.add(ChatMessageBuilder.createItem(-1, roleLabel))
                                items.add(ChatMessageBuilder.createItem(-1, "\u628a\u67d0\u67d0\u8e22\u51fa\u623f\u95f4"))
                            }

                            153 -> {
                                items.add(ChatMessageBuilder.createItem(-1, roleLabel))
                                items.add(ChatMessageBuilder.createItem(-1, " \u5f00\u542f\u4e86\u623f\u95f4\u516c\u5c4f"))
                            }

                            154 -> {
                                items.add(ChatMessageBuilder.createItem(-1, roleLabel))
                                items.add(ChatMessageBuilder.createItem(-1, " \u5173\u95ed\u4e86\u623f\u95f4\u516c\u5c4f"))
                            }
                        }
                        tvContent.text = ChatMessageBuilder.build(items)
                        tvContent.visible()
                    }

                    12 -> {
                        // Unlike attachment.first 3, the gift comes only from GiftManager, and a
                        // null nick becomes an empty string. Only the sender and the count are
                        // colored.
                        val giftAttachment = (attachment as MultiGiftAttachment).giftRecieveInfo ?: return
                        val gift = GiftManager.findGiftById(giftAttachment.giftId) ?: return
                        val sb = SpannableStringBuilder()
                        val senderName = if (giftAttachment.sendConcealedEntry == 1) {
                            "\u795e\u79d8\u4eba${giftAttachment.sendConcealedRankIndex}"
                        } else {
                            (giftAttachment.nick ?: "")
                        }
                        val text = "$senderName \u5168\u9ea6\u9001\u51fa ${gift.giftName} "
                        val sb0 = SpannableStringBuilder(text)
                        val senderColor = ContextCompat.getColor(
                            context,
                            R.color.home_color_ffd800
                        )
                        val senderSpan = ForegroundColorSpan(senderColor)
                        val countColor = ContextCompat.getColor(
                            context,
                            R.color.home_color_ffd800
                        )
                        val countSpan = ForegroundColorSpan(countColor)
                        if (!TextUtils.isEmpty(senderName)) {
                            sb0.setSpan(senderSpan, 0, senderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // The same 16-character placeholder is covered by the gift image span.
                        sb0.append("gift_placeholder")
                        appendGiftImage(gift, tvContent, sb0)
                        val countText = " x ${giftAttachment.giftNum}"
                        sb0.append(countText)
                        sb0.setSpan(countSpan, sb0.length - countText.length, sb0.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append(sb0)
                        tvContent.text = sb
                        tvContent.visible()
                    }

                    58 -> {
                        // A missing pkAttBean hides the row text. Otherwise the text is made
                        // visible before second is examined, so second values with no text leave a
                        // visible empty line.
                        val pkAttachment = attachment as PKAttachment
                        if (pkAttachment.pkAttBean == null) {
                            tvContent.gone()
                            return
                        }
                        tvContent.visible()
                        when (pkAttachment.second) {
                            1 -> {
                                // The role label depends only on whether the uid, as a string, is
                                // the room owner's account. Any other uid gets the second label.
                                val role = if (RoomState.isRoomOwnerAccount(pkAttachment.pkAttBean!!.uid.toString())) {
                                    "\u4e3b\u64ad"
                                } else {
                                    "\u7ba1\u7406\u5458"
                                }
                                tvContent.text = role.plus("\u53d1\u8d77\u4e86PK")
                            }

                            2 -> {
                                val role = if (RoomState.isRoomOwnerAccount(pkAttachment.pkAttBean!!.uid.toString())) {
                                    "\u4e3b\u64ad"
                                } else {
                                    "\u7ba1\u7406\u5458"
                                }
                                tvContent.text = role.plus("\u53d6\u6d88\u4e86PK")
                            }

                            // An empty or null detailList shows a fixed text. Otherwise the first
                            // detail with isWinner 1 is handed to applyConceal together with the
                            // suffix.
                            3 -> {
                                if (pkAttachment.pkAttBean!!.detailList.isNullOrEmpty()) {
                                    tvContent.text = "\u672c\u6b21PK\u65e0\u6548"
                                } else {
                                    var winner: PKAttachment.PKUserBean? = null
                                    for (detail in pkAttachment.pkAttBean!!.detailList!!) {
                                        if (detail.isWinner == 1) {
                                            winner = detail
                                            break
                                        }
                                    }
                                    // With no winner the row returns with visible but empty text.
                                    if (winner == null) return
                                    tvContent.applyConceal(
                                        winner.concealedEntry,
                                        winner.nick,
                                        winner.concealedRankIndex,
                                        "",
                                        " \u83b7\u5f97PK\u80dc\u5229"
                                    )
                                    return
                                }
                            }

                            else -> return
                        }
                    }

                    // inflate with a non-null root attaches the layout and returns the root
                    // itself. The listener is therefore set on llContainer, not on the inflated
                    // child.
                    33 -> {
                        llContainer.visible()
                        tvContent.gone()
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.layout_message_talk_attention_item, llContainer)
                        view.setOnClickListener(AttentionClickListener())
                    }

                    54 -> {
                        // Only second 2 shows text. A null bean or null content falls back to the
                        // fixed text.
                        if (attachment.second == 2) {
                            val content = (attachment as RoomCharmClearOrStatusAttachment).bean
                            tvContent.text = content?.content ?: "\u6e05\u7a7a\u4e86\u9b45\u529b\u503c"
                            tvContent.visible()
                        }
                    }

                    168 -> {
                        // The member is carried as JSON in bean.member and parsed with Gson. A
                        // null or unparseable member leads to selfLabel and no bubble.
                        val aiAttachment = attachment as RoomAiTeAttachment
                        val imMember: IMChatRoomMember? =
                            GsonHolder.gson.fromJson(aiAttachment.bean?.member, IMChatRoomMember::class.java)
                        val memberLabel = if (imMember != null) {
                            if (!RoomState.isSelfAccount(imMember.account)) {
                                if (imMember.concealed_entry == 1) "\u795e\u79d8\u4eba" + imMember.concealed_rank_index else imMember.nick
                            } else {
                                selfLabel
                            }
                        } else {
                            selfLabel
                        }

                        loadBubbleBackground(imMember?.chat_bubble_pic, binding.tvTitle as LinearLayout)
                        // Plain string of the label, a colon and the message. Mentions are colored
                        // on a copy of it below.
                        val sb = "$memberLabel: " + aiAttachment.bean!!.msg
                        try {
                            val mentionSpan = SpannableString(sb)
                            mentionSpan.let {
                                // names is a comma-separated list. For each name found in the
                                // text, the "@name" form is searched from startOffset and colored.
                                // startOffset then moves to one character before the match's end,
                                // so each later name is looked for after the previous match.
                                val config = aiAttachment.bean!!.names
                                var startOffset = 0
                                if (config.isNotEmpty()) {
                                    val items = config.split(",")
                                    for (item in items) {
                                        if (sb.contains(item)) {
                                            val mentionTerm = "@$item"
                                            val startIndex = sb.indexOf(mentionTerm, startOffset)
                                            val endIndex = startIndex + mentionTerm.length
                                            val mentionForegroundColor = Color.parseColor("#66ccff")
                                            it.setSpan(
                                                ForegroundColorSpan(mentionForegroundColor),
                                                startIndex,
                                                endIndex,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            startOffset = endIndex - 1
                                        }
                                    }
                                }
                            }
                            tvContent.text = mentionSpan
                        } catch (e: Exception) {
                            tvContent.text = sb
                        }
                        tvContent.visible()
                    }

                    280 -> {
                        // A safe cast: a different class, or a null nobleBean, leaves the row
                        // empty.
                        val nobleAttachment = attachment as? NobleAttachment
                        if (nobleAttachment != null) {
                            val noble = nobleAttachment.nobleBean ?: return
                            val nickValue = noble.nick ?: ""
                            val nobleText =
                                "\u81f3\u5c0a\u8d35\u65cf${nickValue}\u5df2\u4e0a\u7ebf \u552f\u6211\u72ec\u5c0a\uff0c\u8d35\u4e0d\u53ef\u8a00\uff01"
                            tvContent.setTextColor(
                                ContextCompat.getColor(context, R.color.common_color_ffd800)
                            )
                            val sb0 = SpannableStringBuilder(nobleText)
                            val nobleColor = ContextCompat.getColor(context, R.color.common_color_ffd800)
                            val nobleSpan = ForegroundColorSpan(nobleColor)
                            // The fixed text has exactly four characters before the nick, so the
                            // span runs from 4 to 4 plus the nick length. For nick "Lu" that is 4
                            // to 6.
                            sb0.setSpan(nobleSpan, 4, nickValue.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvContent.text = sb0
                            tvContent.visible()
                        }
                    }

                    333 -> {
                        // Needs both emperorBean and getKingGift() to be present, and a gift found
                        // by emperor.giftId. The text is laid out exactly as for attachment.first
                        // 3, with sendNick and recvNick as the names.
                        val emperor = (attachment as EmperorAttchment).emperorBean ?: return
                        if (emperor.getKingGift() == null) return
                        val gift = GiftManager.findGiftById(emperor.giftId)
                        if (gift != null) {
                            val sb = SpannableStringBuilder("")
                            val senderName = if (emperor.sendConcealedEntry == 1) {
                                "\u795e\u79d8\u4eba${emperor.sendConcealedRankIndex}"
                            } else {
                                emperor.getKingGift()?.sendNick.toString()
                            }
                            val receiverName = if (emperor.recvConcealedEntry == 1) {
                                "\u795e\u79d8\u4eba${emperor.recvConcealedRankIndex}"
                            } else {
                                emperor.getKingGift()?.recvNick ?: ""
                            }
                            val giftText = "$senderName \u9001\u7ed9 $receiverName ${gift.giftName} "
                            val sb0 = SpannableStringBuilder(giftText)
                            val senderColor = ContextCompat.getColor(
                                App.Session.getContext(),
                                R.color.home_color_8CFFA8
                            )
                            val senderSpan = ForegroundColorSpan(senderColor)
                            val receiverColor = ContextCompat.getColor(
                                App.Session.getContext(),
                                R.color.home_color_8CFFA8
                            )
                            val receiverSpan = ForegroundColorSpan(receiverColor)
                            val giftColor = ContextCompat.getColor(
                                App.Session.getContext(),
                                R.color.home_color_8CFFA8
                            )
                            val kingGiftSpan = ForegroundColorSpan(giftColor)
                            if (!TextUtils.isEmpty(senderName)) {
                                sb0.setSpan(senderSpan, 0, senderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            if (!TextUtils.isEmpty(receiverName)) {
                                // The same calculation from the end as for attachment.first 3: the
                                // receiver is followed by a space, the gift name and a trailing
                                // space.
                                val receiverStart = giftText.length - (receiverName.length + gift.giftName?.length!! + 2)
                                val receiverEnd = giftText.length - gift.giftName?.length!! - 1
                                sb0.setSpan(
                                    receiverSpan,
                                    receiverStart,
                                    receiverEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Covered by the gift image span in the next call.
                            sb0.append("gift_placeholder")
                            appendGiftImage(gift, tvContent, sb0)
                            val countText = " x ${emperor.giftNum}"
                            sb0.append(countText)
                            sb0.setSpan(kingGiftSpan, sb0.length - countText.length, sb0.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            sb.append(sb0)
                            tvContent.text = sb
                            tvContent.visible()
                        }
                    }

                    9999 -> {
                        // Shown only when both color and content are non-empty. color must be a
                        // string Color.parseColor accepts, such as "#RRGGBB".
                        val cusAttachment = attachment as? CusSystemAttachment
                        if (cusAttachment != null) {
                            val cusBean = cusAttachment.cusBean
                            if (cusBean != null && !TextUtils.isEmpty(cusBean.color) && !TextUtils.isEmpty(cusBean.content)) {
                                tvContent.text = cusBean.content
                                tvContent.setTextColor(Color.parseColor(cusBean.color))
                                tvContent.visible()
                                llContainer.gone()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Precondition: sb must end with the 16-character "gift_placeholder". The span covers exactly
     * the last 16 characters and shows the gift image at giftIconSize by giftIconSize, with
     * tvContent passed to UrlImageSpan.
     */
    fun appendGiftImage(gift: GiftBean, tvContent: ConcealTextView, sb: SpannableStringBuilder) {
        val imageSpan = UrlImageSpan(context, gift.giftUrl.toString(), tvContent)
        imageSpan.height = giftIconSize
        imageSpan.width = giftIconSize
        sb.setSpan(imageSpan, sb.toString().length - 16, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * A null URL returns at once and keeps the current background. The loaded bitmap is turned
     * into a nine-patch drawable, and a null result also keeps the current background.
     */
    fun loadBubbleBackground(bubbleUrl: String?, target: LinearLayout) {
        if (bubbleUrl == null) return
        // Replaces the map entry for this view. bindMessage clears the previous entry before a new
        // bind reaches here.
        bubbleTargets[target] = Glide.with(context)
            .asBitmap()
            .load(ImageLoader.resolveUrl(bubbleUrl))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createNinePatchDrawable(context, resource)?.let {
                        target.background = it
                    }
                }

                // Left empty, so clearing the request in bindMessage does not reset the
                // background. bindMessage sets the default drawable itself.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Mode 0 puts sb into the fallback view. Any other mode needs the root and TextView returned
     * by inflateNameplateView; if either is null, nothing is shown. The badge views are looked up
     * under mpRoot. The text is set at the end, except on the two paths that hand sb to a Glide
     * target and return.
     */
    fun applyNameplate(
        mode: Int,
        fallbackView: ConcealTextView,
        sb: SpannableStringBuilder,
        llContainer: LinearLayout,
        member: IMChatRoomMember?,
        mpRoot: View?,
        textView: TextView?
    ) {
        if (mode == 0) {
            fallbackView.text = sb
            fallbackView.visible()
            return
        }
        if (mpRoot == null || textView == null) return

        val tvName = mpRoot.findViewById<TextView>(R.id.tv_mp_name)
        tvName.text = member?.user_nameplate_content
        val ivPic = mpRoot.findViewById<ImageView>(R.id.iv_mp)
        val flMp = mpRoot.findViewById<FrameLayout>(R.id.fl_mp)
        val flFans = mpRoot.findViewById<FrameLayout>(R.id.fl_fans_hz)
        val ivFans = mpRoot.findViewById<ImageView>(R.id.iv_fans_hz)
        val tvFansLevel = mpRoot.findViewById<TextView>(R.id.tv_fans_hz_level)
        val tvFansName = mpRoot.findViewById<TextView>(R.id.tv_fans_hz_name)
        // The fans badge starts hidden and is shown again only by modes 1 and 3. The fallback view
        // is hidden because the text now lives in the inflated TextView.
        flFans.gone()
        llContainer.visible()
        fallbackView.gone()

        val textOffset = fansIndentWidth
        val shortNameLength = nameplateShortWidth
        val longNameLength = nameplateLongWidth
        val margin = nameplateMargin

        // mode 0 returned above, so only 1, 2 and 3 are expected here.
        when (mode) {
            // Shows both the nameplate and the fans badge, with a margin on each side of the
            // badge. fans_team_color must be parseable by Color.parseColor, or both setTextColor
            // calls throw.
            3 -> {
                flMp.visible()
                flFans.visible()
                val marginLayoutParams = flFans.layoutParams as RelativeLayout.LayoutParams
                marginLayoutParams.leftMargin = margin
                marginLayoutParams.rightMargin = margin
                flFans.layoutParams = marginLayoutParams
                ImageLoader.loadUrlWithPlaceholder(ivFans, member?.fans_team_icon, R.mipmap.sy_ic_logo_default_img_square)
                tvFansLevel.text = member?.fans_team_level.toString()
                tvFansName.text = member?.fans_team_nick
                tvFansLevel.setTextColor(Color.parseColor(member?.fans_team_color))
                tvFansName.setTextColor(Color.parseColor(member?.fans_team_color))

                val picLayoutParams = ivPic.layoutParams as FrameLayout.LayoutParams
                // With no nameplate text, the image width is not set here. sb, the views and this
                // adapter are handed to FansNameplateTarget, and the method returns without
                // setting textView's text.
                if (member?.user_nameplate_content.isNullOrEmpty()) {
                    Glide.with(App.Session.getContext())
                        .load(ImageLoader.resolveUrl(member?.user_nameplate_picurl))
                        .into(FansNameplateTarget(picLayoutParams, this, sb, ivPic, textView, llContainer, fallbackView))
                    return
                }
                // Fewer than three characters selects the short width, so "VIP" (three characters)
                // gets the long width.
                if (member?.user_nameplate_content!!.length < 3) {
                    picLayoutParams.width = shortNameLength
                } else {
                    picLayoutParams.width = longNameLength
                }
                ivPic.layoutParams = picLayoutParams
                ImageLoader.loadUrlWithPlaceholder(ivPic, member.user_nameplate_picurl, R.mipmap.sy_ic_logo_default_img_square)
                // The first-line indent is three margins plus the nameplate width plus
                // fansIndentWidth. Later lines use an indent of 0. With a short nameplate this is
                // toPx(3)*3 + toPx(50) + toPx(62).
                val indent = LeadingMarginSpan.Standard(margin * 3 + (picLayoutParams.width + textOffset), 0)
                // SPAN_INCLUSIVE_INCLUSIVE over the whole text keeps the indent applied to the
                // full string.
                sb.setSpan(indent, 0, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Shows only the fans badge. Its side margins are set to zero, undoing the margins
            // mode 3 may have left on a recycled layout.
            1 -> {
                flMp.gone()
                flFans.visible()
                val marginLayoutParams = flFans.layoutParams as RelativeLayout.LayoutParams
                marginLayoutParams.leftMargin = 0
                marginLayoutParams.rightMargin = 0
                flFans.layoutParams = marginLayoutParams
                ImageLoader.loadUrlWithPlaceholder(ivFans, member?.fans_team_icon, R.mipmap.sy_ic_logo_default_img_square)
                tvFansLevel.text = member?.fans_team_level.toString()
                tvFansName.text = member?.fans_team_nick
                tvFansLevel.setTextColor(Color.parseColor(member?.fans_team_color))
                tvFansName.setTextColor(Color.parseColor(member?.fans_team_color))
                // First-line indent of fansIndentWidth plus two margins.
                val indent = LeadingMarginSpan.Standard(textOffset + margin * 2, 0)
                sb.setSpan(indent, 0, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Shows only the nameplate. Empty nameplate text goes to NameplateTarget and returns,
            // as in mode 3.
            2 -> {
                flMp.visible()
                flFans.gone()
                val marginLayoutParams = ivPic.layoutParams as FrameLayout.LayoutParams
                if (TextUtils.isEmpty(member?.user_nameplate_content)) {
                    Glide.with(App.Session.getContext())
                        .load(ImageLoader.resolveUrl(member?.user_nameplate_picurl))
                        .into(NameplateTarget(marginLayoutParams, this, sb, ivPic, textView, llContainer, fallbackView))
                    return
                }
                // Short or long width by the same three-character rule as mode 3.
                if (member?.user_nameplate_content!!.length < 3) {
                    marginLayoutParams.width = shortNameLength
                } else {
                    marginLayoutParams.width = longNameLength
                }
                ivPic.layoutParams = marginLayoutParams
                ImageLoader.loadUrlWithPlaceholder(ivPic, member?.user_nameplate_picurl, R.mipmap.sy_ic_logo_default_img_square)
                // First-line indent of the nameplate width plus one margin, for example toPx(69) +
                // toPx(3) for a long nameplate.
                val indent = LeadingMarginSpan.Standard(marginLayoutParams.width + margin, 0)
                sb.setSpan(indent, 0, sb.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // Set after the indent span is added, so the TextView receives sb with all its spans.
        textView.text = sb
    }

    /**
     * Appends the 17-character "level_placeholder" and covers exactly those characters with an
     * image span levelIconSize wide and giftIconSize high. The trailing space separates the icon
     * from the next icon or the name.
     */
    fun appendLevelIcon(sb: SpannableStringBuilder, iconUrl: String, textView: TextView) {
        sb.append("level_placeholder")
        val imageSpan = UrlImageSpan(context, iconUrl, textView)
        imageSpan.width = levelIconSize
        imageSpan.height = giftIconSize
        sb.setSpan(imageSpan, sb.toString().length - 17, sb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(" ")
    }

    /**
     * Wealth comes before charm. An empty or null URL adds nothing, so sb may gain zero, one or
     * two icons.
     */
    fun appendLevelIcons(
        sb: SpannableStringBuilder,
        wealthIconUrl: String?,
        charmIconUrl: String?,
        textView: TextView
    ) {
        if (!wealthIconUrl.isNullOrEmpty()) {
            appendLevelIcon(sb, wealthIconUrl, textView)
        }
        if (!charmIconUrl.isNullOrEmpty()) {
            appendLevelIcon(sb, charmIconUrl, textView)
        }
    }

    // Mode: 0 no badge, 1 fans badge only, 2 nameplate only, 3 nameplate and fans badge
    fun inflateNameplateView(
        member: IMChatRoomMember?,
        sb: SpannableStringBuilder,
        fallbackView: ConcealTextView,
        llContainer: LinearLayout
    ): Triple<Int, View?, TextView?> {
        // Both branches append the level icons to sb before the caller adds the name. The TextView
        // given to the spans is the one that will finally show sb: the inflated TextView when a
        // badge exists, otherwise the fallback view.
        val wealthIconUrl = member?.wear_wealth_level_icon
        val charmIconUrl = member?.wear_charm_level_icon
        var mode = 0
        var mpRoot: View? = null
        var textView: TextView? = null
        // The badge layout is inflated only when the member has a nameplate picture or a fans
        // icon. Otherwise the mode stays 0 and mpRoot and textView stay null.
        if ((!member?.user_nameplate_picurl.isNullOrEmpty() || !member?.fans_team_icon.isNullOrEmpty())) {
            // With a non-null root, inflate attaches the layout and returns llContainer itself.
            // findViewById therefore searches the children just added, which stay unique because
            // bindMessage emptied the container first.
            mpRoot = LayoutInflater.from(context).inflate(R.layout.layout_msg_text, llContainer)!!
            textView = mpRoot.findViewById<TextView>(R.id.tv_msg_content)
            appendLevelIcons(sb, wealthIconUrl, charmIconUrl, textView)
            // An empty picture with a fans icon gives 1. A picture without a fans icon gives 2,
            // and a picture with a fans icon gives 3. For example, picurl "a.png" and a null
            // fans_team_icon give mode 2.
            mode = if (member?.user_nameplate_picurl.isNullOrEmpty() && !TextUtils.isEmpty(member?.fans_team_icon)) {
                1
            } else if (!TextUtils.isEmpty(member?.user_nameplate_picurl)) {
                if (member?.fans_team_icon.isNullOrEmpty()) 2 else 3
            } else {
                3
            }
        } else {
            // Mode 0: the icons are bound to the fallback view, which applyNameplate then fills
            // with sb.
            appendLevelIcons(sb, wealthIconUrl, charmIconUrl, fallbackView)
        }
        return Triple(mode, mpRoot, textView)
    }

    /**
     * Inflates the row layout with attachToRoot false, since RecyclerView attaches the view
     * itself.
     */
    class ChatMessageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_chatrrom_msg, parent, false)
    ) {
        val binding: EditItemBinding

        /**
         * Looks up the three required children in turn and builds the binding from them and the
         * root, which is cast to LinearLayout.
         */
        init {
            val rootView = itemView
            // viewId always holds the ID currently being looked up, so the exception names the
            // first child that was not found.
            var viewId = R.id.ll_container
            binding = run {
                val linear_root = ViewBindings.findChildViewById<View>(rootView, viewId) as LinearLayout?
                if (linear_root != null) {
                    val body = rootView as LinearLayout
                    viewId = R.id.rv_gift_king
                    val footer = ViewBindings.findChildViewById<View>(rootView, viewId) as RecyclerView?
                    if (footer != null) {
                        viewId = R.id.tv_content
                        val extra = ViewBindings.findChildViewById<View>(rootView, viewId) as ConcealTextView?
                        if (extra != null) {
                            return@run EditItemBinding(body, linear_root, body, footer, extra, 4)
                        }
                    }
                }
                // getResourceName gives the full resource name of the missing ID for the exception
                // message.
                val missingId = rootView.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        }
    }
}
