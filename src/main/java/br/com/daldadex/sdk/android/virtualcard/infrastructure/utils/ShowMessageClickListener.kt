/*
 * Click listener that dismisses the snackbar it was built with, whichever view was clicked.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.view.View

import com.google.android.material.snackbar.Snackbar

internal class ShowMessageClickListener(val snackBar: Snackbar) : View.OnClickListener {

    override fun onClick(view: View?) {
        snackBar.dismiss()
    }
}
