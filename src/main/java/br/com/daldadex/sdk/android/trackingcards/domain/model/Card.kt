package br.com.daldadex.sdk.android.trackingcards.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A card whose delivery is tracked: its name and number, the order it belongs to, and the
 * situation of the delivery with the icon and color that show it.
 */
@Parcelize
class Card(
    val name: String?,
    val number: String?,
    @SerializedName("descricao_pedido")
    val orderDescription: String?,
    @SerializedName("situacao_pedido")
    val situation: String?,
    val statusIcon: String?,
    val statusColor: String?
) : Parcelable
