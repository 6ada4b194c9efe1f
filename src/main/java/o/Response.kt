/*
 * Converts a nullable QrCodePix into a QrCodePixModel. It reads nine values from the pix accessors
 * and passes them to the model constructor, running only the Phones() value through the
 * RegistrationKeyCellPhone given at construction. Each step also sets a flag in a probe array that
 * the companion loads on first use.
 */
package o

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.QrCodePix
import support.CoverageProbes

public class Response (phone: RegistrationKeyCellPhone){

    private val phone: RegistrationKeyCellPhone

    init {
        val zs = Companion.probes()
        zs[0] = true
        this.phone = phone
        zs[1] = true
    }

    /**
     * Returns null for null input. Otherwise the constructor arguments follow the order in which
     * the accessors are read, with the converted phone value fifth.
     */
    public fun convert(pix: QrCodePix?): QrCodePixModel? {
        val zs = Companion.probes()
        val result: QrCodePixModel?
        if (pix != null) {
            zs[2] = true
            val b = pix.BaseActivity()
            zs[3] = true
            val s = pix.TextIconView()
            zs[4] = true
            val b1 = pix.GradientCard0()
            zs[5] = true
            val s1 = pix.PasswordRecovery()
            val phone = this.phone
            zs[6] = true
            val response = pix.Phones()
            zs[7] = true
            // The converter held by this instance turns the Phones() result into the fifth model
            // argument.
            val activity = phone.CardSelected(response)
            zs[8] = true
            val s2 = pix.GradientDnsDTO()
            zs[9] = true
            val s3 = pix.GradientCard1()
            zs[10] = true
            val s4 = pix.CardSelected()
            zs[11] = true
            val s5 = pix.Data()
            zs[12] = true
            result = QrCodePixModel(b, s, b1, s1, activity, s2, s3, s4, s5)
            zs[13] = true
        } else {
            result = null
            zs[14] = true
        }
        zs[15] = true
        return result
    }

    companion object {
        // Coverage probe flags of this class, loaded on first use
        private var coverage: BooleanArray? = null

        private fun probes(): BooleanArray {
            var zs = coverage
            // CoverageProbes is queried only while the cached field is null, so later calls reuse
            // the same array.
            if (zs == null) {
                zs = CoverageProbes.getProbes(3077291539745192055L, "br/com/daldadex/feature/qrcodereceive/qrcodewithmonetary/model/qrcode/response/map/convertersstrategy/MapQrCodePixConverter", 17)
                coverage = zs
            }

            return zs
        }
    }
}
