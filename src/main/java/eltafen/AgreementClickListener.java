/*
 * Handles taps on an agreement text view: once a tap passes the 800 ms repeat check, it asks
 * ARouter to open the "/me/web" route with a fixed page address in the "url" string extra.
 */
package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import app.util.click.ViewClickKt;
import com.alibaba.android.arouter.launcher.ARouter;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class AgreementClickListener implements View.OnClickListener {
  public final View view;
  public AgreementClickListener(TextView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    TextView view2 = (TextView)view;
    // The test is strictly greater than 800, so a tap exactly 800 ms after the stored one is
    // dropped and one at 801 ms passes.
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);
      // Throws NullPointerException here if ARouter.getInstance() returns null, before any navigation.
      ARouter.getInstance().getClass();
      String finalUrl = "https://www.app-site.example/front/agreement/agreement.html";
      ARouter.getInstance().build("/me/web").withString("url", finalUrl).navigation();
    }
  }
}
