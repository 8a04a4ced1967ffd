package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger

/**
 * App-wide event bus. Listeners subscribe with publisher.ofType(...) and keep their
 * subscriptions in tracking under their own viewUUID.
 */
object RxBus {
    // Serialized, so events may be posted from any thread.
    val publisher: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    val tracking: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    private val lastUUID = AtomicInteger(0)

    /**
     * A fresh id on every read; listeners read it once and keep it.
     */
    val newUUID: Int
        get() = lastUUID.incrementAndGet()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    /**
     * Disposes every subscription kept for this listener and forgets its entry.
     */
    fun unRegister(listener: RxBusListener) {
        tracking.remove(listener.viewUUID)?.dispose()
    }
}
