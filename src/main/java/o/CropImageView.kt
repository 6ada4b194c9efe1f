/*
 * Query contract of nine parameterless Boolean checks for implementers to answer, with no state or
 * call order defined here.
 */
package o

interface CropImageView {

    fun isDataLoaded(): Boolean

    fun isCardSelected(): Boolean

    fun isGradientDns(): Boolean

    fun isGradientCardOne(): Boolean
    fun isGradientCardTwo(): Boolean

    fun isPhones(): Boolean

    fun isCardListActivity(): Boolean

    fun isPasswordRecovery(): Boolean

    fun isBaseActivity(): Boolean
}
