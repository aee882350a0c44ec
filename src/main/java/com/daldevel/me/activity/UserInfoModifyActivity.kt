/*
 * Lets the user edit the profile in the UserBean passed in the intent under "UserInfo". initView
 * reads that bean, binds it to the views, registers result launchers for the nickname and
 * signature editors, and attaches a click listener to each field row. showPickerDialog builds a
 * wheel picker for height, weight or gender. Changes such as GenderSelectAction go through
 * viewModel.updateUserInfo. initObserve then dismisses the loading dialog, rebinds the views and
 * posts the returned user on EventBus.
 */
package com.daldevel.me.activity

import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.datepicker.MaterialDatePicker
import com.daldevel.me.vm.UserInfoModifyVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yybase.ktx.FunctionObserver
import com.daldevel.yybase.utils.ToastUtils2
import app.util.click.ImageLoader
import eltafen.DescResultCallback
import eltafen.NickEditClickListener
import eltafen.NickResultCallback
import eltafen.PickerOptionListener
import eltafen.SignEditClickListener
import eltafen.UserInfoBirthdayClickListener
import eltafen.AvatarPickClickListener
import eltafen.GenderClickListener
import eltafen.HeightClickListener
import eltafen.UserInfoOptionClickListener
import eltafen.HiltUserInfoModifyActivity
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import org.greenrobot.eventbus.EventBus
import com.daldevel.me.databinding.ActivityUserInfoBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/me/edituserinfo")
class UserInfoModifyActivity : HiltUserInfoModifyActivity<ActivityUserInfoBinding>() {

    /**
     * Kept public because GenderSelectAction calls updateUserInfo on it directly.
     */
    val viewModel: UserInfoModifyVM by viewModels()

    /**
     * Stays null until initView reads the intent extra; showPickerDialog does nothing while it is
     * null.
     */
    var userBean: UserBean? = null

    companion object {

        const val DEFAULT_MODE = 0
    }

    override fun ActivityUserInfoBinding.initView() {
        userBean = intent.getParcelableExtra("UserInfo")
        intent.putExtra("is_nick_or_sign", true)
        //昵称编辑返回
        var nickResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NickResultCallback(this@UserInfoModifyActivity)
        )
        //个人签名编辑返回
        var descResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DescResultCallback(this@UserInfoModifyActivity)
        )
        // When the extra is missing, finish() only schedules closing, so the listener setup below
        // still runs.
        userBean?.let { bindUserInfo(it) } ?: finish()
        apply {
            toolbar.setOnBackBtnListener { finish() }
            //昵称编辑
            layoutNick.setOnClickListener(
                NickEditClickListener(layoutNick, this@UserInfoModifyActivity, this, nickResult)
            )
            //个人签名
            layoutDesc.setOnClickListener(
                SignEditClickListener(layoutDesc, this@UserInfoModifyActivity, this, descResult)
            )

            //性别
            llGender.setOnClickListener(GenderClickListener(llGender, this@UserInfoModifyActivity))
            //身高
            llHeight.setOnClickListener(HeightClickListener(llHeight, this@UserInfoModifyActivity))

            //体重
            llWeight.setOnClickListener(UserInfoOptionClickListener(llWeight, this@UserInfoModifyActivity))

            //生日
            layoutBirth.setOnClickListener(
                UserInfoBirthdayClickListener(layoutBirth, this@UserInfoModifyActivity)
            )

            //头像
            layoutAvatar.setOnClickListener(
                AvatarPickClickListener(layoutAvatar, this@UserInfoModifyActivity)
            )

        }

    }

    var datePicker: MaterialDatePicker<Long>? = null

    /**
     * type 0 is height, 1 is weight and 2 is gender; any other value leaves the list empty.
     */
    fun showPickerDialog(type: Int) {
        if (userBean == null)
            return

        val dataList = ArrayList<String>()
        var cur = 0
        var unit = ""


        when (type) {
            0 -> {//身高
                // Gives 51 entries, so index 0 is "150" and index 30 is "180".
                for (h in 150..200) dataList.add("$h")
                unit = "cm"
                // Starts the wheel at 180 cm when gender is 1 and at 170 cm otherwise.
                cur = if (userBean!!.gender == 1) 30 else 20
            }

            1 -> {//体重
                for (w in 30..90) {
                    dataList.add("$w")
                }
                // cur stays 0, so the weight wheel opens at "30".
                unit = "kg"
            }

            2 -> {//性别
                // Builds ["女", "男"], so index 0 is female. This matches GenderSelectAction, which
                // maps 0 to gender 2, and bindUserInfo, which shows 男 only for gender 1.
                dataList.add("女").apply {
                    dataList.add("男")
                }
            }
        }

        // Receives the same list and type, so the chosen index can be mapped back to a value.
        val listener = PickerOptionListener(dataList, type, this)

        val options = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        options.context = this
        options.optionsSelectListener = listener

        options.bgColorWheel = Color.parseColor("#ffffff")
        options.bgColorTitle = Color.parseColor("#ffffff")
        options.lineSpacingMultiplier = 2F
        // Makes the first wheel wrap around, so scrolling past the last entry returns to the
        // first.
        options.cyclic1 = true
        options.textSizeContent = 15
        options.textColorCenter = Color.parseColor("#333333")
        options.itemsVisibleCount = 21
        options.textColorCancel = Color.parseColor("#7550FF")
        options.textColorConfirm = Color.parseColor("#7550FF")

        options.label1 = unit
        options.label2 = null
        options.label3 = null
        // Sets the index shown as selected when the picker opens.
        options.option1 = cur
        var executor = OptionsPickerView<String>(options)
        executor.setPicker(dataList.toList())
        executor.show();
    }

    override fun initRequestData() {}
    override fun createVB(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        // A null user only closes the loading dialog, with no toast and no rebind.
        viewModel.userData.observe(this, FunctionObserver { user ->
            dismissLoadDialog()
            user?.let {
                ToastUtils2.postToast("更新数据成功")
                //刷新视图
                bindUserInfo(it)
                // Publishes the updated bean so that EventBus subscribers elsewhere can refresh.
                EventBus.getDefault().post(it)
            }
        })
    }

    fun bindUserInfo(user: UserBean) {

        mBinding.apply {
            ImageLoader.loadAvatar(civAvatar, user.avatar)
            tvNick.text = user.nick
            tvSex.text = if (user.gender == 1) "男" else "女"
            // birth holds epoch milliseconds, so 0 would display as 1970-01-01 in the device time
            // zone.
            tvBirth.text = SimpleDateFormat(
                "yyyy-MM-dd", Locale.CHINESE
            ).format(Date(user.birth))
            // A null height, weight or signature leaves the text that was previously shown.
            user.height?.let {
                tvHeight.text = "${it}cm"
            }
            user.weight?.let {
                tvWeight.text = "${it}kg"
            }
            //用户个人签名
            user.userDesc?.let {
                tvDesc.text = "${it}"
            }
        }
    }
}
