package br.com.daldadex.feedback.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One step of the feedback bottom sheet: its options, the text of its button, the label its events
 * are tracked under, and whether it is the last step.
 */
@Parcelize
data class FeedbackBottomSheetItem(
    @SerializedName("id") val id: Int,
    @SerializedName("options") val options: List<FeedbackBottomSheetOption>,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("eventLabel") val eventLabel: String,
    @SerializedName("isFinal") val isFinal: Boolean
) : Parcelable
