/*
 * Declares ten callbacks for implementers. The two that take arguments receive a nullable tag
 * string and a nullable View; the rest take none.
 */
package o

import android.view.View

interface MotionButton {
    fun BaseActivity()

    fun CardSelected()

    fun CardSelected(tag: String?, view: View?)

    fun Data()

    fun Data(tag: String?, view: View?)

    fun GradientCard0()

    fun GradientCard1()

    fun GradientDnsDTO()

    fun PasswordRecovery()

    fun TextIconView()
}
