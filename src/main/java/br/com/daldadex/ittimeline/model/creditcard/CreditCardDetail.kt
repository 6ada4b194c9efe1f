/*
 * Holds one credit card transaction entry that Gson fills in. Each property is bound to a JSON key
 * through @SerializedName and has a default, so a missing key leaves an empty string, zero, false
 * or a default-built nested object. The one computed value is the entry's date:
 * getReleaseDateConvertedDate passes releaseDateTime to DateUtils.formatDate. Only when that
 * returns null does it retry with a string that decode builds at run time from the companion's
 * table and multiplier.
 */
package br.com.daldadex.ittimeline.model.creditcard

import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.ittimeline.model.timeline.BenefitStore
import br.com.daldadex.ittimeline.model.timeline.Zalsavia
import br.com.daldadex.ittimeline.model.timeline.DigitalWallet
import br.com.daldadex.ittimeline.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

class CreditCardDetail(
        @SerializedName("local_estabelecimento_cadastro_adquirente")
        var locationEstablishmentAcquiringMasterData: LocationEstablishmentAcquiringMasterData = LocationEstablishmentAcquiringMasterData(),
        @SerializedName("status_lancamento")
        val releasesStatus: String = "",
        @SerializedName("descricao_lancamento")
        val releasesDescription: String = "",
        @SerializedName("internacional")
        val international: International = International(),
        @SerializedName("valor_lancamento")
        val releasesValue: Double = 0.0,
        @SerializedName("autorizacao")
        val authorization: Authorization = Authorization(),
        @SerializedName("carteira_digital")
        val digitalWallet: DigitalWallet = DigitalWallet(),
        @SerializedName("data_hora_lancamento")
        val releaseDateTime: String = "",
        @SerializedName("id_lancamento")
        val idRelease: String = "",
        @SerializedName("quantidade_total_parcelas")
        val amountTotalInstallments: Int = 0,
        @SerializedName("informacoes_cartao")
        val informationCard: CardInformation = CardInformation(),
        @SerializedName("codigo_ramo_atividade")
        val codeBranch: String = "",
        @SerializedName("parcelado")
        val installment: Installment = Installment(),
        @SerializedName("codigo_tipo_lancamento")
        val codeTypeRelease: String = "",
        @SerializedName("descricao_tipo_lancamento")
        val descriptionTypeRelease: String = "",
        @SerializedName("id_lancamento_origem")
        val idReleaseSource: String = "",
        @SerializedName("contestavel")
        val isContest: Boolean = false,
        @SerializedName("contestacao")
        val zalsavia: Zalsavia = Zalsavia(),
        @SerializedName("beneficio")
        val benefit: BenefitStore = BenefitStore()
) {
    // Returns null when neither attempt parses releaseDateTime, so callers must handle a missing
    // date.
    fun getReleaseDateConvertedDate(): Date? {
        var validDate = DateUtils.formatDate(releaseDateTime)
        if (validDate == null) {
            // The decode arguments come from platform calls at run time: the key char from the key
            // repeat timeout shifted right by 16, the length from makeMeasureSpec plus 10, and the
            // table offset from the process id shifted right by 22.
            validDate = DateUtils.formatDate(
                    decode(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                            Process.myPid() shr 22
                    ).intern(), releaseDateTime
            )
        }
        return validDate
    }

    companion object {
        /**
         * Holds ten chars, so decode stays in bounds only while offset plus keyLength is at most
         * 10; anything larger throws ArrayIndexOutOfBoundsException.
         */
        private val decodeTable = charArrayOf(
                'd', '\u33d1', '\u6747', '\u9b52', '\uce99', '\u02a4',
                '\u3647', '\u698a', '\u9dd1', '\ud124'
        )
        /**
         * Multiplied by each index, so each position gets its own mask; the Long product wraps on
         * overflow without error.
         */
        private val decodeMultiplier = -8948087759284587595L
    }

    /**
     * Decodes an obfuscated string stored in the decode table.
     */
    private fun decode(staticKey: Char, keyLength: Int, offset: Int): String {
        val res = CharArray(keyLength)
        for (i in 0 until keyLength) {
            // At i = 0 the middle term is zero, so the first char is just the table char xor the
            // key; toInt().toChar() then keeps only the low 16 bits.
            val decodedChar = decodeTable[offset + i].code.toLong() xor (i * decodeMultiplier) xor staticKey.code.toLong()
            res[i] = decodedChar.toInt().toChar()
        }
        return String(res)
    }
}
