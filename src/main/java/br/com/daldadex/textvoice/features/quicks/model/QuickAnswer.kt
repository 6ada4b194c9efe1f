/*
 * Shares the title and description that Gson reads from titulo and descricao; each subclass
 * parcels them itself.
 */
package br.com.daldadex.textvoice.features.quicks.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

abstract class QuickAnswer : Parcelable {

    @SerializedName(value = "titulo")
    var title: String? = null

    @SerializedName(value = "descricao")
    var description: String? = null
}
