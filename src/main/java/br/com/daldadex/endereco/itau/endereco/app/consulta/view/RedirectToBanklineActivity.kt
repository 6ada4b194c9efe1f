package br.com.daldadex.endereco.itau.endereco.app.consulta.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import br.com.daldadex.endereco.itau.endereco.app.BaseActivity

import o.LifecycleDestroyedException
import o.`Lifecycling$1`
import o.Space
import o.ViewListeners
import o.changeActiveCounter
import o.considerNotify
import o.setup

class RedirectToBanklineActivity : BaseActivity(), `Lifecycling$1` {

    private val txtTitleInstructions: TextView by LifecycleDestroyedException.CardSelected(this, Space.GradientDnsDTO.txt_title_instructions)
    private val btnBackTimeline: Button by LifecycleDestroyedException.CardSelected(this, Space.GradientDnsDTO.btn_back_timeline)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Space.GradientCard1.activity_redirect_to_bankline)
        setBackClickListener()
        setupViews()
        setupAddressUpdate()
    }

    private fun setBackClickListener() {
        ViewListeners.setOnClickListener(btnBackTimeline, View.OnClickListener {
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
