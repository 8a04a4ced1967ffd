package co.solvaza.library.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.fromHTML(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * ISO-8601 period of the billing library to plain text: "P1W" gives "1 week", "P3D" "3 days",
 * "P1M" "1 month", "P1Y" "1 year", and "P1Y6M" "1 year 6 months". Anything else gives "".
 */
fun parsePeriod(period: String?): String {
    val match = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$")
        .matchEntire(period?.trim().orEmpty()) ?: return ""
    val units = listOf("year", "month", "week", "day")
    return match.groupValues.drop(1).zip(units)
        .filter { (count, _) -> count.isNotEmpty() }
        .joinToString(" ") { (count, unit) ->
            if (count.toInt() == 1) "$count $unit" else "$count ${unit}s"
        }
}
