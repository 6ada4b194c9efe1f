/*
 * Holds configuration in process-wide static state and hands parts of it to other components. Each
 * setter stores its value or forwards it to PixCentralSdk, SessionInfo, PixCentralItemsCache or
 * CaptureProcessActivity.CardSelected, then returns the companion so that calls can chain. The
 * getters read the stored values back. startPixCentral opens the Pix central screen, and showError
 * shows an error dialog that can call back into the stored capture. The lateinit string getters
 * throw if they are read before their setters run, so configuration must come first.
 */
package o

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.pix.central.features.home.PixCentralActivity
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import support.PixCentralSdk
import support.SessionInfo

class checkTrackLabel {

    public interface GradientDnsDTO {
        public fun GradientCard1()
    }

    public companion object GradientCard0 {
        /**
         * Only managerItemsMenu is checked with isInitialized. Reading any of the other lateinit
         * fields before it is set throws UninitializedPropertyAccessException.
         */
        private lateinit var managerAccount: String
        private lateinit var managerAgency: String
        private lateinit var managerCpf: String
        private lateinit var managerComplementAccount: String
        private lateinit var managerItemsMenu: List<PixCentralItemsModel>
        /**
         * These fields start as null and, being companion state, are shared by all callers for the
         * life of the process.
         */
        private var callback: GradientDnsDTO? = null
        private var capture: doCapture? = null
        private var bioThemeParams: getBioThemeParams? = null
        private var trackingInfo: String? = null
        private var flag: Boolean = false

        /**
         * Returning the companion lets a caller chain the calls, e.g.
         * setCallback(cb).setManagerCpf(cpf).
         */
        public fun setCallback(callback: GradientDnsDTO): GradientCard0 {
            this.callback = callback
            return this
        }

        public fun getCallback(): GradientDnsDTO? {
            return callback
        }

        /**
         * The same cpf is also registered as the SessionInfo client id, so the two agree only when
         * they are set through this method.
         */
        public fun setManagerCpf(cpf: String): GradientCard0 {
            managerCpf = cpf
            SessionInfo.setClientId(cpf)
            return this
        }

        public fun setManagerAgency(agency: String): GradientCard0 {
            managerAgency = agency
            PixCentralSdk.setAgency(agency)
            return this
        }

        public fun setManagerAccount(account: String): GradientCard0 {
            managerAccount = account
            PixCentralSdk.setAccount(account)
            return this
        }

        /**
         * The card id is not kept on this object and has no getter here. It is only pushed into
         * the two other holders.
         */
        public fun setCardId(cardId: Int): GradientCard0 {
            CaptureProcessActivity.CardSelected.Data(cardId)
            SdkImageCapture.Data.Data(cardId)
            return this
        }

        public fun setCapture(capture: doCapture): GradientCard0 {
            this.capture = capture
            return this
        }

        public fun setPixItems(pixItems: List<PixCentralItemsModel>): GradientCard0 {
            managerItemsMenu = pixItems
            PixCentralItemsCache.setItems(pixItems)
            return this
        }

        /**
         * The response is not stored locally. getResponse reads it back through
         * CardSelected.onTransact, so both depend on that holder.
         */
        public fun setResponse(tracking: TorteTixDecisionDestinyResponse): GradientCard0 {
            CaptureProcessActivity.CardSelected.Data(tracking)
            return this
        }

        public fun setFlag(flag: Boolean): GradientCard0 {
            this.flag = flag
            CaptureProcessActivity.CardSelected.GradientDnsDTO(this.flag)
            return this
        }

        /**
         * A single value feeds three places: the local field, the SDK account digit and
         * CardSelected.
         */
        public fun setComplementAccount(complementAccount: String): GradientCard0 {
            managerComplementAccount = complementAccount
            PixCentralSdk.setAccountDigit(complementAccount)
            CaptureProcessActivity.CardSelected.GradientDnsDTO(managerComplementAccount)
            return this
        }

        public fun setTrackingInfo(info: String): GradientCard0 {
            trackingInfo = info
            CaptureProcessActivity.CardSelected.Data(info)
            return this
        }

        public fun setBioThemeParams(params: getBioThemeParams?): GradientCard0 {
            bioThemeParams = params
            return this
        }

        public fun getCapture(): doCapture? = capture

        public fun getManagerAccount(): String = managerAccount

        public fun getManagerAgency(): String = managerAgency

        public fun getManagerCpf(): String = managerCpf

        public fun getManagerComplementAccount(): String = managerComplementAccount

        public fun getTrackingInfo(): String? = trackingInfo

        public fun isFlag(): Boolean = flag

        public fun getResponse(): TorteTixDecisionDestinyResponse? = CaptureProcessActivity.CardSelected.onTransact()

        // Null while the items menu has not been set yet.
        public fun getPixItems(): List<PixCentralItemsModel>? =
            if (::managerItemsMenu.isInitialized) managerItemsMenu else null

        public fun getBioThemeParams(): getBioThemeParams? = bioThemeParams

        /**
         * The new-task flag lets this launch from a context that is not an activity, which
         * showError cannot do.
         */
        public fun startPixCentral(context: Context) {
            val intent = PixCentralActivity.newIntent(context)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320)
            context.startActivity(intent)
        }

        public fun showError(context: Context) {
            // If the first lookup or its CardSelected result is null, the brand falls back to a
            // fixed entry of BaseErrorDialogModel.
            val brand = SdkImageCapture.Data.GradientDnsDTO()?.CardSelected() ?: BaseErrorDialogModel.ITAU.CardSelected()
            // The cast throws ClassCastException when the context is not an AppCompatActivity,
            // such as an application context.
            getValueTypeface.GradientCard0(context as AppCompatActivity, brand, object : getEntryCount {
                // This is the only callback that acts. It calls CardSelected on the stored capture
                // and does nothing when no capture has been set.
                override fun GradientCard1() {
                    capture?.CardSelected()
                }

                override fun Data() {}

                override fun GradientCard0() {}
            }).GradientCard1(context.getString(resetRiskAttempt.BaseActivity.pix_central_error_description_voxel)).Data(context.getString(resetRiskAttempt.BaseActivity.pix_central_error_title_voxel)).GradientCard0(context.getString(resetRiskAttempt.BaseActivity.pix_central_error_button_voxel)).CardSelected(true).Data()
        }
    }
}
