package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Holds what the app's notifications need: the activity they open and their small icon.
 */
class NotificationManger private constructor(
    val context: Context,
    val activityResultClass: Class<out Activity>,
    @DrawableRes val smallIconRes: Int,
) {
    companion object {
        private var instance: NotificationManger? = null

        /**
         * Only builds the manager; setInstance makes it the shared one.
         */
        fun initInstance(
            context: Context,
            activityResultClass: Class<out Activity>,
            @DrawableRes smallIconRes: Int
        ): NotificationManger {
            return NotificationManger(context.applicationContext ?: context, activityResultClass, smallIconRes)
        }

        fun setInstance(notificationManger: NotificationManger) {
            instance = notificationManger
        }
    }
}
