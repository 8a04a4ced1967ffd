/*
 * Base view model that collects Rx subscriptions and clears them when the model is cleared, and
 * posts one-shot behavior events through LiveData wrapped in Event.
 */
package co.solvaza.alexa.base_lib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.solvaza.alexa.base_lib.utils.Event
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private var compositeDisposable :CompositeDisposable? = null
    val loading:MutableLiveData<Event<Boolean>> = MutableLiveData()
    val behavior: LiveData<Event<BaseBehavior>> get() = _behavior
    private val _behavior:MutableLiveData<Event<BaseBehavior>> = MutableLiveData()


    /**
     * Creates the container on first use, or again if it has been disposed. clear() in onCleared
     * leaves it usable.
     */
    fun addDisposable(disposable: Disposable){
        if(compositeDisposable == null || compositeDisposable?.isDisposed == true){
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable?.clear()
        super.onCleared()
    }

    /**
     * postValue works from any thread. If several posts arrive before the main thread runs,
     * observers may see only the last.
     */
    fun postEvent(event: BaseBehavior) {
        _behavior.postValue(Event(event))
    }
}
