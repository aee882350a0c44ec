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

  @Override
  public void afterTextChanged(Editable s) {
    //发表按钮 >0可发表
    ((PublicDynamicBinding) activity.getBinding()).submitButton.setEnabled(((PublicDynamicBinding) activity.getBinding()).contentEditText.getText().toString().length() > 0);
    //字符计数
    binding.countView.setText(binding.contentEditText.getText().toString().length() + "/200");
  }
}
