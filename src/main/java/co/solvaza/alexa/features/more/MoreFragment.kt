/*
 * Shows a fixed menu of five entries (store, other apps, contact, review, share) on a shared
 * settings-list screen and acts on taps. getSettingsList supplies the rows, each a Setting made of
 * an icon and a localized label. The base class renders them with the row layout, screen layout
 * and divider choice from the overrides at the end. A tap reaches onItemSettingClick, which logs
 * the label and then chooses an action by comparing that label against the same string resources,
 * so the labels built here and the when branches must stay in step. Actions either post an event
 * on RxBus or launch intents through the host activity.
 */
package co.solvaza.alexa.features.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.localevent.OpenStore
import co.solvaza.alexa.base_lib.management.MoreCategoriesEvent
import co.solvaza.library.extension.showToast
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.setting.CommonSettingFragment
import org.koin.android.ext.android.inject

class MoreFragment : CommonSettingFragment() {

    /**
     * Resolved lazily through Koin, so the lookup happens on first use, which is the first tap on
     * a row.
     */
    private val trackingManager: BaseEventTrackingManager by inject()

    /**
     * The order of the add calls below is the order shown on screen; position is not used for
     * dispatch, because onItemSettingClick matches on the label.
     */
    override fun getSettingsList(): ArrayList<Setting> {
        val storeSetting =
            Setting(
                R.drawable.ic_store,
                getString(R.string.store)
            )

        val otherAppSetting =
            Setting(
                R.drawable.ic_other_app,
                getString(R.string.other_app)
            )
        val contactUsSetting =
            Setting(
                R.drawable.ic_contact_us,
                getString(R.string.contact_us)
            )
        val reviewAppSetting =
            Setting(
                R.drawable.ic_review,
                getString(R.string.review_app)
            )

        val shareAppSetting =
            Setting(
                R.drawable.ic_share,
                getString(R.string.share_app)
            )

        val settings = arrayListOf<Setting>()
        settings.add(storeSetting)
        settings.add(otherAppSetting)
        settings.add(contactUsSetting)
        settings.add(reviewAppSetting)
        settings.add(shareAppSetting)
        return settings
    }

    override fun onItemSettingClick(position: Int, item: Setting) {
        // Logged before the branch, so every tap is recorded, including one whose action then
        // fails or whose label matches no branch.
        trackingManager.logEvent(MoreCategoriesEvent(item.name))
        // Each branch reloads the string resource and compares it with the row label; a label
        // changed in getSettingsList but not here matches no branch and the tap only gets logged.
        when (item.name) {
            getString(R.string.store) -> {
                // Only publishes OpenStore on the bus; the store opens only if some subscriber
                // handles that event.
                RxBus.post(OpenStore)
            }
            getString(R.string.other_app) -> {
                // The market: scheme is tried first; if no installed app handles it,
                // ActivityNotFoundException leads to the same developer page as a web address.
                try {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://dev?id=YOUR_PLAY_DEVELOPER_ID")
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_PLAY_DEVELOPER_ID")
                        )
                    )
                }
            }
            getString(R.string.contact_us) -> {
                try {
                    // ACTION_SENDTO with mailto: data limits the targets to email apps, and the
                    // chooser lets the user pick one; if none exists, a toast is shown instead.
                    activity?.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SENDTO)
                                .setData(Uri.parse("mailto:support@company.example")), "Send email..."
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (ex: ActivityNotFoundException) {
                    "There are no email clients installed.".showToast(requireContext())
                }
            }
            getString(R.string.review_app) -> {
                // activity is null while the fragment is detached; the empty default together with
                // the check below turns the tap into a no-op in that case.
                val packageName: String = activity?.packageName ?: ""
                if (packageName.isNotEmpty()) {
                    try {
                        // Same market-first, web-fallback order as the other-apps branch, but
                        // pointing at this app's own details page.
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                }
            }
            getString(R.string.share_app) -> {
                // Unlike the activity?. calls above, requireActivity throws if the fragment is
                // detached; this shares a plain-text store link for this package through a chooser
                // titled with the app name.
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle(activity?.getString(R.string.app_name))
                    .setText("http://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    .startChooser()
            }
        }
    }

    override fun getItemSettingLayoutId(): Int {
        return R.layout.item_app_setting
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.setting_fragment
    }

    /**
     * Returning true makes the base list draw a divider between rows.
     */
    override fun isNeedDividerItem(): Boolean {
        return true
    }
}
