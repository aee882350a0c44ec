/*
 * Shows an incoming PK invitation from a ReceiveBean: the inviter's name and avatar, the PK length
 * in minutes, and two buttons that report the pkId to an optional listener as reject or accept and
 * then close the dialog. onCreateView inflates the layout and builds the binding, and
 * onViewCreated then fills it, so binding is usable only after a successful onCreateView. A
 * coroutine countdown started in onViewCreated rewrites the reject label on each tick and closes
 * the dialog without any callback when it ends; dismiss() cancels it. A dialog recreated by the
 * system closes at once, and show() always goes through a back-stack transaction.
 */
package pk.peldetra

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.home.R
import com.daldevel.home.activity.MicroRoomActivity
import com.daldevel.home.message.KPKReceiveAttachment
import com.daldevel.yangyang.widget.DrawableTextView

import kotlinx.coroutines.Job

import app.util.click.ImageLoader
import app.util.click.getClickTime
import app.util.click.setClickTime
import ui.binding.ShapeAvatarBinding
import app.util.countdown.countDown

class PkInviteDialog(
    private val receiveBean: KPKReceiveAttachment.ReceiveBean = KPKReceiveAttachment.ReceiveBean(),
    listener: PkInviteListener? = null,
) : DialogFragment() {

    /**
     * Kept as a private property so the nested click listeners can read it through the dialog;
     * when it is null, a click still closes the dialog but nothing is reported.
     */
    private val listener: PkInviteListener? = listener
    /**
     * Set only once every required child view has been found in onCreateView; onViewCreated and
     * the countdown tick dereference it with !!, so they must run after that.
     */
    private var binding: ShapeAvatarBinding? = null

    interface PkInviteListener {
        fun onAccept(pkId: Int)
        fun onReject(pkId: Int)
    }

    /**
     * Handle on the running countdown, kept so dismiss() can stop it; it stays null until
     * onViewCreated.
     */
    private var countdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun dismiss() {
        // Cancels before the base dismiss so no later tick writes to the label of a closing
        // dialog; the job also runs in lifecycleScope, which ends it when the fragment is
        // destroyed.
        countdownJob?.cancel(null)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A clear window background lets the layout draw its own shape; the window spans the full
        // width and wraps its height, and back closes it while a touch outside does not.
        getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
        getDialog()!!.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_kpk_invite, container, false)
        // Look up each child view; the id of the first missing one is reported
        var id = R.id.iv_avatar
        val ivAvatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (ivAvatar != null) {
            id = R.id.tv_cancel
            val tvCancel = ViewBindings.findChildViewById<DrawableTextView>(view, id)
            if (tvCancel != null) {
                id = R.id.tv_confirm
                val tvConfirm = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                if (tvConfirm != null) {
                    id = R.id.tv_invite
                    val tvInvite = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvInvite != null) {
                        id = R.id.tv_time
                        val tvTime = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvTime != null) {
                            // The root must be a RelativeLayout or the cast throws; the binding is
                            // kept for onViewCreated and its root becomes the content view.
                            return ShapeAvatarBinding(
                                view as RelativeLayout, ivAvatar, tvCancel, tvConfirm, tvInvite, tvTime
                            ).also {
                                binding = it
                            }.root
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, since the nesting stops there: if tv_confirm is
        // missing, the message names tv_confirm.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val priceText = binding!!.priceText as DrawableTextView
        // priceText rejects and badgeView accepts; each listener holds the dialog so it can reach
        // the listener and the pkId.
        priceText.setOnClickListener(RejectClickListener(priceText, this))
        val badgeView = binding!!.badgeView as DrawableTextView
        badgeView.setOnClickListener(AcceptClickListener(badgeView, this))

        // The colour span runs from index 0 to the nick's length, so it covers exactly the name
        // ahead of the fixed text.
        val nickSpanned: String = receiveBean.nick.toString()
        val text = SpannableStringBuilder("${nickSpanned} 邀请您参与PK")
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#F457AE")),
            0, nickSpanned.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.titleText.text = text

        // Whole minutes by integer division: 300 seconds gives "5分钟", 90 seconds gives "1分钟". The
        // fixed span 11..15 starts right after the ten-character prefix and its space; "10分钟"
        // fills those four characters exactly.
        val timeSpanned: String = (receiveBean.seconds / 60).toString() + "分钟"
        val subtitle = SpannableStringBuilder("你将与该厅进行时长为 $timeSpanned 的PK")
        subtitle.setSpan(
            ForegroundColorSpan(Color.parseColor("#F457AE")),
            11, 15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.subtitleText.text = subtitle

        ImageLoader.loadShapeableLogo(binding!!.avatarView as ShapeableImageView, receiveBean.avatar)

        (binding!!.priceText as DrawableTextView).text = "拒绝（30）"
        // The label shows 30 before the first tick. When time runs out the dialog only dismisses
        // (the room may be in the background by then) and the listener gets no callback.
        countdownJob = countDown(
            29,
            lifecycleScope,
            { seconds -> (binding!!.priceText as DrawableTextView).text = "拒绝（$seconds）" },
            { },
            { this.dismissAllowingStateLoss() }
        )
        // Started explicitly here; start() has no effect if countDown already started the job.
        countdownJob?.start()
    }

    /**
     * Adds the dialog and puts it on the back stack, through show(transaction) so that closing it
     * pops that entry. After the host saved its state it is committed with state loss, so it still
     * shows; that entry then stays.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(null)
        if (fragmentManager.isStateSaved) transaction.add(this, tag).commitAllowingStateLoss() else show(transaction, tag)
    }

    class RejectClickListener(private val target: View, private val dialog: PkInviteDialog) :
        View.OnClickListener {
        /**
         * A tap counts only if more than 800 ms passed since the last tap recorded on this view,
         * or if the view is Checkable: taps at 0 ms and 500 ms give one call, and a tap at 900 ms
         * passes again.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val isNoDoubleClick = currentTime - getClickTime(target) > 800L || target is Checkable
            if (!isNoDoubleClick)
                return
            // The time is stored before calling out, so a second tap during the callback is
            // already filtered.
            setClickTime(currentTime, target)
            // The listener hears first, then the dialog closes through dismiss(), which also stops
            // the countdown.
            dialog.listener?.onReject(dialog.receiveBean.pkId)
            dialog.dismiss()
        }
    }

    class AcceptClickListener(private val target: View, private val dialog: PkInviteDialog) :
        View.OnClickListener {
        /**
         * Same per-view 800 ms filter as RejectClickListener, reporting onAccept instead of
         * onReject.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val isNoDoubleClick = currentTime - getClickTime(target) > 800L || target is Checkable
            if (!isNoDoubleClick)
                return
            setClickTime(currentTime, target)
            dialog.listener?.onAccept(dialog.receiveBean.pkId)
            dialog.dismiss()
        }
    }
}
