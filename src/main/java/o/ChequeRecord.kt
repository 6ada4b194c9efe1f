/*
 * Builds a Gson-annotated, Serializable snapshot of a BankCheck, with each field stored under the
 * JSON key given by its @SerializedName. The init block copies the check's text fields and turns
 * the front and back image files into Base64 text through readFileAsBase64. It fills the two
 * remaining strings from the companion decode routine and interns both results. Setters let
 * callers overwrite any string field after construction, while the three flags have no writer
 * here. readFileAsBase64 never lets an IOException escape; it logs through Timber and leaves the
 * field as an empty string.
 */
package o

import timber.log.Timber
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.ViewConfiguration

import br.com.daldadex.pf.model.BankCheck

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable

import kotlin.math.sign

/**
 * The check is only a constructor parameter and is not kept as a property, so later changes to the
 * BankCheck are not reflected in this record.
 */
class ChequeRecord(cheque: BankCheck) : Serializable {

    /**
     * Gson writes each field under the key in its annotation, not under the Kotlin name, so
     * renaming a property leaves the JSON unchanged while editing an annotation string changes the
     * output format.
     */
    @SerializedName("cpf_titularidade_conta")
    private var cpfTitularidadeConta: String? = null

    @SerializedName("descricao_deposito")
    private var descricaoDeposito: String? = null

    @SerializedName("data_captura_imagem")
    private var dataCapturaImagem: String? = null

    @SerializedName("frente_imagem_cheque")
    private var frenteImagemCheque: String? = null

    @SerializedName("verso_imagem_cheque")
    private var versoImagemCheque: String? = null

    @SerializedName("efeito_cor_imagem")
    private var efeitoCorImagem: String? = null

    @SerializedName("valor_ocr")
    private var valorOcr: String? = null

    @SerializedName("valor_cliente")
    private var valorCliente: String? = null

    @SerializedName("banda_magnetica")
    private var bandaMagnetica: String? = null

    /**
     * The three contem flags keep their false default: neither the init block nor any setter in
     * this class assigns them.
     */
    @SerializedName("contem_favorecido")
    private var contemFavorecido: Boolean = false

    @SerializedName("contem_assinatura")
    private var contemAssinatura: Boolean = false

    @SerializedName("contem_data")
    private var contemData: Boolean = false

    @SerializedName("complemento_conta_poupanca")
    private var complementoContaPoupanca: String? = null

    @SerializedName("data_boa_deposito")
    private var dataBoaDeposito: String? = null

    @SerializedName("tipo_conta")
    private var tipoConta: String? = null

    init {
        this.bandaMagnetica = cheque.bandaMagnetica
        this.valorCliente = cheque.valorCliente
        this.cpfTitularidadeConta = cheque.cpfTitularidadeConta
        this.tipoConta = cheque.tipoConta
        this.valorOcr = cheque.valorOcr
        this.dataCapturaImagem = cheque.dataCapturaImagem
        // Each path is read at once, so the image files must exist when the record is built; a
        // failed read leaves an empty string instead of failing construction.
        this.frenteImagemCheque = readFileAsBase64(cheque.frontImage.path)
        this.versoImagemCheque = readFileAsBase64(cheque.backImage.path)
        val efeitoCorImagem = decode(
            charArrayOf(),
            (ViewConfiguration.getTouchSlop() shr 8) + 213,
            12 - Color.blue(0),
            6 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            false
        )
        // intern() returns the pooled String instance for this content, so equal decoded values
        // share one object.
        this.efeitoCorImagem = efeitoCorImagem.intern()
        this.complementoContaPoupanca = cheque.complementoContaPoupanca
        this.descricaoDeposito = cheque.descricaoDeposito
        val dataBoaDeposito = decode(
            charArrayOf(),
            153 - MotionEvent.axisFromString(""),
            10 - TextUtils.indexOf("", ""),
            10 - SystemClock.elapsedRealtimeNanos().sign,
            true
        )
        this.dataBoaDeposito = dataBoaDeposito.intern()
    }


    /**
     * Reads the whole file into a buffer sized by File.length() and encodes it with
     * Base64.DEFAULT, which wraps long output into lines and so puts newline characters in the
     * result.
     */
    private fun readFileAsBase64(path: String): String {
        val file = File(path)
        var str = ""

        try {
            // use closes the stream whether the read succeeds or throws; a missing file fails here
            // with FileNotFoundException, an IOException, so it reaches the catch below.
            FileInputStream(file).use { stream ->
                val bytes = ByteArray(file.length().toInt())
                stream.read(bytes)
                str = Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            // Logs at debug level with the decoded text as the message format and the exception as
            // its argument; execution then falls through to return the empty string set above.
            Timber.d(
                decode(
                    charArrayOf(),
                    (Process.getThreadPriority(0) + 20 shr 6) + 199,
                    (Process.myTid() shr 22) + 44,
                    21 - TextUtils.lastIndexOf("", '0', 0),
                    true
                ).intern(),
                *arrayOf<Any>(e)
            )
        }
        // Returns "" after any IOException, so callers cannot tell a failed read from an empty
        // file.
        return str
    }

    /**
     * These setters replace values copied or computed in init; passing null clears a field, and
     * Gson leaves null fields out of the JSON under its default settings.
     */
    fun setFrenteImagemCheque(frenteImagemCheque: String?) {
        this.frenteImagemCheque = frenteImagemCheque
    }

    fun setVersoImagemCheque(versoImagemCheque: String?) {
        this.versoImagemCheque = versoImagemCheque
    }

    fun setEfeitoCorImagem(efeitoCorImagem: String?) {
        this.efeitoCorImagem = efeitoCorImagem
    }

    fun setBandaMagnetica(bandaMagnetica: String?) {
        this.bandaMagnetica = bandaMagnetica
    }

    fun setValorCliente(valorCliente: String?) {
        this.valorCliente = valorCliente
    }

    fun setValorOcr(valorOcr: String?) {
        this.valorOcr = valorOcr
    }

    fun setDescricaoDeposito(descricaoDeposito: String?) {
        this.descricaoDeposito = descricaoDeposito
    }

    fun setDataCapturaImagem(dataCapturaImagem: String?) {
        this.dataCapturaImagem = dataCapturaImagem
    }

    fun setTipoConta(tipoConta: String?) {
        this.tipoConta = tipoConta
    }

    fun setCpfTitularidadeConta(cpfTitularidadeConta: String?) {
        this.cpfTitularidadeConta = cpfTitularidadeConta
    }

    fun setComplementoContaPoupanca(complementoContaPoupanca: String?) {
        this.complementoContaPoupanca = complementoContaPoupanca
    }

    fun setDataBoaDeposito(dataBoaDeposito: String?) {
        this.dataBoaDeposito = dataBoaDeposito
    }

    companion object {
        /**
         * Subtracted from every character after the per-call shift is added, so the net change to
         * each char is shift minus 107.
         */
        private const val OFFSET = 107

        // Shifts each character, then optionally rotates and reverses the result.
        private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Reads exactly length characters from encoded, so encoded must hold at least that
            // many.
            var chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = encoded[index] + shift
                chars[index] = chars[index] - OFFSET
            }
            // A positive rotation moves the first rotation characters to the end: with "abcde" and
            // rotation 2, split is 3, "ab" lands at indexes 3 to 4 and "cde" at 0 to 2, giving
            // "cdeab". Zero or a negative value skips this step.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            return String(chars)
        }
    }
}
