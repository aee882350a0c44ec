/*
 * Edits the settings of the room held in RoomState. initView copies the room's title, password,
 * tag, background and tag id into the form, and the toolbar save button sends the edited values
 * through RoomSettingVM. Results return through the LiveData observers registered in
 * initRequestData: one ends the loading state after a save, the other builds and shows the
 * room-type dialog. Each row opens its screen behind a shared time-based tap filter, and the
 * background picker writes its choice back into backPic. A collector on IMRoomNoticeManager's
 * shared flow closes the screen on some room notices.
 */
package com.daldevel.home.activity

import android.content.Intent
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.home.callback.RoomSettingBaseActivity
import app.home.callback.RoomTypeCallback
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.home.vm.RoomSettingVM
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.coroutines.roomGameTags
import room.dialog.RoomTagDialog
import room.features.RoomState
import ui.binding.ActivityRoomSettingBinding

class RoomSettingActivity : RoomSettingBaseActivity<ActivityRoomSettingBinding, RoomSettingVM>() {
    private val viewModel by viewModels<RoomSettingVM>()
    /**
     * Read once when the activity is constructed, so a later change to RoomState.currentRoom is
     * not seen here.
     */
    private val roomBean: RoomBean? = RoomState.currentRoom
    var backPic: String? = null
    /**
     * backPic and tagId hold the values sent on save. If roomBean is null, initView never sets
     * tagId, so save sends the string "-1".
     */
    var tagId = -1
    /**
     * Created from the first non-empty tag list and reused on later taps, so the tag list is
     * fetched at most once per activity while it succeeds.
     */
    private var typeDialog: RoomTagDialog? = null

    private val selectBgLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // Any result other than RESULT_OK keeps the previous backPic. On RESULT_OK without the
            // extra, backPic becomes null.
            backPic = it.data?.getStringExtra("backPicId")
        }
    }

    override fun createVB() = ActivityRoomSettingBinding.inflate(layoutInflater)

    override fun initRequestData() {
        // Any emission, null included, ends the loading dialog; only a non-null result shows the
        // success toast.
        viewModel.saveRoomInfoLiveData.observe(this) {
            dismissLoadDialog()
            if (it != null) {
                ToastUtils2.showToast("保存成功")
            }
        }
        viewModel.gameTagsLiveData.observe(this) {
            // A null or empty list leaves typeDialog null, so the next tap on the type row
            // requests the tags again.
            if (it.isNullOrEmpty()) {
                ToastUtils2.showToast("暂没有获取到房间类型数据")
                return@observe
            }
            typeDialog = RoomTagDialog(this, it, RoomTypeCallback(this))
            typeDialog?.show()
        }
    }

    override fun ActivityRoomSettingBinding.initView() {
        // Owners and users on the mic see the manager and flow rows. The else branch hides only
        // tvManager, so llLiushui keeps its layout visibility.
        if (RoomState.isRoomOwner() || RoomState.isSelfOnMic()) {
            tvManager.visible()
            llLiushui.visible()
        } else {
            tvManager.gone()
        }
        roomBean?.let {
            etTitle.setText(it.title)
            // Puts the cursor after the last character; a null title gives position 0.
            etTitle.setSelection(it.title?.length ?: 0)
            etPw.setText(it.roomPwd)
            tvRoomTag.text = it.roomTag
            backPic = it.backPic
            tagId = it.tagId
        }
    }

    override fun initObserve() {
        binding.apply {
            // 保存: title, password, background and type; the saved-info observer closes the loading
            toolbar.setOnRightBtnClickListener {
                showLoadDialog()
                viewModel.saveRoomInfo("", etTitle.text.toString(), etPw.text.toString(), backPic, tagId.toString(), null)
            }
            toolbar.setOnBackBtnListener {
                finishAfterTransition()
            }

            // Taps within 800 ms of the last handled one are ignored
            tvManager.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Each view keeps its own last-handled time. Example: last handled at 1000 ms; a
                // tap at 1500 gives 500, which is not above 800, so it is dropped. A tap at 1900
                // gives 900, so it runs and stores 1900. Checkable views skip the time check.
                if (currentTimeMillis - getClickTime(tvManager) > 800L || tvManager is Checkable) {
                    setClickTime(currentTimeMillis, tvManager)
                    startActivity(Intent(this@RoomSettingActivity, RoomManagerListActivity::class.java))
                }
            }
            tvBlack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(tvBlack) > 800L || tvBlack is Checkable) {
                    setClickTime(currentTimeMillis, tvBlack)
                    startActivity(Intent(this@RoomSettingActivity, RoomBlackListActivity::class.java))
                }
            }
            tvTip.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(tvTip) > 800L || tvTip is Checkable) {
                    setClickTime(currentTimeMillis, tvTip)
                    startActivity(Intent(this@RoomSettingActivity, RoomWelcomeTipActivity::class.java))
                }
            }
            tvBg.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(tvBg) > 800L || tvBg is Checkable) {
                    setClickTime(currentTimeMillis, tvBg)
                    // With no roomBean the tap is still recorded but opens nothing. The picker
                    // gets the room's stored background, not a newer choice held in backPic.
                    roomBean?.let {
                        val intent = Intent(this@RoomSettingActivity, RoomSelectBgActivity::class.java)
                        intent.putExtra("backPicId", it.backPic)
                        selectBgLauncher.launch(intent)
                    }
                }
            }
            llRoomType.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(llRoomType) > 800L || llRoomType is Checkable) {
                    setClickTime(currentTimeMillis, llRoomType)
                    // With no room the tap does nothing. Otherwise the cached dialog is reused, or
                    // the request is started once the list has loaded.
                    if (roomBean != null) {
                        if (typeDialog == null) {
                            val roomId = roomBean?.roomId.toString()
                            // This only starts the request. The dialog is shown from the
                            // gameTagsLiveData observer when the result arrives.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                roomGameTags(viewModel, roomId)
                            }
                        } else {
                            typeDialog?.show()
                        }
                    }
                }
            }
            llLiushui.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getClickTime(llLiushui) > 800L || llLiushui is Checkable) {
                    setClickTime(currentTimeMillis, llLiushui)
                    startActivity(
                        Intent(
                            this@RoomSettingActivity,
                            RoomFlowWaterActivity::class.java
                        )
                    )
                }
            }
        }
        // repeatOnLifecycle(CREATED) keeps collecting while the activity is at least CREATED and
        // cancels collection when it is destroyed.
        val mutableSharedFlow = IMRoomNoticeManager.mutableSharedFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mutableSharedFlow.collect {
                    // Event 2 closes the screen for everyone. Event 12 closes it only when the
                    // notice's account is the user's own. Other events are ignored.
                    when (it.event) {
                        2 -> {
                            finish()
                        }
                        12 -> {
                            if (RoomState.isSelfAccount(it.account)) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
