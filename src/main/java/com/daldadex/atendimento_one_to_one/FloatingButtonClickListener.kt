/*
 * Adapts a no-argument lambda to View.OnClickListener and ignores the clicked view.
 */
package com.daldadex.atendimento_one_to_one

import android.view.View

internal class FloatingButtonClickListener(val listener: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.invoke()
    }
}
