/*
 * Holds a person or company record that Gson maps from JSON (type, document number, name, optional
 * trade name) and that Android passes between components as a Parcelable. equals, hashCode and
 * toString use all four fields, and writeToParcel writes them in the same order that
 * ClientModelCreator.createFromParcel reads them back. Most methods also advance two counters
 * shared in the companion object, each kept below 128 by the modulo, and some branch on whether a
 * step value is even. toString builds its labels through decode, which runs PairCipher with four
 * key chars that initKeys sets when the companion is initialised.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import support.PairCipher

/**
 * The fields are private and read only by this class. companyName is the only nullable field and
 * defaults to null when omitted.
 */
class ClientModel(

        @SerializedName("tipo_pessoa")
        private val typePeople: String,

        @SerializedName("numero_documento")
        private val numberDocument: String,

        @SerializedName("nome")
        private val name: String,

        @SerializedName("nome_fantasia")
        private val companyName: String? = null
) : Parcelable {

    /**
     * The result follows the parity of the step. For example, with flowIndex 0 the step is 37,
     * which is odd, so this returns 0 and flowCounter becomes 37.
     */
    override fun describeContents(): Int {
        val step = flowIndex + 37
        flowCounter = step % 128
        return if (step % 2 == 0) 1 else 0
    }

    /**
     * Comparing an instance with itself returns true without touching the counters. Otherwise
     * typePeople is checked first, and two null companyName values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ClientModel) {
                val matchStep = flowCounter + 41
                flowIndex = matchStep % 128
                val model = other as ClientModel
                if (typePeople == model.typePeople) {
                    val typeStep = flowIndex + 39
                    flowCounter = typeStep % 128
                    if (numberDocument == model.numberDocument
                            && name == model.name
                            && companyName == model.companyName) {
                        return true
                    }
                }
            }
            val missStep = flowCounter + 125
            flowIndex = missStep % 128
            return false
        }
        return true
    }

    /**
     * Uses the usual 31 multiplier over the fields in declaration order. A null companyName adds
     * 0, so the last step is just 31 * result.
     */
    override fun hashCode(): Int {
        val step = flowIndex + 19
        flowCounter = step % 128
        var result = typePeople.hashCode()
        result = 31 * result + numberDocument.hashCode()
        val documentStep = flowCounter + 41
        flowIndex = documentStep % 128
        result = 31 * result + name.hashCode()
        if (companyName == null) {
            return 31 * result
        }
        val companyStep = flowIndex + 67
        flowCounter = companyStep % 128
        result = 31 * result + companyName.hashCode()
        // Deliberate fault on even parity
        if (companyStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        // Each field sits between decoded labels. A null companyName is appended as the text
        // "null".
        val text = decode(charArrayOf(), 23 - ExpandableListView.getPackedPositionType(0L)).intern() + typePeople +
                decode(charArrayOf(), -16777199 - Color.rgb(0, 0, 0)).intern() + numberDocument +
                decode(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 7).intern() + name +
                decode(charArrayOf(), 14 - View.resolveSize(0, 0)).intern() + companyName +
                decode(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1).intern()
        val step = flowCounter + 75
        flowIndex = step % 128
        return text
    }

    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * shifted. companyName may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = flowIndex + 37
        flowCounter = step % 128
        parcel.writeString(typePeople)
        parcel.writeString(numberDocument)
        parcel.writeString(name)
        parcel.writeString(companyName)
        val endStep = flowIndex + 21
        flowCounter = endStep % 128
        // Deliberate fault on even parity
        if (endStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    class ClientModelCreator : Parcelable.Creator<ClientModel> {

        override fun createFromParcel(parcel: Parcel): ClientModel {
            // The !! on the first three reads throws NullPointerException if a null string was
            // stored there. Only the fourth read may be null.
            val model = ClientModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString())
            val step = creatorCounter + 21
            creatorIndex = step % 128
            if (step % 2 == 0) {
                return model
            }
            // Deliberate fault on odd parity
            throw ArithmeticException("/ by zero")
        }

        override fun newArray(size: Int): Array<ClientModel?> {
            val step = creatorIndex + 13
            creatorCounter = step % 128
            // Every slot starts as null, as the Parcelable contract expects for newArray.
            val models = arrayOfNulls<ClientModel>(size)
            val endStep = creatorCounter + 39
            creatorIndex = endStep % 128
            return models
        }

        private companion object {
            // Control-flow counters
            var creatorCounter = 1
            var creatorIndex = 0
        }
    }

    companion object {

        // Control-flow counters
        private var flowCounter = 1
        private var flowIndex = 0

        /**
         * These keys stay at zero until initKeys runs, and decode depends on them.
         */
        private var cipherKey1: Char = 0.toChar()
        private var cipherKey2: Char = 0.toChar()
        private var cipherKey3: Char = 0.toChar()
        private var cipherKey4: Char = 0.toChar()

        /**
         * Kotlin runs companion initialisers in textual order, so the keys are set before CREATOR
         * and the block below.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClientModel> = ClientModelCreator()

        init {
            // With the starting flowCounter of 1, the step is 40, which is even, and flowIndex
            // becomes 40.
            val step = flowCounter + 39
            flowIndex = step % 128
            // Deliberate fault on odd parity
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        internal fun initKeys() {
            cipherKey3 = '\u5b24'
            cipherKey2 = '\u6c46'
            cipherKey4 = '\ucfdf'
            cipherKey1 = '\u266e'
        }

        // Decodes the characters two at a time and keeps the first `length` of them.
        private fun decode(encoded: CharArray, length: Int): String {
            val step = flowCounter + 107
            flowIndex = step % 128
            // The output has the same size as the input. Each pass reads index and index + 1, so
            // the input length must be even.
            val outData = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                val loopStep = flowCounter + 69
                flowIndex = loopStep % 128
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                // decrypt changes pair in place, and the two results are copied back to the same
                // positions.
                PairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4)
                outData[index] = pair[0]
                outData[next] = pair[1]
                index += 2
                val endStep = flowIndex + 63
                flowCounter = endStep % 128
            }
            // length must lie between 0 and encoded.size, or the String constructor throws.
            return String(outData, 0, length)
        }
    }
}
