/*
 * Callback that receives a preference given as a String.
 */
package app

interface PreferenceCallback {

    fun onPreference(preference: String)

}
