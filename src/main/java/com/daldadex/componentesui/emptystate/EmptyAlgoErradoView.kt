/*
 * Shows a full-screen error state whose title, message, image, background and retry button come
 * from XML attributes, with defaults from string, color and drawable resources. The constructor
 * inflates the layout, reads style values, wires the retry button, hides the view outside the
 * layout editor, and then applies the attributes to the child views. Each time the view becomes
 * visible it picks one of three states: no-connection text when offline, a final message once
 * retries pass three, or the retry footer otherwise. Retry clicks call the registered callback and
 * raise the count that drives that choice.
 */
package com.daldadex.componentesui.emptystate

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daldadex.componentesui.R
import com.daldadex.componentesui.button.LinkButton
import common.AnalyticsListener
import o.ConnectivityChecker

/**
 * View presented when some error occurs
 */
class EmptyAlgoErradoView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var analysticsDependency: AnalyticsListener? = null
    fun setAnalysticsListener(analyticsDepencency: AnalyticsListener?){
        this.analysticsDependency = analyticsDepencency
    }

    // hideButton value read from the style in readStyleAttributes
    private var styleHideButton = false

    /**
     * Called on every retry button click, before the retry count is raised; when null, clicks only
     * raise the count.
     */
    private var retryListener: (() -> Unit)? = null
    fun setTentarNovamenteListener(action: () -> Unit) {
        retryListener = action
    }

    private var titleColor = ContextCompat.getColor(context, R.color.componentesui_empty_state_algo_errado_title_color)
    private var titleText: String = context.resources.getString(R.string.componentesui_titulo_erro_generico)
    private var messageText: String = context.resources.getString(R.string.componentesui_texto_erro_generico)
    private var finalMessageText: String = context.resources.getString(R.string.componentesui_texto_final_error_generico)
    private var retryText: String = context.resources.getString(R.string.componentesui_tentar_novamente_erro_generico)

    private var image: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.componentes_ui_alerta_celular_roxo)
    private var backgroundColor =
        ContextCompat.getColor(context, R.color.componentesui_empty_state_algo_errado_background_color)
    /**
     * Default style passed to the second attribute read in init.
     */
    private var styleRes = R.style.EmptyAlgoErradoView
    /**
     * Replaced in applyButton by the esae_hideButton attribute, then read by updateFooter to keep
     * the button hidden.
     */
    private var hideButton = styleHideButton
    /**
     * Starts at 1 and grows by one per retry click; values above 3 switch the next show to the
     * final message. Example: three clicks take it from 1 to 4, so the next change to VISIBLE
     * hides the button.
     */
    private var retryCount: Int = 1

    init {
        View.inflate(context, R.layout.componentesui_view_empty_state_algo_errado, this)
        readStyleAttributes()
        // Second read of the same attributes, kept open until applyAttributes has used it and then
        // recycled.
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyAlgoErradoView, defStyle, styleRes)

        setupRetryButton()

        // Starts hidden at runtime so callers show it only on error, while the layout editor keeps
        // it visible for preview. Hiding here does not trigger the state choice in setVisibility,
        // which only reacts to VISIBLE.
        if (!this.isInEditMode) {
            hide()
        }

        applyAttributes(a)

        a.recycle()
    }

    override fun setVisibility(visibility: Int) {
        val oldVisibility = this.visibility
        super.setVisibility(visibility)
        // Only a change to VISIBLE picks a state, so setting VISIBLE on an already visible view
        // leaves its content as it is. Connectivity is checked first, so being offline wins over a
        // high retry count.
        if (oldVisibility != visibility && visibility == View.VISIBLE) {
            if (!ConnectivityChecker.isConnected(context)) {
                showNoConnection()
            } else if (retryCount > 3) {
                updateFinalMessage()
            } else {
                updateFooter()
            }
        }
    }

    fun resetRetryCount() {
        retryCount = 1
    }

    fun hide() {
        this.visibility = View.GONE
    }

    /**
     * Reads the title color, background color, hide-button flag and image using the class's
     * default style, keeping the resource defaults when an attribute is absent.
     */
    private fun readStyleAttributes() {

        val a = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyAlgoErradoView, defStyle, R.style.EmptyAlgoErradoView)
        a.apply {
            titleColor = a.getColor(R.styleable.EmptyAlgoErradoView_esae_titleColor, titleColor)
            backgroundColor = a.getColor(R.styleable.EmptyAlgoErradoView_esae_backgroundColor, backgroundColor)
            styleHideButton = a.getBoolean(R.styleable.EmptyAlgoErradoView_esae_hideButton, styleHideButton)

            a.getDrawable(R.styleable.EmptyAlgoErradoView_esae_image)?.apply {
                image = this
            }
        }
        a.recycle()
    }

    private fun applyAttributes(a: TypedArray) {
        applyImage(a)
        applyBackground(a)
        applyTexts(a)
        applyButton(a)
    }

    /**
     * Clears the image first, so the view shows no image unless the esae_image attribute supplies
     * one.
     */
    private fun applyImage(a: TypedArray) {
        imageView()?.apply {
            setImageDrawable(null)

            (a.getDrawable(R.styleable.EmptyAlgoErradoView_esae_image))?.apply {
                setImageDrawable(this)
            }
        }
    }

    /**
     * Default resource texts go in first; each of the title, text and extra_text attributes
     * replaces its default only when non-empty.
     */
    private fun applyTexts(a: TypedArray) {
        titleView()?.text = titleText
        titleView()?.setTextColor(a.getColor(R.styleable.EmptyAlgoErradoView_esae_titleColor, titleColor))
        messageView()?.text = messageText
        finalMessageView()?.text = finalMessageText

        a.getText(R.styleable.EmptyAlgoErradoView_esae_title)
            ?.takeIf { !it.isNullOrEmpty() }
            ?.also { titleView()?.text = it }

        a.getText(R.styleable.EmptyAlgoErradoView_esae_text)
            ?.takeIf { !it.isNullOrEmpty() }
            ?.also { messageView()?.text = it }

        a.getText(R.styleable.EmptyAlgoErradoView_esae_extra_text)
            ?.takeIf { !it.isNullOrEmpty() }
            ?.also { finalMessageView()?.text = it }
    }

    private fun applyBackground(a: TypedArray) {
        this.setBackgroundColor(
            a.getColor(
                R.styleable.EmptyAlgoErradoView_esae_backgroundColor,
                backgroundColor
            )
        )
    }

    private fun applyButton(a: TypedArray) {
        // An absent attribute means the button is shown.
        hideButton = a.getBoolean(R.styleable.EmptyAlgoErradoView_esae_hideButton, false)

        if (hideButton) {
            retryButton()?.visibility = View.GONE
        } else {
            retryButton()?.visibility = View.VISIBLE
            retryButton()?.setText(retryText)

            // A non-empty button_text attribute overrides the default retry label.
            a.getText(R.styleable.EmptyAlgoErradoView_esae_button_text)
                ?.takeIf { !it.isNullOrEmpty() }
                ?.apply {
                    retryButton()?.setText(this)
                }
        }
    }

    private fun setupRetryButton() {
        retryButton()?.setOnClickListener {
            onRetry()
        }
    }

    /**
     * The callback runs before the increment, so it sees the count of the attempt just made.
     */
    private fun onRetry() {
        retryListener?.invoke()
        retryCount++
    }

    /**
     * Only title and message change; the image, button and final message keep their previous
     * state. Resetting the count gives three more retries once the device is connected.
     */
    private fun showNoConnection() {
        titleView()?.setText(R.string.componentesui_titulo_erro_sem_conexao)
        messageView()?.setText(R.string.componentesui_texto_erro_sem_conexao)
        resetRetryCount()
    }

    private fun updateFooter() {
        finalMessageView()?.visibility = View.GONE

        if (!hideButton) {
            retryButton()?.visibility = View.VISIBLE
        }
    }

    /**
     * The final message is made visible only when it has text.
     */
    private fun updateFinalMessage() {
        retryButton()?.visibility = View.GONE

        finalMessageView()?.also {
            if (!it.text.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each lookup searches the hierarchy on every call and may return null, which every caller
     * handles with safe calls.
     */
    private fun imageView(): ImageView? {
        return this.findViewById(R.id.iv_imagem)
    }

    private fun titleView(): TextView? {
        return this.findViewById(R.id.tv_algo_errado)
    }

    private fun messageView(): TextView? {
        return this.findViewById(R.id.tv_mensagem)
    }

    private fun finalMessageView(): TextView? {
        return this.findViewById(R.id.tv_mensagem_final)
    }

    private fun retryButton(): LinkButton? {
        return this.findViewById(R.id.bt_tentar_novamente)
    }

    companion object
}
