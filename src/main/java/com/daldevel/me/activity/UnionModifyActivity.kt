/*
 * Lets the user fill in a family's logo, name, intro and notice, then submits them either as a new
 * family or as an edit of an existing one. initView reads the mode flag and an optional family
 * bean from the intent, and uses the bean to pre-fill the form and logoUrl. The confirm click
 * checks the fields against that bean, then calls createFamily or editTeam on UnionModifyVM. The
 * two LiveData observers close the loading dialog and finish the screen on success.
 */
package com.daldevel.me.activity

import android.view.View
import androidx.viewbinding.ViewBindings
import eltafen.HiltUnionModifyActivity
import eltafen.NavClickListener
import eltafen.UnionModifyRetryAction
import eltafen.UnionPermissionAction
import android.text.TextUtils
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.util.click.ImageLoader
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.me.R
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.vm.UnionModifyVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yangyang.widget.DrawableTextView
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.UnionModifyBinding

class UnionModifyActivity : HiltUnionModifyActivity<UnionModifyBinding>() {
    private val viewModel: UnionModifyVM by viewModels()
    /**
     * Logo to submit. An empty value blocks confirm, and initView seeds it from the passed
     * family's familyLogo.
     */
    var logoUrl = ""
    /**
     * On confirm, true calls createFamily and false calls editTeam. It comes from the IS_CREATE
     * extra and defaults to false.
     */
    var isCreate = false
    /**
     * Family being edited, taken from the FAMILYBEAN extra. It stays null when the extra is
     * absent, which leaves the form blank.
     */
    private var family: UnionSortBean.FamilyListBean? = null

    override fun createVB(): UnionModifyBinding {
        val view = layoutInflater.inflate(R.layout.activity_union_modify, null, false)
        // id always holds the view being looked up, so when the chain falls through, the exception
        // names the first missing view. For example, if et_name is absent, id is still
        // R.id.et_name at the throw.
        var id = R.id.et_gonggao
        val etGonggao = ViewBindings.findChildViewById<View>(view, id) as EditText?
        if (etGonggao != null) {
            id = R.id.et_name
            val etName = ViewBindings.findChildViewById<View>(view, id) as EditText?
            if (etName != null) {
                id = R.id.et_xuanyan
                val etXuanyan = ViewBindings.findChildViewById<View>(view, id) as EditText?
                if (etXuanyan != null) {
                    id = R.id.iv_avatar
                    val ivAvatar = ViewBindings.findChildViewById<View>(view, id) as ShapeableImageView?
                    if (ivAvatar != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, id) as AppToolBar?
                        if (toolbar != null) {
                            id = R.id.tv_confirm
                            val tvConfirm = ViewBindings.findChildViewById<View>(view, id) as DrawableTextView?
                            if (tvConfirm != null) {
                                return UnionModifyBinding(
                                    view as LinearLayout,
                                    etGonggao,
                                    etName,
                                    etXuanyan,
                                    ivAvatar,
                                    toolbar,
                                    tvConfirm
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initObserve() {
        // Both observers dismiss the loading dialog on any value. Only true finishes the screen,
        // and only the icon result also shows a success toast.
        viewModel.nameModified.observe(this) {
            dismissLoadDialog()
            if (it) {
                finish()
            }
        }
        viewModel.iconModified.observe(this) {
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("更新家族信息成功")
                finish()
            }
        }
        binding.toolbar.setOnBackBtnListener(NavClickListener(this, 3))
        val ivAvatar = binding.ivAvatar
        ivAvatar.setOnClickListener {
            // With an accepted click at t=1000 ms, a tap at t=1500 ms gives 500, which is not over
            // 800, so it is dropped. A Checkable view bypasses the check.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - getClickTime(ivAvatar) > 800L || ivAvatar is Checkable) {
                setClickTime(currentTimeMillis, ivAvatar)
                selectIcon()
            }
        }

        val tvConfirm = binding.tvConfirm
        tvConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - getClickTime(tvConfirm) > 800L || tvConfirm is Checkable) {
                // The time is stored only for accepted clicks, so a burst of taps is measured from
                // the last accepted one.
                setClickTime(currentTimeMillis, tvConfirm)
                // Checks run in order: logo, name, intro, notice. The first failure shows its
                // toast and returns before any loading dialog appears.
                when {
                    TextUtils.isEmpty(logoUrl) -> {
                        ToastUtils2.postToast("请选择家族Logo！")
                        return@setOnClickListener
                    }
                    binding.etName.text.isNullOrBlank() -> {
                        ToastUtils2.postToast("请输入家族昵称！")
                        return@setOnClickListener
                    }

                    binding.etXuanyan.text.isNullOrBlank() -> {
                        ToastUtils2.postToast("请输入家族宣言！")
                        return@setOnClickListener
                    }
                    binding.etGonggao.text.isNullOrBlank() -> {
                        ToastUtils2.postToast("请输入家族简介！")
                        return@setOnClickListener
                    }
                    // Blocks a submit identical to the passed family. With no bean, each right
                    // side is null while every left side is a non-null String, so this branch
                    // never fires.
                    logoUrl == family?.familyLogo && binding.etName.text.toString() == family?.familyName && binding.etXuanyan.text.toString() == family?.familyIntro && binding.etGonggao.text.toString() == family?.familyNotice -> {
                        ToastUtils2.postToast("信息没有任何修改哦")
                        return@setOnClickListener
                    }
                }
                showLoadDialog()
                if (isCreate) {
                    viewModel.createFamily(
                        logoUrl,
                        binding.etName.text.toString(),
                        binding.etXuanyan.text.toString(),
                        binding.etGonggao.text.toString()
                    )
                } else {
                    viewModel.editTeam(
                        logoUrl,
                        binding.etName.text.toString(),
                        binding.etXuanyan.text.toString(),
                        binding.etGonggao.text.toString(),
                        family?.familyId.toString()
                    )
                }
            }
        }
    }

    override fun UnionModifyBinding.initView() {
        isCreate = intent.getBooleanExtra("IS_CREATE", false)
        family = intent.getParcelableExtra("FAMILYBEAN")
        family?.let {
            ImageLoader.loadShapeableLogo(ivAvatar, it.familyLogo)
            etName.setText(it.familyName)
            etXuanyan.setText(it.familyIntro)
            etGonggao.setText(it.familyNotice)
            // Keeps the existing logo, so a text-only edit passes the empty-logo check. A null
            // familyLogo becomes empty and forces a new pick.
            logoUrl = it.familyLogo.orEmpty()
        }
    }

    /**
     * No request is made at start; the form data comes only from intent extras.
     */
    override fun initRequestData() {
    }

    /** Leaving the unsaved create form: closes the screen. */
    class FinishCallback(private val activity: UnionModifyActivity) : () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }
}

/**
 * mutableSetOf keeps insertion order, so the dialog lists the entries in the order they are added.
 */
private fun UnionModifyActivity.selectIcon() {
    val array: MutableSet<DialogAction> = mutableSetOf()
    array.add(DialogAction("拍照", UnionModifyRetryAction(this)))
    array.add(DialogAction("相册", UnionPermissionAction(this)))
    BottomListDialog(this, array.toList()).show()
}
