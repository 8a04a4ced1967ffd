/*
 * A base ViewModel that gives each instance a lazily fetched RxBus id and collects Rx
 * subscriptions, clearing them and calling RxBus.unRegister when the ViewModel is cleared.
 */
package co.solvaza.library.views.base

import android.app.Application

import androidx.lifecycle.ViewModel

import co.solvaza.library.R
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("unused")
open class CommonBaseViewModel(val app: Application) : ViewModel(), RxBusListener {
    private val uuid: Int by lazy { RxBus.newUUID }
    private var compositeDisposable: CompositeDisposable? = null
    fun isTablet() = app.resources.getBoolean(R.bool.is_tablet)

    override fun getViewUUID(): Int {
        return uuid
    }

    fun addDisposable(disposable: Disposable) {
        // A new container is made when none exists or the old one was disposed, since adding to a
        // disposed CompositeDisposable disposes the new item at once.
        if (compositeDisposable == null || compositeDisposable?.isDisposed == true) {
            compositeDisposable = CompositeDisposable()
        }

        compositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable?.clear()
        RxBus.unRegister(this)
        super.onCleared()
    }
}
