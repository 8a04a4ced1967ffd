/*
 * Builds Retrofit service proxies over a freshly configured OkHttp client, with optional response
 * caching, caller-supplied interceptors, body logging in debuggable builds and an optional debug
 * notification interceptor. Interceptors are added in a fixed order: cache control, then the
 * custom ones, then logging, then the notification one. Each later interceptor therefore sees the
 * request after earlier rewrites. The lazily created cache is the only state reused across
 * getService calls.
 */
package co.solvaza.library.managers

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import co.solvaza.library.extension.gsonInstance
import co.solvaza.library.extension.isNetworkConnected
import com.readystatesoftware.chuck.ChuckInterceptor
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each function in interceptors is wrapped as an OkHttp interceptor in list order; cacheSize is in
 * bytes and defaults to 5 MiB.
 */
open class BaseNetwork(
    val app: Application,
    val url: String,
    val timeout: Int,
    val useCache: Boolean,
    val showDebugNotification: Boolean,
    val interceptors: List<((Interceptor.Chain) -> Response)> = emptyList(),
    val cacheSize: Long = 5 * 1024 * 1024
) {
    /**
     * One Cache on app.cacheDir, shared by every client this network builds.
     */
    val cache: Cache by lazy { Cache(app.cacheDir, cacheSize) }

    /**
     * Every call builds a new client; timeout is in seconds for connect, read and write.
     */
    inline fun <reified T> getService(): T {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)

        if (useCache) {
            clientBuilder.cache(cache)
                .addInterceptor { chain ->
                    var request = chain.request()
                    val cacheControlBuilder = CacheControl.Builder()
                    // When offline, or when the header is missing or blank, the built CacheControl
                    // carries no directives.
                    if (app.isNetworkConnected()) {
                        // The "AppCached" header holds the allowed staleness in seconds
                        val appCached = request.header("AppCached")?.trim()
                        if (appCached.isNullOrEmpty().not()) {
                            // An "AppCached: 60" header gives max-stale of 60 seconds, and a
                            // non-numeric value such as "abc" falls back to 5 seconds.
                            cacheControlBuilder.maxStale(appCached?.toIntOrNull() ?: 5, TimeUnit.SECONDS)
                        }
                    }
                    val cacheControl = cacheControlBuilder.build()
                    // The AppCached header is stripped here, so it only steers caching and never
                    // reaches the server.
                    request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .removeHeader("AppCached")
                        .build()
                    return@addInterceptor chain.proceed(request)
                }
        }

        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor {
                // The wrapped function receives the live chain, so it decides itself whether and
                // how to call proceed.
                return@addInterceptor interceptor.invoke(it)
            }
        }

        val logging = HttpLoggingInterceptor {
            Log.d(T::class.java.simpleName, it)
        }
        // Only a debuggable build logs full request and response bodies, under the service's
        // simple name.
        logging.level = if (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        clientBuilder.addInterceptor(logging)

        if (showDebugNotification) {
            clientBuilder.addInterceptor(ChuckInterceptor(app))
        }

        val retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(url)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gsonInstance))
            .build()
        // Reified T lets the class literal be read at runtime, which is why getService is inline;
        // T must be a Retrofit interface.
        return retrofit.create(T::class.java)
    }
}
