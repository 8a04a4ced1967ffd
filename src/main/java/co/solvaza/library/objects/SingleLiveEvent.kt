package co.solvaza.library.objects

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    // Set when a new value is waiting to be delivered
    private val pending = AtomicBoolean(false)

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only once, while it is still pending
        super.observe(owner) {
            // The flag is cleared on first delivery, so with several observers only one receives
            // each value, and re-observing replays nothing.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(t: T?) {
        // Must be set before super dispatches, or the wrapped observers would find it false and
        // drop the value.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value.
     */
    fun call() {
        value = null
    }
}
