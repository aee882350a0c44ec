/*
 * Serves two screens' results for UserInfoModifyActivity. On RESULT_OK from an activity, it sends
 * the "content" extra as userDesc through updateUserInfo behind an empty-text loading dialog;
 * other result codes are ignored. A picked photo is uploaded with AvatarUploadListener, which
 * dismisses the dialog shown here.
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

class DescResultCallback(
    private val activity: UserInfoModifyActivity
) : ActivityResultCallback<ActivityResult>, OnPhotoSelectedListener {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra leaves content null, and that null userDesc is still sent.
            val content = result.data?.getStringExtra("content")
            val userBean = UserBean()
            userBean.userDesc = content
            activity.showLoadDialog("")
            activity.viewModel.updateUserInfo(userBean)
        }
    }

    override fun onPhotoSelected(type: Int, imagePath: String) {
        activity.showLoadDialog()
        SlimConfig.upload(2, File(imagePath), AvatarUploadListener(activity))
    }
}
