/*
 * Supplies the Hilt singleton component with one IMApiService built from the shared Retrofit
 * instance.
 */
package com.netease.yunxin.kit.im.di

import com.netease.yunxin.kit.im.vm.IMApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIIMNetServiceModule {

    @Provides
    @Singleton
    fun provideIMApiService(retrofit: Retrofit): IMApiService {
        // Retrofit creates an implementation of the interface, so its base URL and converters
        // apply to every call.
        return retrofit.create(IMApiService::class.java)
    }
}
