package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of the offline help opened in the web view: its title, address and tracked screen name.
 */
@Parcelize
data class WebViewModel(
    val title: String,
    val url: String,
    val screenName: String
) : Parcelable
