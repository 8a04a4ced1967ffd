/*
 * Inflates every data-bound layout and checks the simple name of the binding class it yields. It
 * does this first in the default configuration, then under sw600dp qualifiers, where layouts with
 * a tablet variant must switch to it and the rest must not.
 */
package co.solvaza.alexa

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the app's binding mapper inflates through DataBindingUtil into the binding class
 * of its configuration: the phone layout by default, the sw600dp one on a tablet.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @get:Rule
    val appRule = AppRule()

    private val mapper = DataBinderMapperImpl()
    /**
     * A layout counts as bound when the generated mapper knows its "layout/<name>_0" tag; other
     * layouts are skipped.
     */
    private val layouts = R.layout::class.java.fields.map { it.name }
        .filter { mapper.getLayoutId("layout/${it}_0") != 0 }

    private fun inflateAll(): Map<String, String> {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        return layouts.associateWith { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false).javaClass.simpleName
        }
    }

    @Test
    fun everyBoundLayoutInflatesInPhoneAndTabletConfigurations() {
        // Both counts pin the set, so adding or removing a bound layout or a tablet variant fails
        // here first.
        assertEquals(25, layouts.size)
        inflateAll().forEach { (name, binding) -> assertEquals(name, bindingName(name, ""), binding) }

        RuntimeEnvironment.setQualifiers("sw600dp")
        val tabletLayouts = layouts.filter { mapper.getLayoutId("layout-sw600dp/${it}_0") != 0 }
        assertEquals(7, tabletLayouts.size)
        inflateAll().forEach { (name, binding) ->
            val variant = if (name in tabletLayouts) "Sw600dp" else ""
            assertEquals(name, bindingName(name, variant), binding)
        }
    }

    /**
     * Joins the capitalised parts of the name, so item_list with Sw600dp gives
     * ItemListBindingSw600dpImpl and with an empty variant ItemListBindingImpl.
     */
    private fun bindingName(layout: String, variant: String) =
        layout.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding${variant}Impl"
}
