package br.com.daldadex.pf.feature.card.iupp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The points programs of the customer, as the points program query answers them.
 */
@Parcelize
data class PointProgramList(
    val data: List<ProgramUserData> = emptyList()
) : Parcelable
