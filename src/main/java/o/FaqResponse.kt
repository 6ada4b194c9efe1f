/*
 * Gson model whose "faqs" JSON array is read into AttendanceFaq objects.
 */
package o

import br.com.daldadex.pf.feature.attendance.model.AttendanceFaq
import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName(value = "faqs") val faqs: List<AttendanceFaq>
)
