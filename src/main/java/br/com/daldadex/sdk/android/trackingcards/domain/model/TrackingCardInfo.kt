/*
 * Holds one tracking card's order data, mapped from JSON by Gson through the SerializedName keys,
 * and carries it across Android Parcels. Ten order strings, an integer status code, three Rgb
 * colours and an icon-colour string are written by writeToParcel and read back by the Parcel
 * constructor in the same fixed order. ParcelCreator, exposed as CREATOR, builds instances from a
 * Parcel. The companion's key chars feed decrypt, whose output is the message passed to the null
 * checks.
 */
package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.ViewConfiguration
import br.com.daldadex.sdk.android.trackingcards.component.widget.utils.Rgb
import com.google.gson.annotations.SerializedName
import support.Tea
import kotlin.jvm.internal.Intrinsics

/**
 * The no-argument primary constructor leaves every string and Rgb field null and the status code 0
 * until Gson or the Parcel constructor fills them.
 */
class TrackingCardInfo() : Parcelable {

    @SerializedName("data_encerramento_pedido")
    private var closingDate: String? = null

    @SerializedName("data_registro_pedido")
    private var registrationDate: String? = null

    @SerializedName("descricao_pedido")
    private var orderDescription: String? = null

    @SerializedName("descricao_produto")
    private var productDescription: String? = null

    @SerializedName("descricao_tipo_solicitacao")
    private var requestTypeDescription: String? = null

    @SerializedName("id_produto_solicitado")
    private var requestedProductId: String? = null

    @SerializedName("ind_pedido_finalizado")
    private var orderFinished: String? = null

    @SerializedName("nome_cliente")
    private var customerName: String? = null

    @SerializedName("numero_pedido")
    private var orderNumber: String? = null

    @SerializedName("situacao_pedido")
    private var orderStatus: String? = null

    /**
     * Plain Int, so it stays 0 when the JSON lacks the key and, unlike the string fields, can
     * never be null.
     */
    @SerializedName("codigo_situacao_pedido")
    private var orderStatusCode: Int = 0

    @SerializedName("numero_pedido_sistema")
    private var systemOrderNumber: String? = null

    /**
     * The three Rgb fields are nested Parcelables that may be null; they travel through
     * writeParcelable and readParcelable.
     */
    @SerializedName("cor_da_fonte")
    private var fontColor: Rgb? = null

    @SerializedName("gradienteCartao_0")
    private var gradientCardStart: Rgb? = null

    @SerializedName("gradienteCartao_1")
    private var gradientCardEnd: Rgb? = null

    /**
     * The icon colour is kept as a String, unlike the three Rgb colour fields above it.
     */
    @SerializedName("cor_do_icone")
    private var iconColor: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        // Throws a NullPointerException carrying the decrypted message if a null Parcel reaches
        // this constructor from Java.
        Intrinsics.checkNotNull(parcel,
            decrypt(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 6).intern())
        closingDate = parcel.readString()
        registrationDate = parcel.readString()
        orderDescription = parcel.readString()
        productDescription = parcel.readString()
        requestTypeDescription = parcel.readString()
        requestedProductId = parcel.readString()
        orderFinished = parcel.readString()
        customerName = parcel.readString()
        orderNumber = parcel.readString()
        orderStatus = parcel.readString()
        // The only readInt sits between orderStatus and systemOrderNumber, matching the position
        // of writeInt in writeToParcel.
        orderStatusCode = parcel.readInt()
        systemOrderNumber = parcel.readString()
        // Rgb's class loader is passed so the nested Rgb object can be resolved, and a null
        // written by writeParcelable reads back as null.
        fontColor = parcel.readParcelable(Rgb::class.java.classLoader)
        gradientCardStart = parcel.readParcelable(Rgb::class.java.classLoader)
        gradientCardEnd = parcel.readParcelable(Rgb::class.java.classLoader)
        iconColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // AndroidCharacter.getMirror('0') returns '0' because the digit has no mirrored form, so
        // the length argument is 48 - 42 = 6.
        Intrinsics.checkNotNull(parcel,
            decrypt(charArrayOf(), AndroidCharacter.getMirror('0').code - 42).intern())
        parcel.writeString(closingDate)
        parcel.writeString(registrationDate)
        parcel.writeString(orderDescription)
        parcel.writeString(productDescription)
        parcel.writeString(requestTypeDescription)
        parcel.writeString(requestedProductId)
        parcel.writeString(orderFinished)
        parcel.writeString(customerName)
        parcel.writeString(orderNumber)
        parcel.writeString(orderStatus)
        parcel.writeInt(orderStatusCode)
        parcel.writeString(systemOrderNumber)
        parcel.writeParcelable(fontColor, flags)
        parcel.writeParcelable(gradientCardStart, flags)
        parcel.writeParcelable(gradientCardEnd, flags)
        parcel.writeString(iconColor)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator()

        /**
         * The four key chars are used only by decrypt. They start at zero and get their values
         * from initKeys when the companion is initialised, before decrypt can run.
         */
        @JvmStatic
        private var keyA = '\u0000'

        @JvmStatic
        private var keyB = '\u0000'

        @JvmStatic
        private var keyC = '\u0000'

        @JvmStatic
        private var keyD = '\u0000'

        init {
            initKeys()
        }

        private fun initKeys() {
            keyA = '\uF6CB'
            keyB = '\u38A0'
            keyC = '\u02D2'
            keyD = '\u12F4'
        }

        // Runs each pair of chars through the block cipher and keeps the first `length` chars.
        private fun decrypt(chars: CharArray, length: Int): String {
            // Chars are taken two at a time, so chars.size must be even. Each pair is decrypted in
            // place in block by Tea.decrypt, which receives the keys in the order D, B, A, C, and
            // is then copied to the same positions of buffer.
            val buffer = CharArray(chars.size)
            val block = CharArray(2)
            var i = 0

            while (i < chars.size) {
                block[0] = chars[i]
                block[1] = chars[i + 1]
                Tea.decrypt(block, keyD, keyB, keyA, keyC)
                buffer[i] = block[0]
                buffer[i + 1] = block[1]
                i += 2
            }
            // Only the first length chars are kept, so length may not exceed chars.size.
            return String(buffer, 0, length)
        }

        /**
         * Each char i is XORed with i * key and then with keyLong, and the low 16 bits of the
         * result become the output char. For i = 0 only keyLong alters the char.
         */
        private fun xorDecrypt(chars: CharArray, key: Int): String {
            val buffer = CharArray(chars.size)
            var i = 0

            while (i < chars.size) {
                buffer[i] = ((chars[i].code xor (i * key)).toLong() xor keyLong).toInt().toChar()
                i++
            }

            return String(buffer)
        }

        /**
         * Only its low 16 bits affect an output char, because xorDecrypt narrows the XOR result to
         * Int and then to Char.
         */
        private const val keyLong: Long = -248979594407156024

    }

    /**
     * Both Creator methods delegate to the public helpers readCard and newInfos.
     */
    class ParcelCreator : Parcelable.Creator<TrackingCardInfo> {

        override fun createFromParcel(parcel: Parcel): TrackingCardInfo {
            return readCard(parcel)

        }

        override fun newArray(size: Int): Array<TrackingCardInfo?> {
            return newInfos(size)
        }

        fun readCard(parcel: Parcel): TrackingCardInfo {
            // complexToFloat(0) gives 0.0, so the sign expression below contributes 0 and the key
            // is 19403.
            val complexToFloat = TypedValue.complexToFloat(0)
            Intrinsics.checkNotNull(parcel,
                xorDecrypt(charArrayOf(),
                    19403 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).intern())
            return TrackingCardInfo(parcel)
        }

        fun newInfos(number: Int): Array<TrackingCardInfo?> {
            // Returns an array of the requested size filled with nulls, as
            // Parcelable.Creator.newArray expects.
            return arrayOfNulls<TrackingCardInfo>(number)
        }
    }
}
