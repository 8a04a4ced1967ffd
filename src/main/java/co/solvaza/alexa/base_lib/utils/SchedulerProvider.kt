package co.solvaza.alexa.base_lib.utils

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Injected where work leaves the main thread, so a test can hand in its own scheduler.
 */
interface SchedulerProvider {
    fun io(): Scheduler
}

class AppSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
}
