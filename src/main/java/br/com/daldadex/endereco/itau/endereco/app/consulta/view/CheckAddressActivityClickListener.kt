/*
 * Stateless click listener that ignores the clicked view and passes
 * setup.GradientCard1.GradientCard0() to the CardSelected method of
 * setup.GradientCard1.CardSelected().
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.view

import android.view.View

import o.setup

internal object CheckAddressActivityClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        setup.GradientCard1.CardSelected()
            .CardSelected(setup.GradientCard1.GradientCard0())
    }
}
