/*
 * Shows the family declaration text in a scrolling page. createVB inflates the layout by hand and
 * builds the binding, then initView fills the TextView from the "familydecl" argument or a fixed
 * fallback text. The view model is shared with the activity, and nothing is requested or observed.
 */
package family.ui

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import base.BaseViewModel
import com.daldevel.me.R
import com.daldevel.me.vm.UnionInfoVM
import databinding.FragmentFamilyDeclareBinding

class FamilyDeclareFragment : BaseDeclareFragment<FragmentFamilyDeclareBinding, BaseViewModel>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    private val viewModel by activityViewModels<UnionInfoVM>()
    override fun createVB(): FragmentFamilyDeclareBinding {
        val view = layoutInflater.inflate(R.layout.fragment_family_declara, null, false)
        val tvDeclId = R.id.tv_decl
        val tvDecl = ViewBindings.findChildViewById<TextView>(view, tvDeclId)
        // A missing tv_decl fails at once, naming the resource in the exception.
        if (tvDecl == null) {
            val resourceName = view.resources.getResourceName(tvDeclId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a NestedScrollView; any other root type makes this cast throw.
        return FragmentFamilyDeclareBinding(view as NestedScrollView, tvDecl)
    }

    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun FragmentFamilyDeclareBinding.initView() {
        val binding = this
        // The fallback appears only when there are no arguments or no such key; an empty string
        // stored under the key is shown as an empty text.
        val content = arguments?.getString("familydecl") ?: "暂时还没有设置家族宣言哦！！！"
        binding.tvDecl.text = content
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

}
