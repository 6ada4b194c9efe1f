package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The delivery of a card, step by step: each step says how it is drawn (hidden or not, its icon
 * and the lines that join it to its neighbours, its title) and what it shows.
 */
@Parcelize
class TrackingDetailsData(
    val steps: List<Step>
) : Parcelable {

    @Parcelize
    class Step(
        @SerializedName("ocultar")
        val isHidden: Boolean,
        @SerializedName("descricao")
        val description: String?,
        @SerializedName("icone")
        val icon: Icon?,
        @SerializedName("titulo")
        val title: Title?,
        @SerializedName("endereco")
        val address: String?,
        val standing: String?,
        val reason: String?,
        val titleDescription: String?
    ) : Parcelable

    @Parcelize
    class Icon(
        val icon: String?,
        val color: String?,
        val isHighlighted: Boolean,
        val line: Line?
    ) : Parcelable

    @Parcelize
    class Line(
        val topColor: String?,
        val bottomColor: String?,
        val isTopHidden: Boolean,
        val isBottomHidden: Boolean
    ) : Parcelable

    @Parcelize
    class Title(
        val isBold: Boolean?,
        val color: String?
    ) : Parcelable
}
