package co.solvaza.library.views.base

/**
 * Implementers accept a no-argument callback through setOnFinishLoadingListener.
 */
interface OnFinishLoadingListener {
    fun setOnFinishLoadingListener(listener : () -> Unit)
}
