package br.com.daldadex.feature.itokenbiometry.ui.itoken.status

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import core.R

/**
 * Shown by [BaseActivity.iTokenInstalledState] once the iToken is enabled on this device: the flow
 * is over, and the button hands control back to the host app.
 */
class ItokenEnabledActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply {
            setText(R.string.facial_recognition_toolbar_title)
            setTextColor(Color.parseColor(commonViewModel.colorTitleToolbar))
            setBackgroundColor(Color.parseColor(commonViewModel.toolbarBackgroundColor))
        }
        val button = Button(this).apply {
            setText(R.string.back_to_home)
            background = commonViewModel.primaryButtonBackground
            setTextColor(Color.parseColor(commonViewModel.primaryButtonTextColor))
            setOnClickListener {
                commonViewModel.trackAction("BTN:Login:BiometriaFacialBotao:VoltarInicio_iTokenHabilitado")
                commonViewModel.finishFlow()
                finishModule()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(button)
        })
    }

    override fun onStart() {
        super.onStart()
        commonViewModel.trackState("BiometriaFacial:iTokenHabilitado")
    }

    /** Back does nothing here; the button is the only way out. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Ignore
    }
}
