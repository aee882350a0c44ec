/*
 * Lets the user manage a grid of private photos, starting from the list passed in the intent.
 * Tapping an item opens a bottom dialog offering camera or album. When the view model's photoUrl
 * becomes non-empty, user info is fetched again on the IO dispatcher. The returned user is posted
 * on the EventBus and used to rebuild the shared photos list, with a blank UserPhoto appended at
 * the end.
 */
package com.daldevel.home.activity

import app.home.adapter.EditPhotoAdapter
import androidx.activity.viewModels
import binding.ActivityEditPhotoBinding
import app.home.callback.EditPhotoPermissionLambda
import app.home.callback.HiltEditPhotoBase
import app.home.callback.ItemClickListener
import app.home.callback.PhotoPickLambda
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import androidx.lifecycle.viewModelScope
import app.home.coroutines.userInfoFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.daldevel.home.R
import com.daldevel.home.vm.EditPhotoVM
import com.daldevel.yangyang.bean.UserPhoto
import app.dynamic.comment.CommentChildClickListener
import app.core.App
import app.dialog.BottomListDialog
import app.dialog.DialogAction
import app.callback.TaggedCallback
import org.greenrobot.eventbus.EventBus

class EditPhotoActivity : HiltEditPhotoBase<ActivityEditPhotoBinding, EditPhotoVM>() {
    var adapter: EditPhotoAdapter? = null
    /**
     * Backing list for the grid; it is replaced in initView and refilled in place by the userInfo
     * observer.
     */
    var photos: ArrayList<UserPhoto> = arrayListOf()
    val viewModel: EditPhotoVM by viewModels()
    override fun createVB(): ActivityEditPhotoBinding = ActivityEditPhotoBinding.inflate(layoutInflater)

    override fun initObserve() {
        viewModel.photoUrl.observe(this) { str ->
            if (str.isNotEmpty()) {
                // Runs in the view model's scope on the IO dispatcher; an empty url triggers no
                // fetch.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.userInfoFetch(App.Session.getUserUid()) }
            }
        }
        viewModel.userInfo.observe(this) { user ->
            user?.let {
                EventBus.getDefault().post(it)
                photos.clear()
                // A null privatePhoto set leaves only the blank item appended next.
                photos.addAll(it.privatePhoto ?: emptySet<UserPhoto>())
                // The trailing empty UserPhoto is an extra cell after the real photos; initView
                // does not add one to the intent's list.
                photos.add(UserPhoto())
                adapter?.run {
                    editable = false
                    // The same photos instance is submitted on every refresh, whereas initView
                    // submits a copy.
                    submitList(photos)
                }
            }
        }
    }

    override fun initRequestData() {

    }

    @Suppress("DEPRECATION")
    override fun ActivityEditPhotoBinding.initView() {

        // The !! makes a missing PhotoData extra throw at this point.
        photos = intent.getParcelableArrayListExtra<UserPhoto>("PhotoData")!!
        // The adapter receives a copy, so later edits to photos only reach it when the list is
        // submitted again.
        adapter = EditPhotoAdapter().apply { submitList(photos.toMutableList()) }
        mBinding.rvPhoto.layoutManager = QuickGridLayoutManager(this@EditPhotoActivity, 3)
        mBinding.rvPhoto.adapter = adapter
        val dialog =
            BottomListDialog(
                this@EditPhotoActivity, mutableSetOf(
                    DialogAction("拍照", EditPhotoPermissionLambda(this@EditPhotoActivity)),
                    DialogAction("相册", PhotoPickLambda(this@EditPhotoActivity))
                ).toMutableList()
            )
        adapter?.addOnItemChildClickListener(
            R.id.iv_delete,
            CommentChildClickListener(this@EditPhotoActivity, 1)
        )
        // Item clicks get the photo-source dialog built above, with tag 1.
        adapter?.setOnItemClickListener(ItemClickListener(dialog, 1))
        mBinding.toolbar.setOnBackBtnListener { finish() }
        mBinding.toolbar.setOnRightTitleClickListener(TaggedCallback(13, this@EditPhotoActivity))
    }
}
