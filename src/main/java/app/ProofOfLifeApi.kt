package app

import br.com.daldadex.feature.proofoflife.model.BioFacialResponse

interface ProofOfLifeApi {

    @StaticHeader(header = "Accept: application/json")
    @HttpPost(path = "confirmaProvaDeVidaAWS")
    fun confirmProofOfLife(@HeaderParam(name = "itau-chave") key: String, @BodyParam body: ProofOfLifeRequest): ProofOfLifeConfirmation

    @StaticHeader(header = "Accept: application/json")
    @HttpGet(path = "consultaProvaDeVidaAWS")
    fun getProofOfLife(@HeaderParam(name = "itau-chave") key: String, @QueryParam(name = "cpf") cpf: String): List<BioFacialResponse>
}
