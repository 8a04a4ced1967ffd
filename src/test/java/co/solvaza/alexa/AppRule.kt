package co.solvaza.alexa

import android.os.Looper
import co.solvaza.alexa.base_lib.data.local.AlexaDatabase
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.di.GOOGLE_TRANSLATE_URL_SETTING
import co.solvaza.alexa.di.MICROSOFT_TRANSLATE_URL_SETTING
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.MyPair
import co.solvaza.stubs.TranslationStandIn
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What every test of the running app shares. The translation services point at one stand-in
 * server per test JVM. After each test the process-wide state the app keeps in statics is put back
 * as a new process would have it: Koin, the database instance, the bus and the remote-config
 * values.
 */
class AppRule : ExternalResource() {
    override fun before() {
        System.setProperty(GOOGLE_TRANSLATE_URL_SETTING, standIn.googleBaseUrl())
        System.setProperty(MICROSOFT_TRANSLATE_URL_SETTING, standIn.microsoftBaseUrl())
    }

    override fun after() {
        stopKoin()
        RxBus.tracking.values.forEach { it.dispose() }
        RxBus.tracking.clear()
        AlexaDatabase::class.java.getDeclaredField("INSTANCE").apply {
            isAccessible = true
            (get(null) as AlexaDatabase?)?.close()
            set(null, null)
        }
        remoteConfigDefaults.forEach { (pair, value) -> pair.second = value }
    }

    companion object {
        val standIn: TranslationStandIn by lazy { TranslationStandIn.start(0) }

        private val remoteConfigDefaults: List<Pair<MyPair<String, Any>, Any>> =
            RemoteConfigValues::class.java.declaredFields
                .filter { it.type == MyPair::class.java }
                .map { field ->
                    field.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    val pair = field.get(RemoteConfigValues) as MyPair<String, Any>
                    pair to pair.second
                }

        /**
         * Moves the main looper's clock on by millis in steps of 100 ms, giving work on other
         * threads a moment to land between the steps.
         */
        fun idleFor(millis: Long) {
            repeat((millis / 100).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }

        /**
         * Runs block off the main thread, where Room allows queries, and waits for its result.
         */
        fun <T : Any> background(block: () -> T?): T =
            Single.fromCallable { block()!! }.subscribeOn(Schedulers.io()).blockingGet()

        /**
         * Runs the main looper until the condition holds or ten seconds of real time pass.
         */
        fun idleUntil(condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return condition()
        }
    }
}
