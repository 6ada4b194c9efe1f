/*
 * Holds one answer option of an insight, filled from JSON by Gson through the serialized names,
 * and lets it pass between Android components as a Parcelable. writeToParcel flattens the eight
 * fields in a fixed order, and OptionCreator rebuilds an instance by reading them back in that
 * same order. CREATOR exposes that creator to the platform. equals, hashCode and toString compare,
 * hash and print all eight fields.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsightUserOption(
    @SerializedName("id_opcao")
    val optionId: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("escolha_padrao")
    val defaultChoice: Boolean,
    @SerializedName("resposta")
    val response: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("texto_link")
    val linkText: String,
    @SerializedName("feedback")
    val feedback: String,
    @SerializedName("ordem")
    val order: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightUserOption) return false

        return optionId == other.optionId &&
                body == other.body &&
                defaultChoice == other.defaultChoice &&
                response == other.response &&
                link == other.link &&
                linkText == other.linkText &&
                feedback == other.feedback &&
                order == other.order
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 scheme. A null link
     * adds 0, and defaultChoice adds 1 when true, so equal options always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = optionId.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (if (defaultChoice) 1 else 0)
        result = 31 * result + response.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + linkText.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + order
        return result
    }

    override fun toString(): String {
        return "InsightUserOption(" +
                "optionId=$optionId, " +
                "body=$body, " +
                "defaultChoice=$defaultChoice, " +
                "response=$response, " +
                "link=$link, " +
                "linkText=$linkText, " +
                "feedback=$feedback, " +
                "order=$order)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(body)
        // The flag is written as 1 or 0, and createFromParcel reads it back as "not zero".
        parcel.writeInt(if (defaultChoice) 1 else 0)
        parcel.writeString(response)
        parcel.writeString(link)
        parcel.writeString(linkText)
        parcel.writeString(feedback)
        parcel.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightUserOption> = OptionCreator()
    }

    class OptionCreator : Parcelable.Creator<InsightUserOption> {

        /**
         * Reads must follow writeToParcel's order exactly. Every string except link is asserted
         * non-null, so a parcel holding null in any of those fields throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): InsightUserOption {
            return InsightUserOption(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<InsightUserOption?> = arrayOfNulls(size)
    }
}
