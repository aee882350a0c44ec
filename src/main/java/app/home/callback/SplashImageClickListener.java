/*
 * Handles a throttled click on a splash image by choosing where SplashActivity goes next. If the
 * activity's splashBean has type 0, the click does nothing beyond recording its time. Otherwise a
 * stored AccountInfo decides the target: LoginTypeActivity when none is stored, or MainActivity
 * after saving the current splash bean. SplashActivity then finishes in both of those cases.
 */
package app.home.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import app.util.click.ViewClickKt;
import com.daldevel.home.activity.LoginTypeActivity;
import com.daldevel.home.activity.MainActivity;
import com.daldevel.home.activity.SplashActivity;
import com.daldevel.home.bean.SplashBean;
import com.daldevel.yangyang.bean.AccountInfo;
import com.daldevel.yybase.utils.MmkvUtils;

public final class SplashImageClickListener implements View.OnClickListener {
    public final View view;
    public final SplashActivity activity;

    public SplashImageClickListener(ImageView view, SplashActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View target = this.view;
        // Ignores repeated clicks within 800 ms; checkable views always pass
        if (currentTimeMillis - ViewClickKt.getClickTime(target) > 800L || target instanceof Checkable) {
            ViewClickKt.setClickTime(currentTimeMillis, target);
            SplashActivity activity = this.activity;
            SplashBean splashBean = activity.splashBean;
            // A null splashBean makes this false, so the account check still runs. A bean whose
            // getType returns 0 makes it true and skips navigation.
            boolean goMain = splashBean != null && splashBean.getType() == 0;
            Intent intent;
            if (!goMain) {
                // Loads the AccountInfo saved through MmkvUtils; null sends the click to
                // LoginTypeActivity.
                AccountInfo accountInfo = (AccountInfo) MmkvUtils.getObject(AccountInfo.class);
                if (accountInfo == null) {
                    intent = new Intent(activity, LoginTypeActivity.class);
                } else {
                    SplashBean it = activity.splashBean;
                    if (it != null) {
                        // The splash bean is persisted only when an AccountInfo exists and the
                        // bean is non-null, just before MainActivity is opened.
                        MmkvUtils.putObject(it);
                    }
                    intent = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(intent);
                // Finishing after startActivity removes SplashActivity from the back stack in both
                // navigation branches.
                activity.finish();
            }
        }
    }
}
