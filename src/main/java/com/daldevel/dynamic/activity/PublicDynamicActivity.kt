/*
 * Builds a screen for writing a post with text and photos. createVB inflates the layout and checks
 * every required view. initView sets up a three-column photo grid and attaches the text, back and
 * publish listeners. initObserve watches the Boolean sendState of the PublicDyVM held in
 * viewModel. Every report closes the loading dialog, and only true also shows a toast and finishes
 * the screen.
 */
package com.daldevel.dynamic.activity

import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.PageClickListener
import com.daldevel.dynamic.R
import com.daldevel.dynamic.vm.PublicDyVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import androidx.lifecycle.Observer
import com.daldevel.yybase.utils.ToastUtils2
import ui.dynamic.PublicDynamicBinding
import app.dialog.BottomListDialog
import app.dynamic2.DynamicBaseActivity
import base.BaseViewModel
import app.dynamic2.DebouncedClickListener
import app.dynamic2.ItemListeners
import app.dynamic2.TextWatcherListener
import app.callback.TaggedCallback
import app.comment.AddPhotoAdapter

/**
 * The second type argument is BaseViewModel, while this screen's own model is the separate
 * PublicDyVM held in viewModel.
 */
class PublicDynamicActivity : DynamicBaseActivity<PublicDynamicBinding, BaseViewModel>() {

    var adapter: AddPhotoAdapter? = null
    /**
     * Holds the Lazy returned by viewModels, so the model is created or fetched on the first read
     * of value, as in initObserve.
     */
    val viewModel = viewModels<PublicDyVM>()

    var photoDialog: BottomListDialog? = null

    // Inflates the layout and binds the required views, failing on the first missing one.
    override fun createVB(): PublicDynamicBinding {
        val view = layoutInflater.inflate(R.layout.activity_public_dynamic, null, false)
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of
        // that missing view for the error message.
        var id = R.id.et_content
        val etContent = ViewBindings.findChildViewById<EditText>(view, id)
        if (etContent != null) {
            id = R.id.rv_dynamic
            val rvDynamic = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvDynamic != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<AppToolBar>(view, id)
                if (toolbar != null) {
                    id = R.id.tv_count
                    val tvCount = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvCount != null) {
                        id = R.id.tv_photo_or_video
                        // tv_photo_or_video must exist but is not kept; the binding gets only the
                        // other five views plus the root.
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = R.id.tv_publish
                            val tvPublish = ViewBindings.findChildViewById<DrawableTextView>(view, id)
                            if (tvPublish != null) {
                                return PublicDynamicBinding(
                                    view as ConstraintLayout,
                                    etContent,
                                    rvDynamic,
                                    toolbar,
                                    tvCount,
                                    tvPublish
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a missing tv_count leaves id
        // at R.id.tv_count, and that resource name goes into the exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Starts with one element, and this same list instance is passed to AddPhotoAdapter in
     * initView.
     */
    val imagePaths: ArrayList<String> = arrayListOf("")

    override fun initObserve() {
        viewModel.value.sendState.observe(this, Observer {
            // Runs for both true and false, so a failed send also closes the loading dialog but
            // keeps the screen open.
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("发布成功正在审核，请耐心等待~")
                finish()

            }
        })

    }

    /**
     * Inside this extension, this is the binding, so the activity is passed as
     * this@PublicDynamicActivity wherever a listener needs it.
     */
    override fun PublicDynamicBinding.initView() {
        val gridLayoutManager = GridLayoutManager(this@PublicDynamicActivity, 3)
        rvDynamic.layoutManager = gridLayoutManager
        adapter = AddPhotoAdapter(imagePaths)
        rvDynamic.adapter = adapter
        //添加子控件点击事件
        adapter?.let {
            it.setOnItemClickListener(TaggedCallback(0, this@PublicDynamicActivity))
            // Child clicks are registered only for the iv_delete view inside each item.
            it.addOnItemChildClickListener(R.id.iv_delete, ItemListeners(0, this@PublicDynamicActivity))
        }
        //事件监听
        TextWatcherListener(this@PublicDynamicActivity, this).let {
            etContent.addTextChangedListener(it)
        }
        toolbar.setOnBackBtnListener(PageClickListener(6, this, this@PublicDynamicActivity))
        DebouncedClickListener(tvPublish, this@PublicDynamicActivity, this).let {
            tvPublish.setOnClickListener(it)
        }

    }

    override fun initRequestData() {
    }

}
