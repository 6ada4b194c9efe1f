/*
 * Contract for obtaining a parsed OpBPixCodeResponse of pix codes.
 */
package support

import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixCodeResponse

/**
 * Pix code source [OpBPixCodeResponse].
 */
interface PixCodeSource {

    fun loadPixCodes(): OpBPixCodeResponse
}
