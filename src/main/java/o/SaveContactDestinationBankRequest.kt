/*
 * Gson payload carrying bank destination details; each property is written under the JSON key
 * given in its @SerializedName, not under its Kotlin name.
 */
package o

import app.SaveContactDestinationBankTypeRequest
import com.google.gson.annotations.SerializedName

/**
 * Only destinyNickname and typeDestinyBank are non-null; the other nine fields may be null, and
 * with Gson's default settings null fields are left out of the JSON.
 */
data class SaveContactDestinationBankRequest(

    @SerializedName("codigo_instituicao_financeira")
    private var codeInstitution: String?,
    @SerializedName("nome_instituicao_financeira")
    private var nameInstitution: String?,
    @SerializedName("apelido_destino")
    private var destinyNickname: String,
    @SerializedName("tipo_destino_bancario")
    private var typeDestinyBank: SaveContactDestinationBankTypeRequest,
    @SerializedName("tipo_conta")
    private var typeAccount: String?,
    @SerializedName("ispb")
    private var ispb: String?,
    @SerializedName("ag")
    private var agency: String?,
    @SerializedName("cc")
    private var account: String?,
    @SerializedName("dac")
    private var verificationDigit: String?,
    @SerializedName("tipo_chave")
    private var typeKey: String?,
    @SerializedName("valor")
    private var value: String?
)
