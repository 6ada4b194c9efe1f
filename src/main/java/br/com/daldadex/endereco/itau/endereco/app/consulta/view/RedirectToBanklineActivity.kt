/*
 * Activity that shows activity_redirect_to_bankline, binds its title and back button, and sets the
 * flow to changeActiveCounter.ADDRESS_UPDATE. onCreate runs back-button wiring, then title setup,
 * then flow setup.
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import br.com.daldadex.endereco.itau.endereco.app.BaseActivity

import br.com.daldadex.pf.R
import o.`Lifecycling$1`
import common.bindView
import o.ViewListeners
import o.changeActiveCounter
import o.considerNotify
import o.setup

class RedirectToBanklineActivity : BaseActivity(), `Lifecycling$1` {

    private val txtTitleInstructions: TextView by bindView(R.id.txt_title_instructions)
    private val btnBackTimeline: Button by bindView(R.id.btn_back_timeline)

    /**
     * setContentView must run before the setup steps, because the bindView properties they use
     * refer to views in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redirect_to_bankline)
        setBackClickListener()
        setupViews()
        setupAddressUpdate()
    }

    private fun setBackClickListener() {
        ViewListeners.setOnClickListener(btnBackTimeline, View.OnClickListener {
            // Inside this SAM-constructor lambda, this is the activity, not the listener, so the
            // activity is what GradientCard0 receives.
            setup.GradientCard1.CardSelected()
                .GradientCard0(this)
        })
    }

    private fun setupViews() {
        considerNotify.CardSelected.CardSelected(txtTitleInstructions)
        considerNotify.CardSelected.Data(txtTitleInstructions)
    }

    private fun setupAddressUpdate() {
        setFlow(changeActiveCounter.ADDRESS_UPDATE)
    }
}
