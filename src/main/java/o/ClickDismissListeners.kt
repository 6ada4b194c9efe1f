/*
 * Gives the receiver a View.OnClickListener that calls its dismiss() on each click.
 */
package o

import android.view.View

fun setEdgeEffectFactory.onClickDismiss() = View.OnClickListener { dismiss() }
