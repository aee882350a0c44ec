/*
 * On RESULT_OK from an activity, it sends the "contentNick" extra as the nick through
 * updateUserInfo behind an empty-text loading dialog; other result codes are ignored. A picked
 * photo is uploaded through SlimConfig.upload with AvatarUploadCallback, which applies the
 * returned path as the avatar.
 */
package eltafen

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import picker.OnPhotoSelectedListener
import upload.SlimConfig
import com.daldevel.me.activity.UserInfoModifyActivity
import com.daldevel.yangyang.bean.UserBean
import java.io.File

class NickResultCallback(
    private val activity: UserInfoModifyActivity
) : ActivityResultCallback<ActivityResult>, OnPhotoSelectedListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra leaves nick null, and that null is still sent.
            val nick = result.data?.getStringExtra("contentNick")
            val userBean = UserBean()
            userBean.nick = nick
            activity.showLoadDialog("")
            activity.viewModel.updateUserInfo(userBean)
        }
    }

    override fun onPhotoSelected(type: Int, imagePath: String) {
        SlimConfig.upload(2, File(imagePath), AvatarUploadCallback(activity))
    }
}
