/*
 * Single-method callback on a View, an int and a getPaintValues, which lambdas can implement.
 */
package o

import android.view.View

fun interface initBuffers {
    fun GradientCard0(
        view: View,
        i: Int,
        getpaintvalues: getPaintValues
    )
}
