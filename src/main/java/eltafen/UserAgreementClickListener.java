package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.alibaba.android.arouter.launcher.ARouter;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class UserAgreementClickListener implements View.OnClickListener {
  public final View view;
  public UserAgreementClickListener(TextView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    TextView view2 = (TextView)view;
    // Only clicks more than 800 ms apart pass, and the stored time moves only when one does.
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);
      // Throws NullPointerException if ARouter.getInstance() returns null, so navigation never happens in
      // that case.
      ARouter.getInstance().getClass();
      String finalUrl = "https://m.app-site.example/#/UserAgreement";
      ARouter.getInstance().build("/me/web").withString("url", finalUrl).navigation();
    }
  }
}
