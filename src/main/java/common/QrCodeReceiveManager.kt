/*
 * Keeps one process-wide set of account and customer fields in a companion object, filled by
 * chainable setters and read back by plain getters. The caller sets the fields, calls validate to
 * check that the required strings are present, and then calls showNext to open a screen. showNext
 * reads the onboarding flag from shared preferences and passes cpf, agency and account to the
 * screen it starts. Because the state is static, the last values set stay in place for every later
 * caller in the same process.
 */
package common

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.security.InvalidParameterException
import java.util.HashMap
import br.com.daldadex.feature.qrcodereceive.createqrcode.view.CreateQrCodeActivity
import br.com.daldadex.feature.qrcodereceive.insertvalue.view.InsertValueAndMessageActivity
import br.com.daldadex.feature.qrcodereceive.onboarding.OnboardingActivity

class QrCodeReceiveManager {
    companion object {
        /**
         * Reading any lateinit field before its setter has run throws
         * UninitializedPropertyAccessException, which is the condition hasInvalidArguments checks
         * for.
         */
        private lateinit var managerAgency: String
        private lateinit var managerCpf: String
        private lateinit var managerCpfHashed: String
        private lateinit var managerAccount: String
        private lateinit var managerAccountWithoutDac: String
        private lateinit var managerComplementAccount: String
        private lateinit var managerDac: String
        /**
         * The nullable and default-valued fields below are not checked by validate.
         */
        private var userName: UserName? = null
        private var cardPassword: QrCodeReceiveTrackAdjustEventCallback? = null
        private lateinit var managerOwnership: String
        /**
         * Whatever value the setter stores here is replaced by the stored preference each time
         * showNext runs.
         */
        private var onboardingSeen: Boolean = false
        private var codigo: Codigo? = null

        /**
         * Each setter uses apply on the companion, so calls can be chained, such as
         * agency(a).account(b).validate().
         */
        fun agency(agency: String) = apply {
            QrCodeReceiveManager.managerAgency = agency
        }

        fun accountWithoutDac(accountWithoutDac: String) = apply {
            QrCodeReceiveManager.managerAccountWithoutDac = accountWithoutDac
        }

        fun account(account: String) = apply {
            QrCodeReceiveManager.managerAccount = account
        }

        fun dac(dac: String) = apply {
            QrCodeReceiveManager.managerDac = dac
        }

        fun cpf(cpf: String) = apply {
            QrCodeReceiveManager.managerCpf = cpf
        }

        fun complementAccount(complementAccount: String) = apply {
            QrCodeReceiveManager.managerComplementAccount = complementAccount
        }

        fun cpfHashed(cpfHashed: String) = apply {
            QrCodeReceiveManager.managerCpfHashed = cpfHashed
            // The hash is passed to FortressManager.init on every call, not only the first, after
            // it has been stored.
            FortressManager.init(cpfHashed)
        }

        fun ownership(ownership: String) = apply {
            QrCodeReceiveManager.managerOwnership = ownership
        }

        fun userName(userName: UserName?) = apply {
            QrCodeReceiveManager.userName = userName
        }

        /**
         * The code is not stored here; it only goes to the two init calls, in this order.
         */
        fun dataCode(code: Int) = apply {
            QrCodeReceiveDtPreferences.init(code)
            DeviceMemory.init(code)
        }

        fun cardPassword(qrCodeReceiveTrackAdjustEventCallback: QrCodeReceiveTrackAdjustEventCallback) = apply {
            QrCodeReceiveManager.cardPassword = qrCodeReceiveTrackAdjustEventCallback
        }

        fun codigo(codigo: Codigo?) = apply {
            QrCodeReceiveManager.codigo = codigo
        }

        fun onboardingSeen(onboardingSeen: Boolean) = apply {
            QrCodeReceiveManager.onboardingSeen = onboardingSeen
        }

        fun agency(): String {
            return QrCodeReceiveManager.managerAgency
        }

        fun account(): String {
            return QrCodeReceiveManager.managerAccount
        }

        fun cpf(): String {
            return QrCodeReceiveManager.managerCpf
        }

        fun cpfHashed(): String {
            return QrCodeReceiveManager.managerCpfHashed
        }

        fun complementAccount(): String {
            return QrCodeReceiveManager.managerComplementAccount
        }

        fun ownership(): String {
            return QrCodeReceiveManager.managerOwnership
        }

        fun userName() = QrCodeReceiveManager.userName

        fun cardPassword() = QrCodeReceiveManager.cardPassword

        fun onboardingSeen() = QrCodeReceiveManager.onboardingSeen

        fun codigo() = QrCodeReceiveManager.codigo

        // Marks every required field that has not been set yet with false
        private fun hasInvalidArguments(): HashMap<String, Boolean> {
            // The map only ever holds false entries, keyed by field name. An empty map means every
            // checked field has been set.
            val hasArg = HashMap<String, Boolean>()

            if (!::managerAgency.isInitialized) {
                hasArg["managerAgency"] = false
            }

            if (!::managerAccountWithoutDac.isInitialized) {
                hasArg["managerAccountWithoutDac"] = false
            }

            if (!::managerAccountWithoutDac.isInitialized) {
                hasArg["managerAccountWithoutDac"] = false
            }

            if (!::managerAccount.isInitialized) {
                hasArg["managerAccount"] = false
            }

            if (!::managerDac.isInitialized) {
                hasArg["managerDac"] = false
            }

            if (!::managerCpf.isInitialized) {
                hasArg["managerCpf"] = false
            }

            if (!::managerCpfHashed.isInitialized) {
                hasArg["managerCpfHashed"] = false
            }

            if (!::managerComplementAccount.isInitialized) {
                hasArg["managerComplementAccount"] = false
            }

            return hasArg
        }

        fun validate() = apply {
            // The check runs twice, once for the test and once for the keys. The fields do not
            // change in between, so both calls give the same map.
            if (this.hasInvalidArguments().containsValue(false)) {
                val keys = this.hasInvalidArguments().keys
                // If only agency and account were set, the message lists the remaining keys, such
                // as managerCpf and managerDac, in HashMap iteration order, which is not fixed.
                throw InvalidParameterException("Erro ao iniciar o módulo de qrCodeReceive $keys")
            }
        }

        // Opens the onboarding on first use, otherwise the QR code creation or the value input screen
        fun showNext(activity: AppCompatActivity) {
            // The preferences file name and the boolean key below are the same string.
            val accId = activity.getSharedPreferences("customer has seen the onboarding", Context.MODE_PRIVATE)
            if (accId == null) return
                // This call runs only when the preferences object is non-null, whatever its
                // indentation suggests. It overwrites onboardingSeen with the stored value, which
                // defaults to false.
                onboardingSeen(accId.getBoolean("customer has seen the onboarding", false))

            if (!onboardingSeen) {
                // cpf(), agency() and account() throw if their fields were never set, so validate
                // should succeed before showNext is called.
                val intent = OnboardingActivity.newIntent(activity, cpf(), agency(), account())
                activity.startActivity(intent)
            } else {
                // Despite the variable's name, a true flag opens CreateQrCodeActivity with the
                // account data, and a false flag opens InsertValueAndMessageActivity with no
                // extras.
                val isOpenInsertValue = CreateQrCodeFlag.isEnabled()
                if (!isOpenInsertValue) {
                    val intent = Intent(activity, InsertValueAndMessageActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = CreateQrCodeActivity.newIntent(activity, cpf(), agency(), account())
                    activity.startActivity(intent)
                }
            }
        }
    }
}
