package br.com.daldadex.textvoice.features.quicks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * title and description are inherited from QuickAnswer; title and description are parceled between
 * name and context.
 */
class GenericQuickAnswerOptions() : QuickAnswer() {

    @SerializedName(value = "id")
    var id: String? = null
        private set

    @SerializedName(value = "uri")
    private var uri: String? = null

    @SerializedName(value = "nome")
    var name: String? = null
        private set

    @SerializedName(value = "contexto")
    private var context: String? = null

    @SerializedName(value = "regras")
    private var rules: String? = null

    @SerializedName(value = "icone")
    var icon: String? = null
        private set

    @SerializedName(value = "params")
    private var params: String? = null

    /**
     * Nine strings in the same sequence writeToParcel uses. A new field must go at the same
     * position in both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        uri = parcel.readString()
        name = parcel.readString()
        // title and description are inherited QuickAnswer properties, set here like the local fields.
        title = parcel.readString()
        description = parcel.readString()
        context = parcel.readString()
        rules = parcel.readString()
        icon = parcel.readString()
        params = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uri)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(context)
        parcel.writeString(rules)
        parcel.writeString(icon)
        parcel.writeString(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericQuickAnswerOptions> {
        override fun createFromParcel(parcel: Parcel): GenericQuickAnswerOptions {
            return GenericQuickAnswerOptions(parcel)
        }

        override fun newArray(size: Int): Array<GenericQuickAnswerOptions?> {
            return arrayOfNulls(size)
        }
    }
}
