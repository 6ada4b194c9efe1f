package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.os.Parcelable
import br.com.daldadex.sdk.android.trackingcards.component.widget.utils.Rgb
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A card in the tracking list: the tracked card, the two colors of its gradient and the brand
 * flag drawn on it.
 */
@Parcelize
class TrackingCardData(
    @SerializedName("cartao")
    val card: Card?,
    @SerializedName("gradienteCartao_0")
    val startGradient: Rgb?,
    @SerializedName("gradienteCartao_1")
    val endGradient: Rgb?,
    val flag: Int
) : Parcelable
