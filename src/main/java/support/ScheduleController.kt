/*
 * Decides whether the fingerprint flow may proceed, using biometric support, stored fingerprint
 * preferences and the application's authentication state. It also shows the dialog that asks the
 * user to re-register a fingerprint after an electronic password change. canProceed first requires
 * device support and availability for the current user, then accepts any one of three checks tied
 * to a state. The dialog's buttons route to companion helpers that update the preferences through
 * the accessors; confirming also starts the registration activity. updateFingerprintState keeps a
 * preference flag in step with device compatibility.
 */
package support

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ImageFormat
import android.view.KeyEvent
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.model.User
import br.com.daldadex.pf.ui.activity.FingerprintRegisterActivity_

class ScheduleController(private val context: Context, private val user: User?, private val application: CustomApplication, private val interactor: FingerprintPreferences) {
    fun context(): Context {
        return context
    }

    fun user(): User? {
        return user
    }
    fun interactor(): FingerprintPreferences {
        return interactor
    }
    /**
     * Example: once authorized, state 1 passes if fingerprint is enabled for the user; state 3
     * passes if it is invalidated; state 2 passes if it is enabled but isValid rejects the
     * identifier. Any other state yields false.
     */
    fun canProceed(): Boolean {
        val defaultConfig = (if (isAuthorized()) {
            (hasPermission() || isBlocked()) || hasPendingDocument()
        } else {
            false
        })
        return defaultConfig
    }


    /**
     * Support is checked first, so isAvailable is never queried on an unsupported device. This
     * check uses application.currentUser(), not the user given to the constructor.
     */
    private fun isAuthorized(): Boolean {
        val authorized: Boolean = BiometricHelper.getInstance().isSupported(application)
        val canSchedule: Boolean = (if (authorized) {
            interactor.isAvailable(application.currentUser())
        } else {
            false
        })
        return canSchedule
    }

    private fun hasPermission(): Boolean {
        val calendarPermission = (if (application.authenticationState() == 1) {
            interactor.isEnabled(user)
        } else {
            false
        })
        return calendarPermission
    }

    private fun isBlocked(): Boolean {
        var blockedPermission = false
        if (application.authenticationState() == 3 && interactor.isInvalidated(user)) {
            blockedPermission = true
        }
        return blockedPermission
    }

    /**
     * Only state 2 can yield true, and only when fingerprint is enabled and BiometricHelper no
     * longer validates the user's identifier.
     */
    private fun hasPendingDocument(): Boolean {
        var pendingDocument = false
        if(application.authenticationState() == 2) {
            pendingDocument = interactor.isEnabled(user) && !BiometricHelper.getInstance().isValid(user?.identifier ?: "")
        }
        return pendingDocument
    }

    /**
     * The analytics category is logged before the dialog appears. The button handlers are
     * companion functions, so this controller is passed to them explicitly.
     */
    fun showChangePasswordDialog() {
        AnalyticsTracker.instance.trackCategory(AnalyticsCategory.FINGERPRINT_CHANGE_ELETRONIC_PASSWORD)
        DialogHelper.showConfirmation(
            context,
            context.getString(R.string.schedule_controller_string),
            R.string.schedule_controller_string_3,
            { dialog, which -> confirmFingerprintChange(this, dialog, which) },
            R.string.schedule_controller_string_2,
            { dialog, which -> cancelFingerprintChange(this, dialog, which) }
        )
    }
    companion object {
        // State shared by the string decoder.
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var cipherTable = charArrayOf()
        private var useCharSource = true
        private var useByteSource = true
        private var cipherOffset = 239

        /**
         * Sets registration pending and clears change-pending before the registration activity is
         * launched.
         */
        private fun confirmFingerprintChange(scheduling: ScheduleController, dialog: DialogInterface, which: Int) {
            AnalyticsTracker.instance.trackAction(AnalyticsAction.FINGERPRINT_CHANGE_ELETRONIC_PASSWORD)
            scheduling.interactor().setRegistrationPending(scheduling.user(), true)
            scheduling.interactor().setChangePending(scheduling.user(), false)
            FingerprintRegisterActivity_.intent(scheduling.context()).start()
        }

        /**
         * Cancelling disables fingerprint for the user. Both buttons clear the change-pending
         * flag, so the same prompt condition is not left set after either choice.
         */
        private fun cancelFingerprintChange(scheduling: ScheduleController, dialog: DialogInterface, which: Int) {
            scheduling.interactor().setEnabled(scheduling.user(), false)
            scheduling.interactor().setChangePending(scheduling.user(), false)
        }

        // Decodes an obfuscated string constant from the given source array and key.
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, key: Int): String {
            // The table and offset are read once per call. The source array that gets used depends
            // on the useByteSource and useCharSource flags, which are checked in that order.
            val table = cipherTable
            val offset = cipherOffset
            var index = 0
            if (useByteSource) {
                val start = secondaryCounter + 81
                primaryCounter = start % 128
                val length = bytes.size
                val result = CharArray(length)
                while (index < length) {
                    val step = primaryCounter + 57
                    secondaryCounter = step % 128
                    if (step % 2 == 0) {
                        result[index] = (table[bytes[length shl 0 shr index] - key].code - offset).toChar()
                        index += 103
                        continue
                    }
                    result[index] = (table[bytes[length - 1 - index] + key].code - offset).toChar()
                    index++
                }
                return String(result)
            }
            if (useCharSource) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[chars[length - 1 - i].code - key].code - offset).toChar()
                }
                val text = String(result)
                val step = primaryCounter + 117
                secondaryCounter = step % 128
                if (step % 2 != 0) {
                    return text
                }
                throw NullPointerException()
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - key].code - offset).toChar()
            }
            return String(result)
        }
    }
    /**
     * On a compatible device, the flag is written as true only when it currently reads false;
     * otherwise its key is removed. Every key comes from decode and is interned.
     */
    fun updateFingerprintState() {
        if (FingerprintSupport.isDeviceCompatible()){
            if (!interactor.getBoolean(decode(byteArrayOf(), null, null, Color.red(0) + 127).intern())) {
                interactor.putBoolean(decode(byteArrayOf(), null, null, 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern(), true)
            }
        } else {
            interactor.remove(decode(byteArrayOf(), null, null, 126 - ImageFormat.getBitsPerPixel(0)).intern())
        }
    }

    fun notifyStatus(): Boolean {
        // The result depends entirely on StateChecker's verdict for the application's current
        // state.
        return StateChecker.check(application.currentState())
    }
}
