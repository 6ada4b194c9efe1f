/*
 * An empty-state panel that inflates its own layout and reads styled attributes for an image, a
 * title, an optional message, an optional retry button and a background. Outside the layout editor
 * it starts hidden. Each button click calls a listener supplied by the caller and counts the
 * attempt. Each change to VISIBLE checks connectivity. When offline, the panel swaps in
 * connection-error texts and resets the count; when online and the count has passed the limit, it
 * hides the retry button.
 */
package com.daldadex.componentesui.emptystate

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daldadex.componentesui.R
import com.daldadex.componentesui.button.LinkButton
import common.bindOptionalView
import o.ConnectivityChecker

class EmptyConsultaView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivImagem: ImageView? by bindOptionalView(R.id.iv_imagem)
    private val tvTitulo: TextView? by bindOptionalView(R.id.tv_titulo)
    private val tvMensagem: TextView? by bindOptionalView(R.id.tv_mensagem)
    private val btAcao: LinkButton? by bindOptionalView(R.id.bt_acao)

    private val defaultBackgroundColor: Int = R.color.componentesui_empty_state_consulta_background_color
    private val emptyText: Int = R.string.componentesui_texto_alerta_vazio
    private val defaultStyle: Int = R.style.EmptyConsulta

    private var retryListener: (() -> Unit)? = null
    /**
     * Starts at 1 and rises once per click, so it passes MAX_CLICKS_ALLOWED only after the third
     * click (1 to 4). resetRetryCount and showConnectionError set it back to 1.
     */
    private var retryCount = 1

    init {
        View.inflate(context, R.layout.componentesui_view_empty_state_consulta, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyConsultaView,
            defStyleAttr,
            defaultStyle
        )

        // Going from VISIBLE to GONE passes through the setVisibility override, but the
        // connectivity check there runs only on a change to VISIBLE.
        if (!isInEditMode) {
            hide()
        }

        bindRetryButton()

        applyAttributes(typedArray)

        // Recycled only after every apply step has finished reading from the array.
        typedArray.recycle()
    }

    private fun bindRetryButton() {
        btAcao?.setOnClickListener {
            notifyRetry()
        }
    }

    private fun notifyRetry() {
        // The listener runs before the increment, and the count still rises when no listener is
        // set.
        retryListener?.invoke()
        retryCount++
    }

    private fun applyAttributes(typedArray: TypedArray) {

        applyImage(typedArray)

        applyTitle(typedArray)

        applyMessage(typedArray)

        applyButton(typedArray)

        applyBackground(typedArray)
    }

    private fun applyImage(typedArray: TypedArray) {
        // Cleared first, so an image that comes from the inflated layout is dropped when
        // escs_image is absent.
        ivImagem?.setImageDrawable(null)

        val drawable = typedArray.getDrawable(R.styleable.EmptyConsultaView_escs_image)
        if (drawable != null) {
            ivImagem?.setImageDrawable(drawable)
        }
    }

    private fun applyTitle(typedArray: TypedArray) {
        tvTitulo?.text =
            context.getString(emptyText)

        val title = typedArray.getString(R.styleable.EmptyConsultaView_escs_title)
        // A null or empty escs_title keeps the default empty-state text.
        if (!title.isNullOrEmpty()) {
            tvTitulo?.text = title
        }
    }

    private fun applyMessage(typedArray: TypedArray) {
        tvMensagem?.visibility = GONE

        // escs_message is ignored unless escs_with_extra is true, in which case the message falls
        // back to the same default text as the title.
        if (typedArray.getBoolean(R.styleable.EmptyConsultaView_escs_with_extra, false)) {
            tvMensagem?.text =
                context.getString(emptyText)

            val message = typedArray.getString(R.styleable.EmptyConsultaView_escs_message)
            if (!message.isNullOrEmpty()) {
                tvMensagem?.text = message
            }
            tvMensagem?.visibility = VISIBLE
        }
    }

    private fun applyButton(typedArray: TypedArray) {
        btAcao?.visibility = GONE

        // The button stays GONE unless escs_with_extra's sibling flag escs_with_button is true;
        // its text defaults to the generic retry string.
        if (typedArray.getBoolean(R.styleable.EmptyConsultaView_escs_with_button, false)) {
            btAcao?.setText(
                context.getString(R.string.componentesui_tentar_novamente_erro_generico))

            val buttonText = typedArray.getString(R.styleable.EmptyConsultaView_escs_button_text)
            if (!buttonText.isNullOrEmpty()) {
                btAcao?.setText(buttonText)
            }
            btAcao?.visibility = VISIBLE
        }
    }

    private fun applyBackground(typedArray: TypedArray) {
        setBackgroundColor(
            typedArray.getColor(
                R.styleable.EmptyConsultaView_escs_backgroundColor,
                ContextCompat.getColor(context, defaultBackgroundColor)
            )
        )
    }

    /**
     * Only the texts change here, so a message hidden because escs_with_extra was false stays
     * GONE.
     */
    private fun showConnectionError() {
        tvTitulo?.setText(R.string.componentesui_titulo_erro_sem_conexao)
        
        tvMensagem?.setText(R.string.componentesui_texto_erro_sem_conexao)
        resetRetryCount()
    }

    private fun hideRetryButton() {
        btAcao?.visibility = GONE
    }

    fun hide() {
        visibility = GONE
    }

    fun setTentarNovamenteListener(listener: () -> Unit) {
        retryListener = listener
    }

    fun resetRetryCount() {
        retryCount = 1
    }

    override fun setVisibility(visibility: Int) {
        // Read before the super call, so the checks below run only on a real change; calling
        // VISIBLE on a panel that is already visible does nothing extra.
        val previousVisibility = getVisibility()
        super.setVisibility(visibility)

        if (previousVisibility != visibility) {
            if (visibility == VISIBLE) {
                // Being offline takes priority: the reset inside showConnectionError means the
                // retry limit is not applied on that showing.
                if (!ConnectivityChecker.isConnected(context)) {
                    showConnectionError()
                } else if (retryCount > MAX_CLICKS_ALLOWED) {
                    // Too many retries: stop offering the retry button
                    hideRetryButton()
                }
            }
        }
    }

    companion object {
        private const val MAX_CLICKS_ALLOWED = 3
    }

}
