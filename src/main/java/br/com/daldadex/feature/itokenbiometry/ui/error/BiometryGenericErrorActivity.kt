package br.com.daldadex.feature.itokenbiometry.ui.error

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import core.R

/**
 * The biometry flow's error screen, opened by [BaseActivity.errorState]. With the "ERROR AWARE BUNDLE"
 * flag set the client has been told the error ends the flow: the button goes back to the host app's
 * start; without it the button only closes this screen so the client can try again.
 */
class BiometryGenericErrorActivity : BaseActivity() {

    private val awareError by lazy { intent?.extras?.getBoolean(ERROR_AWARE_BUNDLE) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply { setText(R.string.error_generic_title) }
        val message = TextView(this).apply { setText(R.string.error_generic_description_message) }
        val button = Button(this).apply {
            setText(if (awareError) R.string.back_to_home else R.string.try_again)
            background = commonViewModel.primaryButtonBackground
            setTextColor(Color.parseColor(commonViewModel.primaryButtonTextColor))
            setOnClickListener { leave() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(message)
            addView(button)
        })
    }

    override fun onStart() {
        super.onStart()
        commonViewModel.trackState(if (awareError) "BiometriaFacial:ErroCiente" else "BiometriaFacial:ErroGenerico")
    }

    /** Back does nothing here; the button is the only way out. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Ignore
    }

    private fun leave() {
        if (awareError) {
            commonViewModel.trackAction("BTN:Login:BiometriaFacialBotao:VoltarInicio_Erro")
            commonViewModel.finishFlow()
        } else {
            commonViewModel.trackAction("BTN:Login:BiometriaFacialBotao:TentarNovamente_Erro")
        }
        finishModule()
    }

    private companion object {
        const val ERROR_AWARE_BUNDLE = "ERROR AWARE BUNDLE"
    }
}
