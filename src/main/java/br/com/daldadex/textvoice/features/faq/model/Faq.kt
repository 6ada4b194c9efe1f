/*
 * Models one question-and-answer entry that Gson fills from JSON and that Android passes between
 * components as a Parcel. Five strings come first, then the Link and Channel lists. Each list is
 * written with writeTypedList and rebuilt with createTypedArrayList using that type's CREATOR, so
 * the nested classes must keep their own read and write orders in step.
 */
package br.com.daldadex.textvoice.features.faq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Faq() : Parcelable {

    @SerializedName(value = "id")
    var id: String? = null
        private set

    @SerializedName(value = "pergunta")
    var question: String? = null
        private set

    @SerializedName(value = "resposta")
    var answer: String? = null
        private set

    @SerializedName(value = "assunto")
    private var subject: String? = null

    @SerializedName(value = "produto")
    private var product: String? = null

    @SerializedName(value = "links")
    var links: ArrayList<Link> = arrayListOf()
        private set

    @SerializedName(value = "canais_disponiveis")
    var channels: ArrayList<Channel> = arrayListOf()
        private set

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        question = parcel.readString()
        answer = parcel.readString()
        subject = parcel.readString()
        product = parcel.readString()
        // createTypedArrayList gives null for a list written as null, so the elvis fallback keeps
        // links and channels non-null after unparceling.
        links = parcel.createTypedArrayList(Link) ?: arrayListOf()
        channels = parcel.createTypedArrayList(Channel) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(subject)
        parcel.writeString(product)
        // The lists follow the five strings here, and the parcel constructor reads them in this
        // same position.
        parcel.writeTypedList(links)
        parcel.writeTypedList(channels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Faq> {
        override fun createFromParcel(parcel: Parcel): Faq {
            return Faq(parcel)
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }
}
