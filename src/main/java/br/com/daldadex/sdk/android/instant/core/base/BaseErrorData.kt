package br.com.daldadex.sdk.android.instant.core.base

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What an error sheet of the Pix screens shows: its icon, title, text and, when the customer can
 * retry, the text of the retry button.
 */
@Parcelize
data class BaseErrorData(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val subtitle: String,
    @StringRes val buttonText: Int?
) : Parcelable
