/*
 * Routes a click on the SMS login screen by the action given at construction. 0 closes the screen;
 * any other value opens LoginActivity on top of it without finishing it.
 */
package app.home.callback

import android.content.Intent
import android.view.View
import com.daldevel.home.activity.LoginActivity
import com.daldevel.home.activity.LoginSmsActivity

class LoginSmsClickListener(
    private val activity: LoginSmsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                activity.finish()
            }
            else->{
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

}
