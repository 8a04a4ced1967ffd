/*
 * A NavHostFragment that can be built from a navigation graph id and that runs a stored callback
 * after its view has been created, so a host can tell when the navigation content is ready.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.NavHostFragment

import co.solvaza.library.extension.convert

@Suppress("unused")
open class CommonBaseNavHostFragment : NavHostFragment(), OnFinishLoadingListener {

    var onFinishLoading: (() -> Unit)? = null

    companion object {
        fun getInstance(navId: Int) = CommonBaseNavHostFragment().apply {
            arguments = Bundle().also {
                // Argument key NavHostFragment reads the navigation graph id from
                it.putInt("android-support-nav:fragment:graphId", navId)
            }
        }
    }

    override fun setOnFinishLoadingListener(listener: () -> Unit) {
        onFinishLoading = listener
    }

    fun isTablet() = requireActivity().convert<CommonBaseActivity>().isTablet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A listener set after the view is created is not called for that view.
        onFinishLoading?.invoke()
    }
}
