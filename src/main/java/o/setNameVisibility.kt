/*
 * Declares three string-keyed operations whose results arrive through setBackgroundTintList
 * callbacks typed setProgressLayout, Any or ProgressStepView_.
 */
package o

interface setNameVisibility {
    fun CardSelected(key: String, layout: setProgressLayout, callback: setBackgroundTintList<setProgressLayout>)
    fun Data(key: String, profile: setProfile1, layout: setProgressLayout, value: String, callback: setBackgroundTintList<Any>)
    fun GradientCard0(key: String, value: String, extra: String, callback: setBackgroundTintList<ProgressStepView_>)
}
