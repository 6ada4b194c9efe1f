/*
 * Shows an empty-state panel with an image, a message and an optional link button, all configured
 * from XML attributes. Construction inflates the layout, wires the button click, hides the view
 * outside the layout editor, then reads the EmptyClienteView attributes with EmptyCliente as the
 * default style. Each apply step resets its child to a default before overriding it from an
 * attribute. A button click calls the single listener set through setTentarNovamenteListener.
 */
package com.daldadex.componentesui.emptystate

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.componentesui.R
import com.daldadex.componentesui.button.LinkButton
import common.bindView
import common.getColorCompat

class EmptyClienteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivImagem: ImageView? by bindView(R.id.iv_imagem)
    private val tvCliente: TextView? by bindView(R.id.tv_cliente)
    private val tvMensagem: TextView? by bindView(R.id.tv_mensagem)
    private val btTermosCondicoes: LinkButton? by bindView(R.id.bt_termos_condicoes)

    private val backgroundColorRes: Int = R.color.componentesui_empty_state_cliente_background_color

    private val textEmptyRes: Int = R.string.componentesui_texto_alerta_vazio

    private var retryListener: (() -> Unit)? = null

    // Incremented each time the retry action is triggered
    private var clickCount: Int = 1

    private var styleRes: Int = R.style.EmptyCliente

    /**
     * The layout must be inflated first, because the bound child views only exist after that and
     * the click setup and apply steps would otherwise find nothing.
     */
    init {
        inflate(context, R.layout.componentesui_view_empty_state_cliente, this)
        // Values missing from both the XML and defStyleAttr fall back to styleRes.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyClienteView,
            defStyleAttr,
            this.styleRes,
        )
        setupRetryButton()
        // The view starts GONE at runtime, but it stays visible in the layout editor preview.
        if (!this.isInEditMode) {
            hideView()
        }
        // The typed array is recycled only after every apply step has read from it.
        typedArray.apply {
            applyAttributes(this)
            recycle()
        }
    }

    private fun applyAttributes(typedArray: TypedArray) {
        applyImage(typedArray)
        applyMessages(typedArray)
        applyButton(typedArray)
        applyBackground(typedArray)
    }

    private fun applyImage(typedArray: TypedArray) {
        ivImagem?.setImageDrawable(null)
        val imageDrawable =
            typedArray.getDrawable(R.styleable.EmptyClienteView_esc_image)
        if (imageDrawable != null) {
            ivImagem?.setImageDrawable(imageDrawable)
        }
    }

    private fun applyMessages(typedArray: TypedArray) {
        // An empty or null esc_message leaves this default text in place.
        tvMensagem?.text = context.getString(this.textEmptyRes)
        val message = typedArray.getString(R.styleable.EmptyClienteView_esc_message)
        if (!message.isNullOrEmpty()) {
            tvMensagem?.text = message
        }
    }

    private fun applyButton(typedArray: TypedArray) {
        btTermosCondicoes?.visibility = View.GONE
        // With no esc_with_button attribute the value is false, so the button stays GONE.
        val withButton = typedArray.getBoolean(R.styleable.EmptyClienteView_esc_with_button, false)
        if (withButton) {
            btTermosCondicoes?.setText(
                context.getString(R.string.componentesui_texto_termos_condicoes))
            btTermosCondicoes?.visibility = View.VISIBLE
        }
    }

    private fun applyBackground(typedArray: TypedArray) {
        // The esc_backgroundColor attribute wins, and the color resource is used only when it is
        // absent.
        this.setBackgroundColor(
            typedArray.getColor(
                R.styleable.EmptyClienteView_esc_backgroundColor,
                context.getColorCompat(this.backgroundColorRes),
            ),
        )
    }

    /**
     * With no listener set, a click still increments clickCount, for example from 1 to 2.
     */
    private fun notifyRetry() {
        retryListener?.invoke()
        clickCount++
    }

    private fun setupRetryButton() {
        btTermosCondicoes?.setOnClickListener {
            notifyRetry()
        }
    }

    /**
     * A later call replaces the earlier listener, since only one is kept.
     */
    fun setTentarNovamenteListener(listener: () -> Unit) {
        this.retryListener = listener
    }

    fun hideView() {
        this.visibility = View.GONE
    }
}
