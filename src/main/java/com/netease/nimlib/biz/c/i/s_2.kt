/*
 * Serves as one callback object for four listener interfaces, with the meaning of its two untyped
 * delegates set by whichever callback fires. Each callback casts the delegates to the types it
 * expects. The scroll callback needs a search screen and a view holder. The photo-finish callback
 * needs a shared counter and an edit screen. The supportive callback needs a flag array and a
 * semaphore. transform also branches on kind. If the delegates do not match the callback that
 * fires, the cast throws ClassCastException.
 */
package com.netease.nimlib.biz.c.i

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ClearTextViewHolder
import app.home.callback.PhotoUploadCountCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.daldevel.home.activity.EditPhotoActivity
import com.daldevel.home.activity.SearchActivity
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import app.ui.base.showLoading
import upload.SlimConfig
import annotation.loader.DimenUtils
import java.io.File
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/**
 * 综合回调
 */
class s_2(val kind: Int, val delegate1: Any?, val delegate2: Any?) : com.netease.nimlib.p.f_2.a_2, com.netease.nimlib.push.net.lbs.a_2.a_3,
    app.photo.PhotoPickTask.FinishListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Shows the tab bar once the page scrolls past the header, and hides it again when the page
     * scrolls back.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

        var activity=delegate1 as SearchActivity
        var holder= delegate2 as ClearTextViewHolder

        with(activity){
            with(holder){

                // The threshold is worked out lazily because measured heights are still zero
                // before layout, so it keeps retrying while the value is not positive. For
                // example, a header of 600 px and a tab bar of 100 px give 500.
                if (scrollThreshold<=0){
                    scrollThreshold=holder.headerLayout.measuredHeight-tabLayout.measuredHeight
                }
                // 滚动超过阈值时显示 Tab 栏，否则隐藏并恢复列表装饰
                if (scrollY > scrollThreshold) {
                    // The decoration count acts as a state flag, so removing the decoration and
                    // clearing padding happens only on the scroll that crosses the threshold, not
                    // on every event.
                    if (viewPager2.itemDecorationCount > 0) {
                        tabLayout.visible()
                        viewTabBg.visible()
                        viewPager2.removeItemDecoration(itemDecoration)
                        (viewPager2.getChildAt(0) as RecyclerView).setPadding(0, 0, 0, 0);
                    }
                } else {
                    // The decoration and the 52dp right padding are restored only once, when none
                    // is attached, so repeated scroll events never stack duplicate decorations.
                    if (viewPager2.itemDecorationCount <= 0) {
                        tabLayout.gone()
                        viewTabBg.gone()
                        viewPager2.addItemDecoration(itemDecoration)
                        (viewPager2.getChildAt(0) as RecyclerView).setPadding(0, 0, DimenUtils.dp(52), 0);
                    }
                }
            }

        }
    }

    /**
     * upNum is shared across all finished photos, so the loading indicator appears only for the
     * first one, while the counter is still zero.
     */
    override fun onFinished(count: Int, outfile: String?) {
        var upNum=delegate1 as Ref.IntRef
        var context=delegate2 as EditPhotoActivity
        if (upNum.element==0){
           context.showLoading()
        }

        // Each output file is compressed and handed to a callback that receives the shared counter
        // and the total count.
        SlimConfig.compress(1,File(outfile),PhotoUploadCountCallback(context,upNum,count))
    }

    override fun onObtainedSupportive(result: Boolean?) {
        com.netease.nimlib.push.net.lbs.a_2.b(delegate1 as Array<Boolean?>, delegate2 as Semaphore, result)
    }

    override fun transform(data: Any?): Any? {
        // Kind 0 builds from a session id, session type and ack info; any other kind builds from a
        // key set, a message list and one message.
        when(kind){
            0->{
                (delegate1 as String?).apply {
                    val sessionId=this
                    (delegate2 as SessionTypeEnum?).apply {
                        return k_2.e(sessionId,this,data as SessionAckInfo?)
                    }
                }
            }
            else->{
                (delegate1 as MutableSet<*>?).apply {
                    val keys=this
                    (delegate2 as ArrayList<*>?).apply {
                        return com.netease.nimlib.session.a.c_2.p(keys as MutableSet<String>?,this as ArrayList<IMMessage>?,data as IMMessage?)
                    }
                }
            }
        }
        return null
    }
}
