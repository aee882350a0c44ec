/*
 * Shows the end of a PK match: two ranking grids built from the lists handed in, a room title and
 * ID taken from pkBean, and a VAP animation chosen by comparing the two room counts. pkType
 * chooses which side of pkBean is shown and how the counts are read; any value other than 1 or 2
 * leaves the title, the ID and the animation untouched. onCreateView inflates the layout and
 * stores the binding that onViewCreated fills, and an instance recreated by the system closes at
 * once. A debounced click listener on the close view dismisses the dialog; back also closes it, a
 * touch outside does not.
 */
package pk.peldetra

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.daldevel.home.R
import com.daldevel.home.message.KPKHanlderAttachment
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener

import app.core.App
import app.dialog.CommonDialogFragment
import app.home.adapter.KpkRankingAdapter
import app.util.click.getClickTime
import app.util.click.setClickTime
import ui.binding.AnimGiftBinding

/**
 * Defaults let the class be built with no arguments; with them both grids are empty and pkType 0
 * starts no animation.
 */
class PkResultDialog(
    private val meiliList: MutableList<KPKHanlderAttachment.KPKGoldBean> = mutableListOf(),
    private val shenghaoList: MutableList<KPKHanlderAttachment.KPKGoldBean> = mutableListOf(),
    private val pkBean: KPKHanlderAttachment.KPKBean = KPKHanlderAttachment.KPKBean(),
    private val pkType: Int = 0,
) : CommonDialogFragment() {

    /**
     * Non-null only after onCreateView has found all eight child views; onViewCreated uses it with
     * !!.
     */
    private var binding: AnimGiftBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (after a turn or a restart), it has lost what its caller handed it: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Same window setup as the invite dialog: transparent background, full width and wrapped
        // height.
        getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
        getDialog()!!.setCanceledOnTouchOutside(false)
        // Inflated without a parent, unlike the invite dialog, which passes the container.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_kpk_result, null, false)
        // Look up each child view; the id of the first missing one is reported
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.ll_ranking
            val llRanking = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (llRanking != null) {
                id = R.id.ll_room_info
                val llRoomInfo = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (llRoomInfo != null) {
                    id = R.id.rv_meili
                    val rvMeili = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (rvMeili != null) {
                        id = R.id.rv_shenghao
                        val rvShenghao = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvShenghao != null) {
                            id = R.id.tv_id
                            val tvId = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvId != null) {
                                id = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvTitle != null) {
                                    id = R.id.vap_player
                                    val vapPlayer = ViewBindings.findChildViewById<AnimView>(view, id)
                                    if (vapPlayer != null) {
                                        // The root must be a RelativeLayout or the cast throws;
                                        // the binding is kept and its root becomes the content
                                        // view.
                                        return AnimGiftBinding(
                                            view as RelativeLayout, ivClose, llRanking, llRoomInfo, rvMeili,
                                            rvShenghao, tvId, tvTitle, vapPlayer
                                        ).also {
                                            binding = it
                                        }.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view that was missing, for example rv_meili when both linear layouts
        // are found but that RecyclerView is not.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.ivAnimAvar as RecyclerView).adapter = KpkRankingAdapter(meiliList)
        // Each list gets its own KpkRankingAdapter: meiliList goes to ivAnimAvar on the line
        // above, shenghaoList to the adapter built here.
        val adapter = KpkRankingAdapter(shenghaoList)
        binding!!.el.adapter = adapter
        // Both grids have two columns; the span lookups let the first entry of each take a full
        // row.
        val meiliLayoutManager = GridLayoutManager(context, 2)
        meiliLayoutManager.setSpanSizeLookup(MeiliSpanLookup())

        val shenghaoLayoutManager = GridLayoutManager(context, 2)
        shenghaoLayoutManager.setSpanSizeLookup(ShenghaoSpanLookup())
        (binding!!.ivAnimAvar as RecyclerView).layoutManager = meiliLayoutManager
        binding!!.el.layoutManager = shenghaoLayoutManager

        // userAvatar carries the close listener and is read as an ImageView, the type
        // CloseClickListener takes.
        binding!!.userAvatar.setOnClickListener(CloseClickListener(binding!!.userAvatar, this))


        (binding!!.img as AnimView).setLoop(10000)
        (binding!!.img as AnimView).setAnimListener(PkAnimListener())

        val pk = pkBean
        val type = pkType
        // pkType 1 shows the pk-room side and treats a lower pkRoomCount as a loss; pkType 2 shows
        // the be-pk-room side and treats a higher pkRoomCount as a loss. With counts 120 and 80,
        // type 1 plays pk_success.mp4 and type 2 plays pk_fail.mp4; equal counts play pk_pju.mp4
        // for both.
        if (type == 1) {
            binding!!.tvContent.text = pk.pkRoomTitle
            binding!!.tvName.text = "ID：" + pk.pkRoomErbanno
            // 判断是否win、fail、pju
            val 结果 = when {
                pk.pkRoomCount < pk.bePkRoomCount -> "pk_fail.mp4"
                pk.pkRoomCount == pk.bePkRoomCount -> "pk_pju.mp4"
                else -> "pk_success.mp4"
            }
            (binding!!.img as AnimView).startPlay(App.Session.getContext().assets, 结果)
        } else if (type == 2) {
            binding!!.tvContent.text = pk.bePkRoomTitle
            binding!!.tvName.text = "ID：" + pk.bePkRoomErbanno
            // 判断是否win、fail、pju
            val 结果 = when {
                pk.pkRoomCount > pk.bePkRoomCount -> "pk_fail.mp4"
                pk.pkRoomCount == pk.bePkRoomCount -> "pk_pju.mp4"
                else -> "pk_success.mp4"
            }
            (binding!!.img as AnimView).startPlay(App.Session.getContext().assets, 结果)
        }
    }

    /**
     * In the two-column grid, five entries give the rows [0], [1, 2], [3, 4]; with an even count
     * the last row holds a single entry, so four entries give [0], [1, 2], [3].
     */
    class MeiliSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            //设置如下，第一个条目占两格，其他占一格
            return if (position == 0) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Same rule as MeiliSpanLookup, used for the shenghao grid: position 0 takes both columns and
     * every later position takes one.
     */
    class ShenghaoSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            //设置如下，第一个条目占两格，其他占一格
            return if (position == 0) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Uses the same per-view 800 ms filter: a tap within 800 ms of the last recorded one is
     * dropped unless the view is Checkable, and a tap that passes only dismisses the dialog.
     */
    class CloseClickListener(private val target: ImageView, private val dialog: PkResultDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val isNoDoubleClick = currentTime - getClickTime(target) > 800L || target is Checkable
            if (!isNoDoubleClick)
                return
            // Recorded before dismiss() so a quick second tap on the same view is ignored.
            setClickTime(currentTime, target)
            dialog.dismiss()
        }
    }

    /**
     * Every playback callback is left empty; onVideoConfigReady returns true so the player goes on
     * with the config it has read.
     */
    class PkAnimListener : IAnimListener {
        override fun onVideoStart() {}

        override fun onVideoRender(frame: Int, config: AnimConfig?) {}

        override fun onVideoComplete() {}

        override fun onVideoDestroy() {}

        override fun onFailed(errorType: Int, errorMsg: String?) {}

        override fun onVideoConfigReady(animConfig: AnimConfig): Boolean {
            return true
        }
    }

}
