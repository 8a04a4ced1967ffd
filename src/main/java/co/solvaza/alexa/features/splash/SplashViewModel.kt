/*
 * Refreshes the supported-language lists from two sources at most once every seven days, keeping
 * the last successful fetch time in local storage. getSupportLang reads that timestamp and, when
 * it is stale or missing, zips the two use-case results into one success flag. Only a true result
 * writes a new timestamp, so a failed or empty fetch is tried again on the next call.
 */
package co.solvaza.alexa.features.splash

import co.solvaza.alexa.base_lib.base.BaseViewModel
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.remote.response.google.GgSupportLangResponse
import co.solvaza.alexa.base_lib.data.remote.response.microsoft.MsSupportLangResponse
import co.solvaza.alexa.base_lib.interactor.GgSupportLangUseCase
import co.solvaza.alexa.base_lib.interactor.MsSupportLangUseCase
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val getGgSupportLangUseCase: GgSupportLangUseCase,
    private val getMsSupportLangUseCase: MsSupportLangUseCase,
    private val pref: IStorage,
    private val schedulers: SchedulerProvider
) : BaseViewModel() {

    fun getSupportLang() {
        val lastTimeFetch =
            pref.getLong("PREF_LAST_TIME_FETCH_SUPPORT_LANG")
        val currentDate = Calendar.getInstance().time.time
        // A stored -1 is treated as never fetched. Example: a fetch 8 days ago gives 691,200,000
        // ms, above the 604,800,000 ms limit, so it refetches.
        if (currentDate - lastTimeFetch >= SEVEN_DAYS_IN_MILLISECONDS || lastTimeFetch == -1L
        ) {
            // zipWith waits for both requests; if either fails, the error callback runs and no
            // timestamp is saved.
            getGgSupportLangUseCase.run(Any()).zipWith(
                getMsSupportLangUseCase.run(Any()),
                BiFunction<GgSupportLangResponse, MsSupportLangResponse, Boolean> { ggResponse, msResponse ->
                    ggResponse.data?.languages.let {
                        it != null &&
                                it.isNotEmpty()
                    } ||
                            msResponse.translation != null
                }
            )
                .toObservable()
                .subscribeOn(schedulers.io())
                .subscribe(
                    {
                        if (it) {
                            // Stores the time captured before the requests started, not when they
                            // finished.
                            pref.setLong(
                                "PREF_LAST_TIME_FETCH_SUPPORT_LANG",
                                currentDate
                            )
                        } else {
                            Timber.d("onNext: Cannot fetch support languages")
                        }
                    },
                    {
                        Timber.d("onError: Cannot fetch support languages")
                    }
                )
        }
    }

    companion object {
        private val SEVEN_DAYS_IN_MILLISECONDS = TimeUnit.DAYS.toMillis(7)
    }
}
