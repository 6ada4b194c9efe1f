/*
 * Builds the objects a timeline screen needs and passes them to a view factory in one setUp call.
 * createScreen first builds a barcode-reader activity and an attachment activity. Each gets its
 * own TimelineHelper and TimelineService client from BackendClient. These go to the factory
 * together with the theme, tracking and a ReleaseReportableImpl. ReleaseReportableImpl handles
 * later callbacks: user binding and token sending use the stored context, codes come from a lookup
 * or a bundled asset, and readiness checks defer to FeatureToggles.
 */
package o

import android.content.Context
import android.media.AudioTrack
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.ittimeline.model.timeline.AccountDetail
import br.com.daldadex.ittimeline.util.theme.IbusinessTheme
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

object TimelineScreenFactory {

    /**
     * The context serves as the theme source and as the host for the reportable, whose methods
     * cast it to BaseLoggedActivity, so callers should pass such an activity.
     */
    fun createScreen(context: Context) {
        val barcodeActivity = createBarcodeActivity()
        val attachmentActivity = createAttachmentActivity()
        val factory = ConcreteViewFactory.create(false)
        val theme: IbusinessTheme = ClientPackageData(context)
        val application = CustomApplication_.getInstance()
        factory.setUp(
            context,
            theme,
            BusinessTrackingImpl(application, context),
            barcodeActivity,
            attachmentActivity,
            createReportable(context),
            AdvantagesActivity(context)
        )
    }

    /**
     * The three service-backed data sources all wrap the one service instance created here, while
     * the licensing source takes no service.
     */
    private fun createBarcodeActivity(): BarcodeReaderActivity {
        val service = BackendClient.api(TimelineService::class.java)
        val cpfDataSource = ResponsibleCpfDataSource(service)
        val voucherDateDataSource = VoucherDateDataSource(service)
        val dpvtDataSource = DpvtDataSource(service)
        val application = CustomApplication_.getInstance()
        val licensingDataSource = LicensingDataSource()
        val helper = TimelineHelper()
        val activity = BarcodeReaderActivity(
            application, licensingDataSource, cpfDataSource, voucherDateDataSource, dpvtDataSource, helper
        )
        return activity
    }

    /**
     * Both mappers share one helper, which is separate from the helper built for the barcode
     * activity.
     */
    private fun createAttachmentActivity(): AttachmentActivity {
        val helper = TimelineHelper()
        val listMapper = TrafficTicketListMapper(helper)
        val service = BackendClient.api(TimelineService::class.java)
        val trafficTicketDataSource = TrafficTicketDataSource(service)
        val itemMapper = TrafficTicketItemMapper(helper)
        val application = CustomApplication_.getInstance()
        val chargesDataSource = TotalChargesDataSource()
        val activity = AttachmentActivity(application, chargesDataSource, listMapper, trafficTicketDataSource, itemMapper)
        return activity
    }

    private fun createReportable(context: Context): ReleaseReportable {
        return ReleaseReportableImpl(context)
    }

    class ReleaseReportableImpl(private val context: Context) : ReleaseReportable {

        /**
         * Throws ClassCastException unless the context given at construction is a
         * BaseLoggedActivity.
         */
        override fun bindUser(detail: AccountDetail, activity: AppCompatActivity) {
            AccountDetailHandler.handle(detail,
                (context as BaseLoggedActivity).user, activity)
        }

        override suspend fun loadHref() {
            // Nothing to load
        }

        override suspend fun loadCodes(): List<String> {
            val maxVolume = AudioTrack.getMaxVolume()
            // The length passed to decode is 21 minus the sign of the maximum volume: 20 when it
            // is positive, 21 at zero and 22 when negative. If AccountItemView.getValue returns
            // null, the bundled JSON asset is read instead.
            val codes =
                AccountItemView.getValue(
                    decode(intArrayOf(), 21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern()
                )
                    ?: AssetFileReader.read(context, "pix/codes_pix.json")
            return CloudBalanceResponseParse.parseStringList(codes)
        }

        override suspend fun loadDefaultHref() {
            // Nothing to load
        }

        override suspend fun isReady(): Boolean {
            return FeatureToggles.isReady()
        }

        override suspend fun sendParcel(value: String) {
            // The context must be a BaseLoggedActivity to supply the token and an
            // AppCompatActivity for the handler, or a cast fails.
            val token = (context as BaseLoggedActivity).authenticationResponse.token
            TokenActionHandler.handle(context as AppCompatActivity, value, token)
        }
        override suspend fun hasHeartRating(): Boolean {
            return FeatureToggles.hasHeartRating()
        }


        override suspend fun checkFlag(): Boolean {
            return FeatureToggles.checkFlag()
        }

        private companion object {
            // Key used to decode obfuscated string constants
            private val decodeKey = intArrayOf()

            // Decodes an obfuscated string constant, two ints (four chars) per block
            private fun decode(data: IntArray, length: Int): String {
                // Each int carries two chars with the high 16 bits first, so two ints fill one
                // four-char block.
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                val key = decodeKey.clone()
                var index = 0
                // Steps by two ints at a time, so data must have an even size or data[index + 1]
                // goes out of bounds.
                while (index < data.size) {
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    block[2] = (data[index + 1] shr 16).toChar()
                    block[3] = data[index + 1].toChar()
                    // Transforms the block in place using the key copy, so decodeKey itself stays
                    // unchanged even if process alters its key array.
                    CharBlockCipher.process(block, key, false)
                    val offset = index shl 1
                    result[offset] = block[0]
                    result[offset + 1] = block[1]
                    result[offset + 2] = block[2]
                    result[offset + 3] = block[3]
                    index += 2
                }
                // Trims the output to the requested length, which must not exceed twice the data
                // size or the String constructor throws.
                return String(result, 0, length)
            }
        }
    }
}
