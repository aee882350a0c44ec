package app.dialog.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutine.exChangeCode
import listener.TaggedListener
import com.daldevel.yybase.utils.ToastUtils2
import family.ui.MeFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExchangeCodeClickListener(private val holder: EditCodeDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing happens when no callback is set. The callback must be a TaggedListener
        // holding a MeFragment and a Ref.ObjectRef, or the casts below throw.
        holder.listener?.let {
            val input = holder.editText.text.toString()
            val callback = it as TaggedListener
            val fragment = callback.fragment as MeFragment
            val dialogRef = callback.dialog as Ref.ObjectRef<*>
            if (input.isEmpty()) {
                ToastUtils2.postToast("请输入兑换码")
            } else {
                val viewModel = fragment.mViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.exChangeCode(input)
                }
                (dialogRef.element as EditCodeDialog).editText.setText("")
            }
        }
    }
}
