package co.solvaza.alexa.store

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingClientManager
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

val billing: BillingClientManager get() = KoinContextHandler.get().get()

/** The analytics events logged so far under name, as "{k=v, ...}" parameter texts. */
fun events(name: String): List<String> =
    ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        .filter { it.startsWith("logEvent: $name ") }.map { it.removePrefix("logEvent: $name ") }

/** The list's rows, laid out as on a phone screen so that each is bound. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Test code alone makes the app paid: the purchases go through the manager's own handling of the
 * purchases a store reports (the stand-in reports none), then the main looper delivers them.
 */
fun pay(vararg products: Pair<String, Boolean>) {
    val purchases = products.map { (id, autoRenewing) ->
        Purchase("""{"productId":"$id","purchaseToken":"t-$id","purchaseState":0,"acknowledged":true,"autoRenewing":$autoRenewing}""", "sig")
    }
    BillingClientManager::class.java.getDeclaredMethod("processPurchases", List::class.java)
        .apply { isAccessible = true }.invoke(billing, purchases)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap on a ripple link: the ripple plays frame by frame, then reports its completion. */
fun RippleView.tap() {
    animateRipple(1f, 1f)
    val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
    repeat(200) { draw(canvas) }
}
