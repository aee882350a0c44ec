package eltafen;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.daldevel.me.databinding.NickSignBinding;
import app.util.click.ViewClickKt;

// Ignores repeat clicks within 800 ms, except on checkable views.
public final class ClearTextClickListener implements View.OnClickListener {
  public final View view;
  public final NickSignBinding handler;
  public ClearTextClickListener(ImageView view, NickSignBinding handler) {
    this.view = view;
    this.handler = handler;
  }

  @Override
  public final void onClick(View v) {
    long currentTime = System.currentTimeMillis();
    ImageView view2 = (ImageView) view;
    // Clicks within 800 ms of the last accepted one are ignored, while Checkable views skip the
    // check.
    if (currentTime - ViewClickKt.getClickTime(view2) > 800 || view2 instanceof Checkable) {
      ViewClickKt.setClickTime(currentTime, view2);
      // Only the nick input is cleared; the rest of the handler is left unchanged.
      handler.etContentNick.setText("");
    }
  }
}
