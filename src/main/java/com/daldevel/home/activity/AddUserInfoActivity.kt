/*
 * Form screen for nickname, avatar, gender and invite code. It serves two cases: creating a new
 * account (CreateAccount extra) or completing an existing profile. initView reads the intent
 * extras and wires the widgets. submitUserInfo shows a loading dialog and starts the matching
 * AddUserInfoVM task on IO. The observers in initObserve then close the dialog and finish the
 * screen. The back key finishes the screen, and outside account creation it first posts a
 * NeedLoginBean on EventBus.
 */
package com.daldevel.home.activity

import android.net.Uri
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.home.callback.HiltAddUserInfoBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldevel.home.vm.AddUserInfoVM
import com.daldevel.yangyang.bean.NeedLoginBean
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.observe
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.yybase.widget.SimpleSelectPictureSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ui.binding.AddUserInfoViewHolder

@Route(path = "/main/adduserinfo")
class AddUserInfoActivity : HiltAddUserInfoBase<AddUserInfoViewHolder, AddUserInfoVM>() {

    companion object{
        /**
         * Position in the picker's path list whose path becomes the avatar.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * 1 is set by tvBoy and 2 by tvGirl. It starts at 1, although this code selects neither button
     * at start.
     */
    private var mGender: Int = 1
    /**
     * Stays empty until the picker returns at least one path. It is sent as it is in every submit
     * branch.
     */
    var mAvatar: String = ""
    /**
     * Set from the intent in initView. It decides the submit label, whether the toolbar's right
     * title shows, which submit branch runs and what the back key does.
     */
    private var isCreateAccount = false
    private val viewModel by viewModels<AddUserInfoVM>()
    /**
     * Empty when the PHONE extra is missing. In create mode an empty value picks the
     * createAccountSettingTask call without a phone number.
     */
    private var phone: String = ""
    private val nickChars = "美丽开心愉快闪烁着你不需要改变自己去适应我智慧与美丽的光芒的飞雪月亮叮咚哈梦想飞冷月烈日悠扬的繁星落日晚霞白云冷雨寒风青草蓝天花香鸟语你银色的波光里藏着夜的秘密的眼睛像是星辰春色满园我的心情如阳光般明媚愿我的快乐能感染你人生的每一步都充满惊喜只要勇敢前行"
    private val letters = "abcdefghijklmnopqrstuvwxyz"
    private val digits = "123456789"

    override fun createVB(): AddUserInfoViewHolder = AddUserInfoViewHolder.inflate(layoutInflater)

    /**
     * Both observers dismiss the loading dialog on every value. The screen finishes only for a
     * non-null userInfo or a true saveResult, so a false save leaves the form open.
     */
    override fun initObserve() {
        observe(viewModel.userInfo) {
            dismissLoadDialog()
            if (it != null) {
                finish()
            }
        }
        observe(viewModel.saveResult) {
            dismissLoadDialog()
            if (it) {
                ToastUtils2.postToast("创建成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun AddUserInfoViewHolder.initView() {
        isCreateAccount = intent.getBooleanExtra("CreateAccount", false)
        phone = intent.getStringExtra("PHONE") ?: ""
        if (isCreateAccount) {
            tvSubmit.text = "创建账号"
            toolbar.tvRightTitle.gone()
        } else {
            toolbar.tvRightTitle.visible()
        }
        toolbar.setOnBackBtnListener {
            finish()
        }
        // Same submit as tvSubmit. The right title is shown only when not creating an account.
        toolbar.setOnRightTitleClickListener {
            submitUserInfo(etNick.text.toString())
        }
        flAvatar.setOnClickListener {
            SimpleSelectPictureSheet(this@AddUserInfoActivity,
                lifecycle,
                onImageSelectCompletion = { uri: Uri, paths: MutableList<String> ->
                    if (paths.size >= 1) {
                        civAvatar.setImageURI(uri)
                        mAvatar = paths[DEFAULT_INDEX]
                    }
                }).build(flAvatar).show()
        }
        tvBoy.setOnClickListener {
            mGender = 1
            tvBoy.isSelected = true
            tvGirl.isSelected = false
        }

        tvGirl.setOnClickListener {
            mGender = 2
            tvBoy.isSelected = false
            tvGirl.isSelected = true
        }
        tvSubmit.setOnClickListener {
            submitUserInfo(etNick.text.toString())
        }
    }


    override fun initRequestData() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Outside account creation, leaving by back asks for login. In both modes the key is
            // consumed and the screen finishes. Other keys return false.
            if (!isCreateAccount) {
                val needLogin = NeedLoginBean()
                EventBus.getDefault().post(needLogin)
            }
            finish()
            return true
        }
        return false
    }

    fun submitUserInfo(nick: String) {
        // The bean is always built but only the profile branch uses it. The create branches pass
        // the fields one by one.
        val inviteCode = mBinding.etInviteCode.text.toString()
        val bean = UserBean()
        bean.nick = nick
        bean.avatar = mAvatar
        bean.gender = mGender
        bean.beInvitationCode = inviteCode
        // Dismissed only from the observers in initObserve.
        showLoadDialog()
        if (isCreateAccount) {
            if (phone.isEmpty()) {
                val vm = viewModel
                val avatar = mAvatar
                val gender = mGender
                val nickName = mBinding.etNick.text.toString()
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.createAccountSettingTask(avatar, gender, nickName, inviteCode)
                }
            } else {
                val vm = viewModel
                val avatar = mAvatar
                val gender = mGender
                val nickName = mBinding.etNick.text.toString()
                val phoneNumber = phone
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.createAccountSettingTask(avatar, gender, nickName, phoneNumber, inviteCode)
                }
            }
        } else {
            val vm = viewModel
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.addUserInfoSubmit(bean)
            }
        }
    }

}
