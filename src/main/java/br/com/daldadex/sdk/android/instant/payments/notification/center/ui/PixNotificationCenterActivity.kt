/*
 * Holds an activity's helper callbacks for the notification center. One sends a tracking event,
 * one reruns the search from the keyboard, and two resolve a view model through FenceApi. The
 * search listener calls the activity's refreshFilters and then refresh. The providers pass the
 * view model owner and the view model class into FenceApi.getViewModel.
 */
package br.com.daldadex.sdk.android.instant.payments.notification.center.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputEditText
import androidx.lifecycle.ViewModel
import o.TorteTixDebitOriginPayments
import androidx.lifecycle.ViewModelStoreOwner
import o.isAllowAdditional
import o.setAdditionalLimitChanged
import o.setContractedInsurance
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceUpdateRequest
import o.FenceApi

internal class PixNotificationCenterActivity : AppCompatActivity() {

    /**
     * Implements Function0 so it can be handed over as a no-argument callback, and invoke only
     * forwards to trackNotificationCenter.
     */
    private inner class TrackingAction : Function0<Unit> {

        fun trackNotificationCenter() {
            // The flag is set on every invocation, before the event is sent.
            trackingEnabled = true
            val linksTrackUtils = tracker
            // The event combines the section and search-button strings with the filter constant
            // and false.
            linksTrackUtils.CardSelected(
                setAdditionalLimitChanged(
                    resources.getString(
                        isAllowAdditional.CardSelected.pix_notification_center_track_section
                    ),
                    resources.getString(
                        isAllowAdditional.CardSelected.pix_notification_center_track_action_search_button
                    ),
                    TorteTixDebitOriginPayments.NOTIFICATION_CENTER_FILTER,
                    false
                )
            )
        }

        override fun invoke() {
            trackNotificationCenter()
        }
    }

    // Runs the search only when the keyboard search action is pressed with text in the field.
    private class SearchEditorActionListener(
        val searchEditText: TorteTixTextInputEditText,
        val pixNoticationCenter: PixNotificationCenterActivity
    ) : TextView.OnEditorActionListener {
        override fun onEditorAction(
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Trimming makes whitespace-only input such as "  " count as empty, so no refresh
            // happens.
            val hasContent = searchEditText
                .text.toString()
                .trim()
                .isNotEmpty()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (hasContent) {
                    // refreshFilters always runs before refresh.
                    pixNoticationCenter.refreshFilters()
                    pixNoticationCenter.refresh()
                }
            }
            // Returns true for every action id, not only search, so each editor action is reported
            // as handled.
            return true
        }
    }

    class StatusCodesProvider(private val activity: AppCompatActivity) :
        Function0<ViewModelOwner> {
        /**
         * AppCompatActivity implements ViewModelStoreOwner, so this cast succeeds for any activity
         * passed in.
         */
        override fun invoke(): ViewModelOwner =
            ViewModelOwner.from(activity as ViewModelStoreOwner)
    }

    // Resolves the setContractedInsurance instance for the activity through FenceApi.
    class FenceResultProvider(
        private val activity: AppCompatActivity,
        private val requestBuilder: FenceUpdateRequest.Builder,
        private val statusCodesProvider: Function0<ViewModelOwner>,
        private val listener: Function0<*>
    ) : Function0<ViewModel> {
        /**
         * Resolves the view model by the setContractedInsurance class, using the builder, owner
         * provider and listener this provider was given.
         */
        override fun invoke(): ViewModel =
            FenceApi.getViewModel(
                activity,
                requestBuilder,
                statusCodesProvider,
                setContractedInsurance::class,
                listener
            )
    }
}
