package com.daldevel.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Each call builds a new SearchViewModel bound to the given activity.
 */
class SearchViewModelProvider(private val activity: SearchActivity) :
    Function0<SearchActivity.SearchViewModel> {
    override fun invoke(): SearchActivity.SearchViewModel = SearchActivity.SearchViewModel(activity)
}

/**
 * Supplies the activity's own store, so the model shares its lifecycle.
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
