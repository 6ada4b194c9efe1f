package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A group of frequent questions of the offline help: its title, its icon (a glyph of the icon font)
 * and its questions.
 */
@Parcelize
data class FrequentlyQuestionsModel(
    val title: String,
    val icon: String,
    val topics: List<TopicsModel>
) : Parcelable
