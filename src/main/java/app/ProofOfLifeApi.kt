/*
 * Declares two HTTP endpoints for proof of life. A POST confirms it with a request body, and a GET
 * looks up facial biometric results by cpf. Both take a key header and ask for JSON.
 */
package app

import o.HttpGet
import o.HttpPost
import o.QueryParam
import o.StaticHeader
import o.BodyParam
import retrofit2.http.Header
import br.com.daldadex.feature.proofoflife.model.BioFacialResponse

interface ProofOfLifeApi {

    @StaticHeader(header = "Accept: application/json")
    @HttpPost(path = "confirmaProvaDeVidaAWS")
    fun confirmProofOfLife(@Header("itau-chave") key: String, @BodyParam body: ProofOfLifeRequest): ProofOfLifeConfirmation

    @StaticHeader(header = "Accept: application/json")
    @HttpGet(path = "consultaProvaDeVidaAWS")
    fun getProofOfLife(@Header("itau-chave") key: String, @QueryParam(name = "cpf") cpf: String): List<BioFacialResponse>
}
