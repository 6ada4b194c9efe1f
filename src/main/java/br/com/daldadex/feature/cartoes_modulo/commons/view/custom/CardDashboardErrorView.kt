package br.com.daldadex.feature.cartoes_modulo.commons.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView

import support.R
import support.ViewListeners

/**
 * View from Cards Dashboard in case of errors.
 */
class CardDashboardErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    /**
     * These are assigned in init, before any public method can run.
     */
    private lateinit var labelView: TypefacedTextView

    private lateinit var iconView: CustomItauFontTextView
    private lateinit var retryView: TypefacedTextView

    private lateinit var contentDescriptionFormat: String
    private lateinit var tryAgainText: String
    private lateinit var buttonDescriptionFormat: String

    init {
        LayoutInflater.from(context).inflate(R.layout.new_view_card_dashboard_error, this, true)

        labelView = findViewById(R.id.text_view_error_label)
        iconView = findViewById(R.id.icon_alert)
        retryView = findViewById(R.id.text_view_retry)

        // The format strings are read once here and combined on each setError call.
        contentDescriptionFormat = resources.getString(R.string.card_dashboard_error_content_description)
        tryAgainText = resources.getString(R.string.try_again)
        buttonDescriptionFormat = resources.getString(R.string.button_content_description)
    }

    /**
     * Shows the error message and sets the "try again" text to be used on the content description.
     * @param error Error message.
     * @param listener Click listener of the view.
     */
    fun setError(error: String, listener: OnClickListener) {
        labelView.text = error
        // The inner format gets the error and the try-again text. Its result is the one argument
        // of the button format, which wraps it.
        contentDescription =
            String.format(buttonDescriptionFormat,
                String.format(contentDescriptionFormat, error, tryAgainText)
            )
        // The listener goes on the whole card, not only the retry text.
        ViewListeners.setOnClickListener(this, listener)
    }

    /**
     * Sets the text color being displayed on all texts (label, icon and retry).
     * @param color Color of text.
     */
    fun setTextColor(@ColorInt color: Int) {
        labelView.setTextColor(color)
        // The icon view also takes a text color, so all three texts change together.
        iconView.setTextColor(color)
        retryView.setTextColor(color)
    }

}
