package pages

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity
import com.daldevel.home.vm.UserMHVM
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the photo viewer (ShowPhotoActivity), like the other Hilt*Base screens: it holds the
 * activity component and serves the view models (UserMHVM) through Hilt's factory.
 */
abstract class CrateListRequest<VB : ViewBinding> : BaseActivity<VB, UserMHVM>(),
    GeneratedComponentManager<Any> {

    private val component by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = component.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
