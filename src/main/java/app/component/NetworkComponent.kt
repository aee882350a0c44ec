package app.component

import com.google.common.collect.p0_2
import com.google.common.collect.z_2
import com.google.gson.Gson
import com.netease.yunxin.kit.im.di.DIIMNetServiceModule
import com.netease.yunxin.kit.im.di.DIIMNetServiceModule_ProvideIMApiServiceFactory
import com.netease.yunxin.kit.im.vm.IMApiService

import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import di.ServiceModule

import retrofit.coroutines.b0_2
import retrofit.coroutines.t_2
import retrofit.coroutines.x_2

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

import annotation.loader.ViewUtils

import config.NetworkConfig

import network.HostVerifier

import app.api.ApiService
import app.home.HomeApiService
import app.dynamic.DynamicApi

class NetworkComponent(
    private val dynamicModule: ServiceModule,
    private val homeModule: ViewUtils,

    private val imNetServiceModule: DIIMNetServiceModule,

    private val meModule: ServiceModule,
    private val networkModule: NetworkConfig,
) : ServiceComponentBase() {

    private val self: NetworkComponent = this

    override fun inject() {}

    override fun emptyKeys(): p0_2 {
        // Touches z_2 before handing out the shared p0_2 instance
        z_2.c
        return p0_2.h
    }

    override fun getHolder(): ModuleHolder {
        return ModuleHolder(self)
    }

    /**
     * Each provider wraps a SwitchingProvider whose index picks the branch run in get(). Index 2
     * builds the client used by index 1, and indexes 0, 3, 4 and 5 all take the object from index
     * 1.
     */
    private var okHttpClientProvider: fa.a_2<OkHttpClient> = da.a_2.a(SwitchingProvider<OkHttpClient>(this, 2))

    private var retrofitProvider: fa.a_2<b0_2> = da.a_2.a(SwitchingProvider<b0_2>(this, 1))

    private var meApiProvider: fa.a_2<ApiService> = da.a_2.a(SwitchingProvider<ApiService>(this, 0))

    private var homeApiProvider: fa.a_2<HomeApiService> = da.a_2.a(SwitchingProvider<HomeApiService>(this, 3))

    private var imApiServiceProvider: fa.a_2<IMApiService> = da.a_2.a(SwitchingProvider<IMApiService>(this, 4))

    private var dynamicApiProvider: fa.a_2<DynamicApi> = da.a_2.a(SwitchingProvider<DynamicApi>(this, 5))

    private class SwitchingProvider<T> internal constructor(private val component: NetworkComponent, private val providerIndex: Int) : fa.a_2<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Indexes 0 to 5 match the provider fields above. Any other index throws
            // AssertionError.
            when (providerIndex) {
                0 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.b(ApiService::class.java) as T
                }
                1 -> {
                    val client = component.okHttpClientProvider.get()
                    val platform = x_2.c
                    val converterFactories = ArrayList<Any>()
                    val callAdapterFactories = ArrayList<me.c_2.a_2>()
                    // The last path segment must be empty, meaning the URL ends in "/". A
                    // host-only URL like this one parses to path "/", whose single segment is "",
                    // so the check passes.
                    val url = "https://www.service.example".toHttpUrl()
                    Objects.requireNonNull(url, "baseUrl == null")
                    val pathSegments = url.pathSegments
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $url")
                    }
                    val gson = Gson()
                    converterFactories.add(GsonConverterFactory.create(gson))
                    val executor = platform.a()
                    val adapterFactories = ArrayList(callAdapterFactories)
                    val defaultFactory = me.h_2(executor)
                    // When platform.a is set, one extra call adapter factory and one extra
                    // converter are added.
                    val extraCount = if (platform.a) 1 else 0
                    // The default factory goes after any caller-supplied factories. With
                    // platform.a set, me.e_2.a comes just before it.
                    adapterFactories.addAll(
                        if (extraCount != 0) Arrays.asList<me.c_2.a_2>(me.e_2.a, defaultFactory)
                        else Collections.singletonList<me.c_2.a_2>(defaultFactory)
                    )
                    // Order is me.a_2 first, Gson second, then t_2.a when present. The capacity is
                    // 1 + 1 + 1 = 3 in that case.
                    val allConverters = ArrayList<Any>(converterFactories.size + 1 + extraCount)
                    allConverters.add(me.a_2())
                    allConverters.addAll(converterFactories)
                    allConverters.addAll(
                        if (extraCount != 0) Collections.singletonList<Any>(t_2.a) else Collections.emptyList<Any>()
                    )
                    // Both lists are wrapped unmodifiable, so any later change made through them
                    // throws.
                    return b0_2(
                        client, url, Collections.unmodifiableList(allConverters) as List<Nothing>,
                        Collections.unmodifiableList(adapterFactories)
                    ) as T
                }
                2 -> {
                    val level = HttpLoggingInterceptor.Level.NONE
                    val interceptor = HttpLoggingInterceptor().setLevel(level)
                    val builder = OkHttpClient.Builder()
                    val unit = TimeUnit.MILLISECONDS
                    // Connect timeout is 15 s and read timeout 20 s, and failed connections are
                    // retried. The logging level is NONE, so the interceptor logs nothing.
                    val client: OkHttpClient? = builder.connectTimeout(15000L, unit).readTimeout(20000L, unit)
                        .addInterceptor(interceptor).hostnameVerifier(HostVerifier()).retryOnConnectionFailure(true)
                        .build()
                    // Keeps the non-null contract of a provider: a null client fails here rather
                    // than at first use.
                    if (client == null) {
                        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    }
                    return client as T
                }
                3 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.b(HomeApiService::class.java) as T
                }
                4 -> return DIIMNetServiceModule_ProvideIMApiServiceFactory.provideIMApiService(
                    component.imNetServiceModule, component.retrofitProvider.get()
                ) as T
                5 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.b(DynamicApi::class.java) as T
                }
                else -> throw AssertionError(providerIndex)
            }
        }

    }

}
