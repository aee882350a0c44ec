/*
 * Base fragment that creates its view binding in onCreateView, drops it in onDestroyView, and runs
 * injection, optional EventBus registration and the init hooks in onViewCreated. A fragment can
 * outlive its view, so onViewCreated may run several times per instance; the registration flag
 * keeps EventBus to one registration until onDestroy.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import base.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.daldevel.yybase.utils.EventBusEnabled

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), BindingHost<VB> {

    private var _binding: VB? = null
    /**
     * Throws between onDestroyView and the next onCreateView, while _binding is null.
     */
    val mBinding: VB get() = _binding!!
    abstract val mViewModel: VM

    private var mHaveRegisterEventBus = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh binding for each new view, because the previous one was cleared along with its
        // view.
        _binding = createVB()
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        if (!mHaveRegisterEventBus && javaClass.isAnnotationPresent(EventBusEnabled::class.java)) {
            mHaveRegisterEventBus = true
            EventBus.getDefault().register(this)
        }
        _binding?.let { it.initView() }
        setEmptyView()
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        // Registration happens once, in the first onViewCreated, and unregistration happens once here,
        // when the fragment itself is destroyed.
        if (mHaveRegisterEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    open fun setEmptyView() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding no longer holds the destroyed view tree.
        _binding = null
    }

    /**
     * The reified type lets callers write context.startActivityEx<Target>(); the Intent names only
     * the target class and carries no extras.
     */
    inline fun <reified C : Activity> Context.startActivityEx() {
        startActivity(Intent(this, C::class.java))
    }
}
