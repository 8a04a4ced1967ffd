/*
 * A non-cancelable loading dialog whose title shows loadingInfo, or empty text when it is null,
 * and which closes on the back key and then runs onDismissPressed.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding

import co.solvaza.library.R
import co.solvaza.library.views.base.CommonBaseDialogFragment

class LoadingView : CommonBaseDialogFragment() {
    var loadingInfo: String? = null
    var onDismissPressed: (() -> Unit)? = null
    /**
     * requireView throws if the fragment view does not exist yet, and loadingInfo is read only
     * here.
     */
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        isCancelable = false
        if (loadingInfo != null) {
            requireView().findViewById<AppCompatTextView>(R.id.loadingTitleTextView).text =
                loadingInfo
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.loadingTitleTextView).text = ""
        }
    }

    override fun getLayoutView(): View? = null


    override fun getLayoutResourceId(): Int = R.layout.loading_view

    override fun onResume() {
        super.onResume()
        // Back is handled here because isCancelable is false, and returning true consumes the key.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                onDismissPressed?.invoke()
                true
            } else {
                false
            }
        }
    }
}
