/*
 * Assembles a SimultaneousSessionException through its nested builder, and can open the feedback
 * analytics screen from an activity. The builder holds fifteen fields with defaults. Its setter
 * overloads each return the same builder for chaining, and its no-argument CardSelected() passes
 * every field, in a fixed order, to the private constructor. The constructor hands each argument
 * to a VersionControlException.GradientDnsDTO overload chosen by its type.
 */
package o

import android.app.Activity
import android.content.Intent
import br.com.daldadex.sdk.android.feedback.ui.feedback.FeedbackAnalyticsActivity

class SimultaneousSessionException private constructor(recoveryActivity: String, values: String, setTextAccentColor: String?, phones: List<String>, cardSelected: List<String>, cardListActivity: List<String>, data: String, notLoggedActivity: Int, phonesCount: Int, gradientCard0: Int, gradientDnsDTO: Int, gradientCard1Value: Int, textIconView: TokenDTO?, baseActivity: isNetworkingAvailable?, exception: TokenException){
    /**
     * Runs once per instance, in parameter order. The overload called for each argument depends on
     * its declared type, so changing a parameter's type can route it to a different helper.
     */
    init {
        VersionControlException.GradientDnsDTO.GradientCard1(recoveryActivity)
        VersionControlException.GradientDnsDTO.Data(values)
        VersionControlException.GradientDnsDTO.GradientDnsDTO(setTextAccentColor)
        VersionControlException.GradientDnsDTO.GradientCard1(phones)
        VersionControlException.GradientDnsDTO.CardSelected(cardSelected)
        VersionControlException.GradientDnsDTO.GradientCard0(cardListActivity)
        VersionControlException.GradientDnsDTO.GradientCard0(data)
        VersionControlException.GradientDnsDTO.GradientCard1(notLoggedActivity)
        VersionControlException.GradientDnsDTO.Data(phonesCount)
        VersionControlException.GradientDnsDTO.GradientDnsDTO(gradientCard0)
        VersionControlException.GradientDnsDTO.CardSelected(gradientDnsDTO)
        VersionControlException.GradientDnsDTO.GradientCard0(gradientCard1Value)
        VersionControlException.GradientDnsDTO.Data(baseActivity)
        VersionControlException.GradientDnsDTO.Data(textIconView)
        VersionControlException.GradientDnsDTO.CardSelected(exception)
    }

    /**
     * Mutable builder that is not reset after CardSelected(), so later builds reuse earlier
     * values.
     */
    class GradientCard1 {
        private var recoveryActivity = ""
        private var values = ""
        private var setTextAccentColor: String? = null
        private var phones = emptyList<String>()
        private var cardSelected = emptyList<String>()
        private var cardListActivity = emptyList<String>()
        private var data = ""
        private var notLoggedActivity = 0
        /**
         * The four Int fields default to constants from CheckEmailOlympusResponse.GradientCard1,
         * and gradientCard0 and gradientCard1Value start from the same constant.
         */
        private var phonesCount = CheckEmailOlympusResponse.GradientCard1.fanalytics_default_contrast
        private var gradientCard0 = CheckEmailOlympusResponse.GradientCard1.fanalytics_default_background
        private var gradientDnsDTO = CheckEmailOlympusResponse.GradientCard1.fanalytics_default_button_text
        private var gradientCard1Value = CheckEmailOlympusResponse.GradientCard1.fanalytics_default_background
        private var textIconView: TokenDTO? = null
        private var baseActivity: isNetworkingAvailable? = null
        /**
         * Starts as a TokenException of three empty strings, so the non-null constructor parameter
         * always gets a value.
         */
        private var exception = TokenException("", "", "")

        fun GradientDnsDTO(recoveryActivity: String): GradientCard1 {
            this.recoveryActivity = recoveryActivity
            return this
        }

        fun CardSelected(values: String) = apply {
            this.values = values
        }

        fun GradientCard1(setTextAccentColor: String?) = apply { this.setTextAccentColor = setTextAccentColor }
        fun Data(phones: List<String>) = apply {
            this.phones = phones
        }

        fun GradientCard0(cardListActivity: List<String>) = apply {
            this.cardListActivity = cardListActivity
        }

        /**
         * Overloads are told apart only by parameter type, so GradientCard0("x") sets data while
         * GradientCard0(listOf("x")) sets cardListActivity.
         */
        fun GradientCard0(data: String) = apply {
            this.data = data
        }

        fun Data(notLoggedActivity: Int) = apply { this.notLoggedActivity = notLoggedActivity }
        fun CardSelected(phonesCount: Int) = apply { this.phonesCount = phonesCount }
        fun GradientCard1(gradientCard0: Int) = apply { this.gradientCard0 = gradientCard0 }
        fun GradientCard0(gradientDnsDTO: Int) = apply { this.gradientDnsDTO = gradientDnsDTO }
        fun GradientDnsDTO(gradientCard1Value: Int) = apply { this.gradientCard1Value = gradientCard1Value }
        /**
         * A bare null passed to GradientCard0 is ambiguous between this overload and the TokenDTO
         * one, so callers need a typed value.
         */
        fun GradientCard0(baseActivity: isNetworkingAvailable?) = apply { this.baseActivity = baseActivity }
        fun GradientCard0(textIconView: TokenDTO?) = apply { this.textIconView = textIconView }
        fun Data(exception: TokenException) = apply {
            this.exception = exception
        }
        /**
         * Builds a new exception on each call from the current field values.
         */
        fun CardSelected() = SimultaneousSessionException(recoveryActivity, values, setTextAccentColor, phones, cardSelected, cardListActivity, data, notLoggedActivity, phonesCount, gradientCard0, gradientDnsDTO, gradientCard1Value, textIconView, baseActivity, exception)
    }

    /**
     * Launches FeedbackAnalyticsActivity with an explicit intent, and nothing here finishes the
     * calling activity.
     */
    fun CardSelected(activity: Activity) {
        activity.startActivity(Intent(activity, FeedbackAnalyticsActivity::class.java))
    }
}
