package co.solvaza.alexa.base_lib.utils

import androidx.lifecycle.MutableLiveData
import co.solvaza.alexa.base_lib.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable

object RxUtils {
    /**
     * Delivers on the main thread and reports the call in loading: true when it starts, false when
     * it ends in any way. postValue is used because the subscription may start off the main thread.
     */
    fun <T : Any> applyApiSchedulers(loading: MutableLiveData<Event<Boolean>>): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(Event(true)) }
                .doFinally { loading.postValue(Event(false)) }
        }
}

/**
 * Keeps the subscription until the view model is cleared.
 */
@JvmName("addDisposable")
fun add(disposable: Disposable, viewModel: BaseViewModel) {
    viewModel.addDisposable(disposable)
}

fun Disposable.add(viewModel: BaseViewModel) {
    viewModel.addDisposable(this)
}
