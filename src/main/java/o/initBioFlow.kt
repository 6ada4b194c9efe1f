/*
 * Holds one nullable getBioThemeParams, read once when the object is initialized, and exposes
 * boolean queries on it through GradientCard1, each returning false whenever that instance is
 * null.
 */
package o

object initBioFlow {

    private val GradientDnsDTO: getBioThemeParams? =
        checkTrackLabel.GradientCard0.Phones()

    @JvmStatic
    fun Data(): getBioThemeParams? = GradientDnsDTO

    class GradientCard1 {

        /**
         * Each method calls a differently named method on the shared instance, so names here do
         * not match their targets; for example GradientCard1() calls Data().
         */
        fun Data(): Boolean =
            initBioFlow.Data()?.GradientCard1() ?: false

        fun CardSelected(): Boolean =
            initBioFlow.Data()?.GradientDnsDTO() ?: false

        fun BaseActivity(): Boolean =
            initBioFlow.Data()?.PasswordRecovery() ?: false

        fun Phones(): Boolean =
            initBioFlow.Data()?.TextIconView() ?: false

        fun GradientCard0(): Boolean =
            initBioFlow.Data()?.CardSelected() ?: false

        fun TextIconView(): Boolean =
            initBioFlow.Data()?.BaseActivity() ?: false

        fun GradientCard1(): Boolean =
            initBioFlow.Data()?.Data() ?: false

        fun GradientDnsDTO(): Boolean =
            initBioFlow.Data()?.GradientCard0() ?: false
    }

    /**
     * Shared instance, visible to Java as a static field.
     */
    @JvmField
    val CardSelected = GradientCard1()
}
