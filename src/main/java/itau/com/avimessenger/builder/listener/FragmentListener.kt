/*
 * Lets a host screen switch to the chat's error and timeout screens. Implementers supply only
 * startFragment. The default methods build the invalid-session, unknown-error, join-retry or
 * timeout fragment through its factory and hand it to startFragment with addToBackStack set to
 * false.
 */
package itau.com.avimessenger.builder.listener

import androidx.fragment.app.Fragment
import common.ErrorFragmentFactory
import common.JoinTimeoutFragmentFactory
import common.TimeOutRetryState
import common.TimeoutFragmentFactory
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.error.viewstate.ErrorViewState

interface FragmentListener {

    /**
     * addToBackStack defaults to true for callers that omit it. Each implementation decides how
     * the flag is applied.
     */
    fun startFragment(fragment: Fragment, addToBackStack: Boolean = true)

    fun startInvalidSessionFragment() = startFragment(
        fragment = ErrorFragmentFactory.create(ErrorViewState.InvalidSession()),
        addToBackStack = false
    )

    fun startUnknownErrorFragment() = startFragment(
        fragment = ErrorFragmentFactory.create(ErrorViewState.Unknown()),
        addToBackStack = false
    )

    /**
     * Picks the screen from the state. JoinRetry opens the join-timeout screen, and Timeout opens
     * the timeout error screen with a fixed image configuration.
     */
    fun startTimeOutJoinFragment(timeOutRetryViewState: TimeOutRetryState) {
        when (timeOutRetryViewState) {
            is TimeOutRetryState.JoinRetry -> {
                startFragment(
                    fragment = JoinTimeoutFragmentFactory.create(true),
                    addToBackStack = false
                )
            }
            is TimeOutRetryState.Timeout -> {
                // The image configuration is built from the name nps_confirmacao, the url() of the
                // MIPMAP image kind and the default accessibility string for the image.
                startFragment(
                    fragment = TimeoutFragmentFactory.create(
                        ErrorViewState.Timeout(
                            ErrorViewState.ImageConfig(
                                "nps_confirmacao",
                                ErrorViewState.Image.MIPMAP.url(),
                                R.string.avi_chat_error_image_accessibility_default
                            )
                        )
                    ),
                    addToBackStack = false
                )
            }
        }
    }
}
