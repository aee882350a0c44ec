/*
 * Builds the app's HTTP stack on demand and hands out typed API clients. Each public provider
 * field wraps a SwitchingProvider tagged with an index in DoubleCheck, so the first get() runs
 * that index's branch and later calls reuse the same object. Requests flow downward: every API
 * service is made from the shared Retrofit, which is built around the shared OkHttpClient, so
 * asking for any API first builds the client and then Retrofit. The branches read the other
 * provider fields only inside get(), so the order in which the fields are declared does not
 * matter.
 */
package app.component

import com.google.gson.Gson
import com.netease.yunxin.kit.im.di.DIIMNetServiceModule
import com.netease.yunxin.kit.im.di.DIIMNetServiceModule_ProvideIMApiServiceFactory
import com.netease.yunxin.kit.im.vm.IMApiService

import java.util.concurrent.TimeUnit

import di.ServiceModule

import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import retrofit2.Retrofit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

import config.NetworkConfig

import network.HostVerifier

import app.api2.ApiService
import app.api.ApiService as HomeApiService
import app.dynamic.DynamicApi

class NetworkComponent(
    private val dynamicModule: ServiceModule,
    private val homeModule: ServiceModule,

    private val imNetServiceModule: DIIMNetServiceModule,

    private val meModule: ServiceModule,
    private val networkModule: NetworkConfig,
) : ServiceComponentBase() {

    private val self: NetworkComponent = this

    override fun inject() {}

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call makes a new ModuleHolder around this same component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ModuleHolder(self)
    }

    /**
     * Index 2 is the only branch that reads no other provider field, so every chain of get() calls
     * ends here.
     */
    @JvmField var okHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(SwitchingProvider<OkHttpClient>(this, 2))

    @JvmField var retrofitProvider: Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider<Retrofit>(this, 1))

    @JvmField var meApiProvider: Provider<ApiService> = DoubleCheck.provider<ApiService>(SwitchingProvider<ApiService>(this, 0))

    @JvmField var homeApiProvider: Provider<HomeApiService> = DoubleCheck.provider<HomeApiService>(SwitchingProvider<HomeApiService>(this, 3))

    @JvmField var imApiProvider: Provider<IMApiService> = DoubleCheck.provider<IMApiService>(SwitchingProvider<IMApiService>(this, 4))

    @JvmField var dynamicApiProvider: Provider<DynamicApi> = DoubleCheck.provider<DynamicApi>(SwitchingProvider<DynamicApi>(this, 5))

    /**
     * Picks what to build from providerIndex; the DoubleCheck wrapping each instance caches the
     * result, so each branch runs at most once per component.
     */
    private class SwitchingProvider<T> internal constructor(private val component: NetworkComponent, private val providerIndex: Int) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (providerIndex) {
                0 -> {
                    // Retrofit turns the interface into a proxy whose calls go through the shared
                    // client and base URL.
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.create(ApiService::class.java) as T
                }
                1 -> {
                    val client = component.okHttpClientProvider.get()
                    // The server's address is a setting ("service.url"), so a run can point it at
                    // its own server.
                    val url = System.getProperty("service.url", "https://www.service.example").toHttpUrl()
                    // toHttpUrl has already thrown IllegalArgumentException if service.url was
                    // malformed, which surfaces on the first request for any API rather than at
                    // startup; response bodies are parsed by Gson.
                    return Retrofit.Builder().client(client).baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create(Gson())).build() as T
                }
                2 -> {
                    // With level NONE the interceptor passes traffic through without logging
                    // anything; raising this level turns logging on for every client call.
                    val level = HttpLoggingInterceptor.Level.NONE
                    val interceptor = HttpLoggingInterceptor().setLevel(level)
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.MILLISECONDS
                    // Connecting waits up to 15 s and each read up to 20 s; hostnames are checked
                    // by HostVerifier in place of OkHttp's default verifier, and failed
                    // connections are retried.
                    val client: OkHttpClient? = builder.connectTimeout(15000L, unit).readTimeout(20000L, unit)
                        .addInterceptor(interceptor).hostnameVerifier(HostVerifier()).retryOnConnectionFailure(true)
                        .build()
                    if (client == null) {
                        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    }
                    return client as T
                }
                3 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.create(HomeApiService::class.java) as T
                }
                // The IM service comes from its module's factory method, given the module passed
                // to the constructor and the shared Retrofit.
                4 -> return DIIMNetServiceModule_ProvideIMApiServiceFactory.provideIMApiService(
                    component.imNetServiceModule, component.retrofitProvider.get()
                ) as T
                5 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.create(DynamicApi::class.java) as T
                }
                else -> throw AssertionError(providerIndex)
            }
        }

    }

}
