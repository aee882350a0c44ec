package base

import androidx.lifecycle.ViewModel

/** The base of every view model of the app. */
abstract class BaseViewModel : ViewModel()
