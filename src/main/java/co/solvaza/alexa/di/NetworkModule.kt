/*
 * Builds the Koin graph for two translation HTTP stacks, one for Google and one for Microsoft. For
 * each stack, a qualified factory makes an OkHttpClient with its own cache and interceptor. A
 * second factory wraps that client in Retrofit, using a base URL read from a system property, and
 * a single creates the service interface from it. provideRetrofitBuilder holds the settings both
 * stacks share: Gson conversion and call adapters for RxJava 2 and RxJava 3 types.
 */
package co.solvaza.alexa.di

import android.content.Context
import co.solvaza.alexa.base_lib.data.remote.api.GoogleTranslateService
import co.solvaza.alexa.base_lib.data.remote.api.MicrosoftService
import co.solvaza.alexa.base_lib.utils.AppSchedulerProvider
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.interceptor.InterceptType
import co.solvaza.alexa.interceptor.NetworkInterceptor
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * override = true lets these definitions replace earlier ones with the same type and qualifier,
 * and createdAtStart = false means the singles below are built on first request.
 */
val networkModule = module(override = true, createdAtStart = false) {
    factory<SchedulerProvider> {
        AppSchedulerProvider()
    }

    // Each qualifier string must match the one passed to get in the matching Retrofit factory, or
    // Koin cannot resolve the dependency.
    factory(qualifier = named("gg_translate_client")) {
        providerGoogleTranslateOkHttpClient(context = androidContext())
    }

    factory(qualifier = named("ms_client")) {
        providerMicrosoftOkHttpClient(context = androidContext())
    }

    factory(qualifier = named("gg_translate_retrofit")) {
        provideGoogleTranslateRetrofit(get(qualifier = named("gg_translate_client")))
    }

    factory(qualifier = named("ms_retrofit")) {
        provideMicrosoftRetrofit(get(qualifier = named("ms_client")))
    }

    // The client and Retrofit above are factories, so each call builds new ones. This single keeps
    // the service, so they are built once per service, each client with its own cache folder.
    single {
        get<Retrofit>(named("gg_translate_retrofit")).create(GoogleTranslateService::class.java)
    }

    single {
        get<Retrofit>(named("ms_retrofit")).create(MicrosoftService::class.java)
    }
}

/**
 * The services' addresses are settings (system properties) with the real hosts as defaults, so a
 * run can point them at a stand-in on this machine.
 */
const val GOOGLE_TRANSLATE_URL_SETTING = "alexa.google.translate.url"
const val MICROSOFT_TRANSLATE_URL_SETTING = "alexa.microsoft.translate.url"

/**
 * Retrofit rejects a base URL whose path does not end in a slash, so a value set in the property
 * needs the trailing slash the default has.
 */
fun provideGoogleTranslateRetrofit(client: OkHttpClient): Retrofit =
    provideRetrofitBuilder(
        System.getProperty(GOOGLE_TRANSLATE_URL_SETTING, "https://translation.googleapis.com/")
    )
        .client(client).build()

fun provideMicrosoftRetrofit(client: OkHttpClient): Retrofit =
    provideRetrofitBuilder(
        System.getProperty(MICROSOFT_TRANSLATE_URL_SETTING, "https://api.cognitive.microsofttranslator.com/")
    )
        .client(client).build()

/**
 * The cache holds 100 * 1024 = 102400 bytes under cacheDir/ms_http. Its folder differs from the
 * Google client's because OkHttp expects each Cache to own its directory.
 */
fun providerMicrosoftOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
    .cache(Cache(File(context.cacheDir, "ms_http"), 100 * 1024))
    .retryOnConnectionFailure(true)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .addInterceptor(NetworkInterceptor(type = InterceptType.MS))
    .build()

fun providerGoogleTranslateOkHttpClient(context: Context): OkHttpClient =
    OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "gg_translate_http"), 100 * 1024))
        .retryOnConnectionFailure(true)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(NetworkInterceptor(type = InterceptType.GOOGLE))
        .build()

/**
 * Retrofit asks call adapter factories in the order they were added, and each one skips return
 * types it does not handle. RxJava 2 types therefore get the first factory, whose calls subscribe
 * on the RxJava 2 io scheduler, and RxJava 3 types get the second.
 */
fun provideRetrofitBuilder(baseUrl: String): Retrofit.Builder {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(
                Schedulers.io(),
            ),
        )
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
}
