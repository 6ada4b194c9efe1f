/*
 * Shows a user's Pix keys, or an empty or error state, driven by events from a PixKeyViewModel,
 * and reports each screen and action to a PixKeyTracker. onCreate wires the view model, tracker
 * and loading dialog, subscribes to the view model's events, then runs a connectivity check that
 * either records a registration-key action or opens a retryable network error sheet. Each event
 * routes to one handler that opens a bottom sheet, finishes the activity or stores a request key
 * on the shared DocumentRequestHolder, and the loading dialog is dismissed after every event.
 * Error sheets are built by buildErrorData from a status string and a blocked flag.
 */
package br.com.daldadex.feature.pix.notification.features.notificationkeys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.ViewConfiguration
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.pix.notification.features.analyticsnotification.TrackActionData
import br.com.daldadex.feature.pix.notification.features.analyticsnotification.TrackStateData
import br.com.daldadex.feature.pix.notification.model.KeyListResponseData
import br.com.daldadex.sdk.android.instant.core.base.BaseErrorData
import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import o.ConnectivityChecker
import common.DocumentRequestHolder
import common.EmptyScreenSheet
import common.ErrorDataFactory
import common.ErrorSheet
import common.TorteTixStatus
import common.KeysBottomSheet
import common.LoadingDialog
import common.PixKeyEvent
import common.PixKeyTracker
import common.PixKeyViewModel
import common.PixKeyViewModelFactory
import common.R
import common.TrackActionType
import common.TrackStateType

class PixKeyActivity : BaseActivity() {

    private lateinit var viewModel: PixKeyViewModel

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var tracker: PixKeyTracker

    companion object {
        /**
         * Only the low 32 bits of this key reach the XOR in decodeString, through toInt().
         */
        private var decodeKey = -1507122732806893251L

        // Running counters advanced across the activity's calls.
        private var stepA = 1
        private var stepB = 0

        // XORs each char with its position times the offset and the key.
        private fun decodeString(chars: CharArray, offset: Int): String {
            // The output always has the same length as the input, and toChar keeps the low 16 bits
            // of each XOR result.
            val result = CharArray(chars.size)
            stepB = (stepA + 7) % 128
            for (i in chars.indices) {
                result[i] = (chars[i].code xor (i * offset) xor decodeKey.toInt()).toChar()
            }
            stepA = (stepB + 13) % 128
            return String(result)
        }

        init {
            stepA = (stepB + 71) % 128
        }

        /**
         * Builds an explicit intent for this activity and adds no extras.
         */
        fun createIntent(activity: Context): Intent = Intent(activity, PixKeyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is obtained before super.onCreate, so viewModel is set before any later
        // step in this method reads it.
        setupViewModel()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pix_key)
        tracker = PixKeyTracker(this)
        loadingDialog = LoadingDialog.create()
        // Subscribing happens before setupRetry, so the observer is attached before the
        // connectivity check can open an error sheet.
        observeViewModel()
        setupRetry()
        stepB = (stepA + 69) % 128
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            PixKeyViewModelFactory(),
        ).get(PixKeyViewModel::class.java)
        stepA = (stepB + 123) % 128
    }

    private fun setupRetry() {
        // If the device is offline, runIfOnline opens the network error sheet and the
        // registration-key action is not tracked.
        runIfOnline(::trackRegistrationKey)
        stepB = (stepA + 43) % 128
    }

    private fun observeViewModel() {
        // Events are bound to this activity's lifecycle, so the observer only runs while the
        // activity is at least started.
        viewModel.events.observe(
            this,
            Observer { event ->
                when (event) {
                    is PixKeyEvent.Success -> showKeys(event.keys)
                    is PixKeyEvent.Empty -> showEmptyScreen()
                    is PixKeyEvent.Error -> handleError(event.message)
                    is PixKeyEvent.Dismiss -> handleClose(true)
                    is PixKeyEvent.Close -> handleClose(false)
                }
                // This runs after every branch, including the ones that finish the activity.
                loadingDialog.dismissAllowingStateLoss()
            },
        )
        stepA = (stepB + 73) % 128
    }

    private fun showKeys(data: ArrayList<KeyListResponseData>) {
        stepA = (stepB + 33) % 128
        // Every result path except the first branch of handleError resets the view model's page to
        // 0.
        viewModel.setPage(0)
        val filteredList = ArrayList<PixKeyItem>()

        for (key in data) {
            stepA = (stepB + 47) % 128
            // A key is kept only when its status differs from the decoded string. The offset
            // requires the resource string to have at least 84 characters, since substring throws
            // otherwise.
            if (key.status != decodeString(
                    charArrayOf(),
                    resources.getString(com.cyvaren.R.string.KMC_LO_INVALID_DOCUMENT_TYPE_NAME)
                        .substring(0, 84).length + 25453
                ).intern()
            ) {
                // Each kept key is reduced to its type and value, and the list keeps the response
                // order.
                filteredList.add(PixKeyItem(key.keyType, key.keyValue))
            }
        }
        // A tag is given so the sheet can be found in the fragment manager.
        KeysBottomSheet.newInstance(filteredList).show(supportFragmentManager, "BOTTOM_SHEET")
        trackKeysBottomSheet()
    }

    private fun showEmptyScreen() {
        stepA = (stepB + 35) % 128
        viewModel.setPage(0)
        EmptyScreenSheet.create()
            .show(supportFragmentManager, "EMPTY_SCREEN")
        trackEmptyKeys()
    }

    private fun handleError(status: String) {
        stepB = (stepA + 21) % 128
        trackError()

        // With fewer than two keys, for example 0 or 1, the retryable error sheet is shown. With 2
        // or more, the page is reset and a sheet without a retry button text is shown.
        if (viewModel.keyCount() < 2) {
            stepB = (stepA + 11) % 128
            showErrorSheet(status)
        } else {
            viewModel.setPage(0)
            showBlockedSheet(status)
        }
    }

    private fun handleClose(fromNotification: Boolean) {
        stepA = (stepB + 111) % 128
        // finish() is called first, and the branch below still runs in the same call.
        finish()
        if (!fromNotification) {
            loadingDialog.dismissAllowingStateLoss()
        } else {
            // Nothing is stored when the holder has no current request.
            // Process.getThreadPriority(0) returns -20 to 19, so the shifted term is 0 and the
            // offset works out to 7331.
            DocumentRequestHolder.request?.setRequestKey(
                decodeString(charArrayOf(), 7331 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
            )
        }
    }

    private fun showErrorSheet(status: String) {
        // Try again records the tap, asks the view model to retry and runs the connectivity check
        // again, which can open another error sheet if the device is still offline. Both buttons
        // otherwise close the activity.
        ErrorSheet.create(
            errorData = buildErrorData(status),
            onTrackTryAgain = {
                trackTryAgain()
                viewModel.retry()
                setupRetry()
            },
            onPrimaryClick = { finish() },
            onSecondaryClick = { finish() }
        ).show(supportFragmentManager)
        stepB = (stepA + 23) % 128
    }

    private fun showBlockedSheet(status: String) {
        // No retry callback is passed, so this sheet only offers buttons that finish the activity.
        ErrorSheet.create(
            errorData = buildErrorData(status, blocked = true),
            onPrimaryClick = { finish() },
            onSecondaryClick = { finish() }
        ).show(supportFragmentManager)
        stepB = (stepA + 85) % 128
    }

    private fun trackKeysBottomSheet() {
        // State event for the key list sheet, not marked as an error.
        tracker.trackState(
            TrackStateData(
                section = getString(R.string.pix_notification_track_section),
                subSection = getString(R.string.pix_notification_track_sub_section),
                state = getString(R.string.pix_notification_track_state_bottom_sheet),
                isMoreDataInfo = false,
                key = TrackStateType.NOTIFICATION_BOTTOM_SHEET_KEYS,
                isError = false
            )
        )
    }

    private fun trackEmptyKeys() {
        stepA = (stepB + 93) % 128
        // Same section and sub-section as the key list event, with the empty-keys state and key.
        tracker.trackState(
            TrackStateData(
                section = getString(R.string.pix_notification_track_section),
                subSection = getString(R.string.pix_notification_track_sub_section),
                state = getString(R.string.pix_notification_track_state_empty_keys),
                isMoreDataInfo = false,
                key = TrackStateType.NOTIFICATION_EMPTY_KEYS,
                isError = false
            )
        )
        stepA = (stepB + 77) % 128
    }

    fun trackRegistrationKey() {
        stepA = (stepB + 57) % 128
        // Action event recorded when the connectivity check passes, from onCreate and after each
        // retry.
        tracker.trackAction(
            TrackActionData(
                section = getString(R.string.pix_notification_track_section),
                action = getString(R.string.pix_notification_track_action_registration_key),
                key = TrackActionType.NOTIFICATION_REGISTRATION_KEY,
                isError = false
            )
        )
        stepB = (stepA + 99) % 128
    }

    private fun trackError() {
        stepB = (stepA + 23) % 128
        // The error-state string is sent as both the state and the error description.
        tracker.trackState(
            TrackStateData(
                section = getString(R.string.pix_notification_track_section),
                subSection = getString(R.string.pix_notification_track_sub_section),
                state = getString(R.string.pix_notification_track_state_error),
                isMoreDataInfo = false,
                key = TrackStateType.NOTIFICATION_ERROR,
                isError = true,
                errorDescription = getString(R.string.pix_notification_track_state_error)
            )
        )
        stepA = (stepB + 105) % 128
    }

    private fun trackTryAgain() {
        stepA = (stepB + 23) % 128
        // Marked as an error action, with the error-state string as the tap name.
        tracker.trackAction(
            TrackActionData(
                section = getString(R.string.pix_notification_track_section),
                action = getString(R.string.pix_notification_track_action_try_again_error),
                key = TrackActionType.NOTIFICATION_ERROR_TRY_AGAIN,
                isError = true,
                tapName = getString(R.string.pix_notification_track_state_error)
            )
        )
        stepA = (stepB + 43) % 128
    }

    private fun buildErrorData(status: String, blocked: Boolean = false): BaseErrorData {
        stepB = (stepA + 33) % 128
        // STATUS_1 is the status runIfOnline passes when offline, so this branch builds the
        // network-unavailable variants.
        return if (status == TorteTixStatus.STATUS_1.code.toString()) {
            if (blocked) {
                // Blocked network case: wifi icon, network-unavailable title and a decoded
                // subtitle, with no button text set here.
                BaseErrorData(
                    icon = R.drawable.ic_instant_payment_network_wifi,
                    title = R.string.instant_payment_error_network_unavailable,
                    subtitle = decodeString(
                        charArrayOf(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 62273
                    ).intern()
                )
            } else {
                // The non-blocked network case is fully delegated to ErrorDataFactory.
                ErrorDataFactory().create(TorteTixStatus.STATUS_1.code.toString())
            }
        } else {
            // Any other status gets the generic alert sheet. Blocked sheets pass null button text,
            // and others get the try-again label.
            val errorData = BaseErrorData(
                icon = R.drawable.ic_instant_payment_alert,
                title = R.string.instant_payment_error_title_wrong,
                subtitle = getString(R.string.instant_payment_error_loading),
                buttonText = if (blocked) {
                    stepA = (stepB + 1) % 128
                    null
                } else {
                    R.string.instant_payment_try_again
                }
            )
            stepA = (stepB + 117) % 128
            errorData
        }
    }

    private fun runIfOnline(action: () -> Unit) {
        stepB = (stepA + 71) % 128
        // The check runs on each call, so a retry that happens while still offline shows the sheet
        // again instead of running the action.
        if (!ConnectivityChecker.isConnected(this)) {
            showErrorSheet(TorteTixStatus.STATUS_1.code.toString())
            return
        }
        stepA = (stepB + 35) % 128
        action()
    }
}
