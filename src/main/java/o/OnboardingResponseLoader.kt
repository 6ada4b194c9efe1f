/*
 * Loads the Pix QR code onboarding response from a JSON file bundled in the app's assets, reading
 * it through the application context and deserializing it with Gson.
 */
package o

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.feature.pix.qrCode.onboarding.model.PixQrCodeOnboardingResponse

class OnboardingResponseLoader(private val screen : ScreenOwner, private val application: CustomApplication) {
    public fun loadResponse() : PixQrCodeOnboardingResponse {
        val response = parse(
            readAssetFile(
                context = application,
                fileName = "pix/pix_qrcode_onboarding.json"
            )
        )
        return response
    }

    private fun parse(response: String): PixQrCodeOnboardingResponse {
        // Gson fills the response class's fields from the JSON by reflection.
        return gson.fromJson(response, PixQrCodeOnboardingResponse::class.java)
    }
}
