/*
 * Contract of thirteen no-argument, no-result callbacks; none has a default body, so an
 * implementer must supply every one.
 */
package o

interface JourneyUser {

    fun BaseActivity()

    fun CardListActivity()

    fun CardSelected()

    fun Phones()

    fun GradientCard0()

    fun TextIconView()

    fun NotLoggedActivity()

    fun PasswordRecovery()

    fun setTextAccentColor()

    fun GradientCard1()

    fun GradientDnsDTO()

    fun valueOf()

    fun Data()
}
