/*
 * These extensions run RxJava Observable, Completable and Single work on the io scheduler and
 * deliver results on the Android main thread. A Disposable helper hands itself to a
 * CommonBaseViewModel.
 */
package co.solvaza.library.extension

import co.solvaza.library.views.base.CommonBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * subscribeOn picks where the upstream work runs, and observeOn moves emissions downstream to the
 * main thread.
 */
fun <T : Any> Observable<T>.runOnNewThread(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.runOnNewThread(): Completable {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.runOnNewThread(): Single<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * This passes the disposable to addDisposable and returns Unit, so it ends a call chain.
 */
fun Disposable.add(commonBaseViewModel: CommonBaseViewModel) {
    commonBaseViewModel.addDisposable(this)
}
