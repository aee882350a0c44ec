/*
 * A bottom sheet where the user picks a face and sends it to the current room. onCreate has
 * FaceManager prepare the face files and drops the faces the room hides. It then splits the
 * remaining faces into grid pages of itemsPerPage and adds one indicator dot per page.
 * FacePageChangeListener keeps the dots and selectedPage in step after that. A tap in any grid
 * reaches onClick, which builds a FaceReceiveInfo, adds random result indexes if the face has any,
 * and sends it in a chat room message through SocketMessageManager. The dialog then closes.
 */
package app.face

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import annotation.loader.DimenUtils
import app.core.App
import app.home.adapter.FaceAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldevel.home.R
import com.daldevel.home.bean.FaceInfo
import com.daldevel.home.bean.FaceReceiveInfo
import com.daldevel.home.message.FaceAttachment
import com.daldevel.home.socket.ChatRoomMessage
import com.daldevel.home.socket.SocketMessageManager
import com.daldevel.yybase.utils.ToastUtils2
import room.features.FaceManager
import room.features.FaceSendCallback
import room.features.RoomState
import ui.binding.PagerTabBinding
import java.io.File
import java.util.Random

class FaceSelectDialog(context: Context) : BottomSheetDialog(context, R.style.sheetDialog),
    BaseQuickAdapter.OnItemClickListener<FaceInfo> {

    /**
     * -1 means no page has been chosen yet. onCreate resets the value to 0 when it is -1 or past
     * the last page, and FacePageChangeListener overwrites it on every page change.
     */
    var selectedPage = -1

    var binding: PagerTabBinding? = null
    /**
     * The grid has 5 columns, so a full page is 3 rows. For example, 32 faces give pages of 15, 15
     * and 2.
     */
    val itemsPerPage = 15

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_face, null, false)
        // If a required child view is missing, this throws straight away and puts the resource
        // name in the message.
        val indicatorLayout =
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_dynamic_face_dialog_indicator)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.ll_dynamic_face_dialog_indicator)
                )
        val relativeLayout = rootView as RelativeLayout
        val pager = ViewBindings.findChildViewById<ViewPager>(rootView, R.id.viewpager)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpager)
            )
        val faceBinding = PagerTabBinding(relativeLayout, indicatorLayout, relativeLayout, pager)
        binding = faceBinding
        setContentView(relativeLayout)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // The list stays empty unless the face pack is ready and a room is open. An empty list
        // leads to the waiting toast below instead of any pages.
        var faceList = mutableListOf<FaceInfo>()
        val viewPager = faceBinding.relativeView as ViewPager
        if (FaceManager.hasFaces(FaceManager.pendingFaces)) {
            val filePath = "${FaceManager.facesDir!!.absolutePath}/${FaceManager.pendingFaces!!.version}"
            val oldFlie = File(filePath)
            // When the versioned folder under facesDir is missing or empty, the faces are
            // extracted again. Otherwise only their picture paths are fixed.
            if (oldFlie.exists()) {
                val files = oldFlie.list()
                if (files == null || files.isEmpty()) {
                    FaceManager.extractFaces(FaceManager.pendingFaces)
                } else {
                    FaceManager.fixPicturePaths(FaceManager.pendingFaces)
                }
            } else {
                FaceManager.extractFaces(FaceManager.pendingFaces)
            }

            val allEffectiveFaceInfoList: List<FaceInfo> = FaceManager.pendingFaces!!.faces
            val curRoom = RoomState.currentRoom
            // With no current room, faceList stays empty and no pages are built.
            if (curRoom != null) {
                val invalidFace = curRoom.hideFace
                faceList = mutableListOf()
                allEffectiveFaceInfoList.forEach {
                    // A face is skipped when its id is in the room's hideFace list. A null or
                    // empty list keeps every face.
                    if (invalidFace?.isNotEmpty() == true && invalidFace.contains(it.id)) {
                        // 表情被隐藏
                    } else {
                        faceList.add(it)
                    }
                }
            }
        } else if (FaceManager.pendingFaces != null) {
            // downloadFacesZip is started, but faceList stays empty, so this opening of the dialog
            // only shows the waiting toast.
            FaceManager.downloadFacesZip()
        }
        if (faceList.isEmpty()) {
            ToastUtils2.postToast("表情准备....")
        } else {
            val pages = ArrayList<View>()
            val pageSize = faceList.size
            val pageFaceInfos = mutableListOf(
                mutableListOf<FaceInfo>(),
                mutableListOf<FaceInfo>()
            )
            for (i in 0 until pageSize) {
                pageFaceInfos[0].add(faceList[i])
            }
            // Faces are split into chunks of itemsPerPage. A new chunk starts only when the last
            // one is full, so only the final chunk can be short: 31 faces give 15, 15 and 1.
            val chunks = mutableListOf<MutableList<FaceInfo>>()
            chunks.add(ArrayList())
            for (i in 0 until pageSize) {
                if (chunks[chunks.lastIndex].size == itemsPerPage) {
                    chunks.add(ArrayList())
                }
                chunks[chunks.lastIndex].add(faceList[i])
            }
            // Each chunk becomes one page with its own FaceAdapter, and every adapter reports taps
            // to this dialog.
            for (i in chunks.indices) {
                val faceItems = chunks[i]
                val itemView = LayoutInflater.from(context).inflate(R.layout.layout_face_grid_view, viewPager, false)
                val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_grid)
                val adapter = FaceAdapter(faceItems)
                adapter.setOnItemClickListener(this)
                val layoutManager = GridLayoutManager(context, 5)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                pages.add(itemView)
            }
            val pagerAdapter = FacePagerAdapter(pages)
            viewPager.adapter = pagerAdapter
            pagerAdapter.notifyDataSetChanged()

            val width = DimenUtils.dpToPx(6)
            val leftMargin = DimenUtils.dpToPx(5)
            // Adds one 6dp dot per page, spaced 5dp apart. The first dot gets no left margin, so
            // the row has no leading gap.
            for (i in 0 until chunks.size) {
                val view = View(context)
                val layoutParams = LinearLayout.LayoutParams(width, width)
                if (i != 0) {
                    layoutParams.leftMargin = leftMargin
                }
                view.layoutParams = layoutParams
                view.setBackgroundResource(R.drawable.bg_dynamic_face_dialog_selector)
                faceBinding.rootLayout.addView(view)
            }
            // Guards against an out-of-range index. For example, selectedPage 3 with only 2 pages
            // falls back to 0.
            if (selectedPage == -1 || selectedPage + 1 > pages.size) {
                selectedPage = 0
            }
            faceBinding.rootLayout.children.forEachIndexed { index, _ ->
                faceBinding.rootLayout.getChildAt(index).isSelected = index == selectedPage
            }
            viewPager.setCurrentItem(selectedPage)
            // The listener is attached only after setCurrentItem, so the dots for the first page
            // are set by the loop above rather than by the listener.
            viewPager.addOnPageChangeListener(FacePageChangeListener(this, faceBinding))
        }

        // 设置高度
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The sheet cannot be dragged into its hidden state, and its peek height is 300dp, the
        // same as the window height set below.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).isHideable = false
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(DimenUtils.dpToPx(300))
        }

        val param = window!!.attributes
        param.width = WindowManager.LayoutParams.MATCH_PARENT
        param.height = DimenUtils.dpToPx(300)
        window!!.attributes = param
        window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * position indexes the tapped page's own adapter, not the full face list. getOrNull ignores an
     * out-of-range position, and the dialog is still dismissed.
     */
    override fun onClick(adapter: BaseQuickAdapter<FaceInfo, *>, view: View, position: Int) {
        val faceInfo = adapter.items.getOrNull(
            position
        )
        if (faceInfo != null) {
            val room = RoomState.currentRoom
            if (room != null) {
                val faceReceiveInfoList: MutableList<FaceReceiveInfo> = ArrayList()
                val faceReceiveInfo = FaceReceiveInfo()
                faceReceiveInfo.faceId = faceInfo.id
                faceReceiveInfo.uid = App.Session.getUserUid()
                // A face with resultCount above zero gets that many random indexes, drawn from
                // resultStartPos to resultEndPos inclusive.
                if (faceInfo.resultCount > 0) {
                    val resultStartPos = faceInfo.resultStartPos
                    val resultEndPos = faceInfo.resultEndPos
                    val indexResultList = java.util.ArrayList<Int>()
                    val random = Random()
                    retry@ while (indexResultList.size < faceInfo.resultCount) {
                        // Adding 1 to the range keeps both ends reachable. For example, start 1
                        // and end 6 draw values from 1 to 6.
                        val position = random.nextInt(resultEndPos - resultStartPos + 1) + resultStartPos
                        // When repeats are not allowed, an index already in the list is thrown
                        // away and drawn again, so every value in the list is distinct.
                        if (faceInfo.canResultRepeat == FaceInfo.RESULT_CAN_NOT_REPEAT) {
                            if (indexResultList.contains(position)) {
                                continue@retry
                            }
                        }
                        indexResultList.add(position)
                    }
                    faceReceiveInfo.resultIndexes = indexResultList
                }
                faceReceiveInfoList.add(faceReceiveInfo)

                val faceAttachment = FaceAttachment(9, 91)
                faceAttachment.uid = App.Session.getUserUid()
                faceAttachment.faceReceiveInfos = faceReceiveInfoList
                val chatRoomMessage = ChatRoomMessage()
                chatRoomMessage.room_id = room.roomId.toString()
                chatRoomMessage.attachment = faceAttachment

                SocketMessageManager.sendCustomMessage(
                    room.roomId.toString(),
                    chatRoomMessage,
                    FaceSendCallback()
                )
            }
        }
        // The dialog is dismissed on every tap, whether or not a message was sent.
        dismiss()
    }

    /**
     * Serves pages that were built in advance. instantiateItem attaches the stored view and
     * returns that same view as the page key, so isViewFromObject is a plain identity check.
     * destroyItem only detaches the view, and pages keeps it for the next time the page is shown.
     */
    class FacePagerAdapter(pages: ArrayList<View>) : PagerAdapter() {
        @JvmField
        val pages: List<View> = pages

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pages[position])
            return pages[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
