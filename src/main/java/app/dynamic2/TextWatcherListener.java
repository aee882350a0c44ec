/*
 * After each edit, enables the publish button only when the content field is non-empty and shows
 * the current length against 200 in the counter.
 */
package app.dynamic2;

import android.text.Editable;

import app.util.click.SimpleTextWatcher;
import com.daldevel.dynamic.activity.PublicDynamicActivity;
import ui.dynamic.PublicDynamicBinding;

public final class TextWatcherListener extends SimpleTextWatcher {

  public final PublicDynamicActivity activity;

  public final PublicDynamicBinding binding;

  public TextWatcherListener(final PublicDynamicActivity activity, final PublicDynamicBinding binding) {
    super();
    this.activity = activity;

    this.binding = binding;
  }

  /**
   * The button is reached through activity.getBinding() and the counter through the stored
   * binding; e.g. 12 characters gives the text 12/200.
   */
  @Override
  public void afterTextChanged(Editable s) {
    //发表按钮 >0可发表
    ((PublicDynamicBinding) activity.getBinding()).tvPublish.setEnabled(((PublicDynamicBinding) activity.getBinding()).etContent.getText().toString().length() > 0);
    //字符计数
    binding.tvCount.setText(binding.etContent.getText().toString().length() + "/200");
  }
}
