package co.solvaza.library.views.base

import androidx.fragment.app.Fragment

/**
 * A kept fragment with the creator that rebuilds it; fragment is null until one is made or
 * restored.
 */
class FragmentMaintain(
    var fragment: Fragment?,
    val creator: () -> Fragment
)
