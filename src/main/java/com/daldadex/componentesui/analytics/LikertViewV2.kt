/*
 * A five-option rating widget: the constructor loads default icons and labels from resources and
 * lets styled attributes override them. It then inflates a layout and gives each of five buttons a
 * pair of images, black-and-white and coloured, plus a label. Tapping a button, or calling
 * setLikert with an index from 0 to 4, cross-fades that button from its black-and-white image to
 * its coloured one and then makes all five buttons unclickable. Only taps call analysticsListener,
 * each passing the LikertTrackAction bound to its button. Setup order matters: resource defaults,
 * then readStyledAttributes, then applyAttributes, because each step falls back on the fields the
 * previous one filled.
 */
package com.daldadex.componentesui.analytics

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import componentesui.LikertAnalyticsListener
import componentesui.LikertTrackAction
import componentesui.R

/**
 * attrs and defStyleAttr are kept as properties because readStyledAttributes, a method rather than
 * the init block, needs them.
 */
class LikertViewV2 @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults for the title and for each option's coloured icon, black-and-white icon and label;
     * init fills them from resources and readStyledAttributes may replace each one. The lateinit
     * labels are read in the apply methods, so they must be set before applyAttributes runs.
     */
    private lateinit var question: String
    private var badIcon: Drawable? = null
    private var badIconBw: Drawable? = null
    private lateinit var badLabel: String
    private var dislikedIcon: Drawable? = null
    private var dislikedIconBw: Drawable? = null
    private lateinit var dislikedLabel: String
    private var dontKnowIcon: Drawable? = null
    private var dontKnowIconBw: Drawable? = null
    private lateinit var dontKnowLabel: String
    private var likedIcon: Drawable? = null
    private var likedIconBw: Drawable? = null
    private lateinit var likedLabel: String
    private var lovedIcon: Drawable? = null
    private var lovedIconBw: Drawable? = null
    private lateinit var lovedLabel: String

    /**
     * Receives one onLikertTrack call per tap on an option; while null, taps are not reported, and
     * setLikert never reports.
     */
    var analysticsListener: LikertAnalyticsListener? = null

    /**
     * Drawable pairs actually bound to each button, chosen in the apply methods; setLikert reuses
     * them, so a selection made in code shows the same images as a tap.
     */
    private var selectedBad: Drawable? = null
    private var selectedBadBw: Drawable? = null
    private var selectedDisliked: Drawable? = null
    private var selectedDislikedBw: Drawable? = null
    private var selectedDontKnow: Drawable? = null
    private var selectedDontKnowBw: Drawable? = null
    private var selectedLiked: Drawable? = null
    private var selectedLikedBw: Drawable? = null
    private var selectedLoved: Drawable? = null
    private var selectedLovedBw: Drawable? = null

    /**
     * Index of the chosen option, 0 to 4, or null while nothing is chosen.
     */
    private var selectedIndex: Int? = null

    /**
     * Nullable because findViewById returns null when the inflated layout lacks an id; every use
     * goes through a safe call, so a missing view is skipped without error.
     */
    private val questionView: TextView?
    private val badButton: Button?
    private val badText: TextView?
    private val dislikedButton: Button?
    private val dislikedText: TextView?
    private val dontKnowButton: Button?
    private val dontKnowText: TextView?
    private val likedButton: Button?
    private val likedText: TextView?
    private val lovedButton: Button?
    private val lovedText: TextView?

    init {
        // Resource defaults are loaded first so that each styled-attribute read afterwards has a
        // value to fall back on.
        with(context) {
            question = getString(R.string.componentesui_likert_o_que_achou)
            badIcon = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_ruim)
            badIconBw = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_ruim_n)
            badLabel = getString(R.string.componentesui_likert_ruim)
            dislikedIcon = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_n_gostei)
            dislikedIconBw = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_n_gostei_n)
            dislikedLabel = getString(R.string.componentesui_likert_n_gostei)
            dontKnowIcon = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_sei_la)
            dontKnowIconBw =
                ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_sei_la_n)
            dontKnowLabel = getString(R.string.componentesui_likert_sei_la)
            likedIcon = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_gostei)
            likedIconBw =
                ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_gostei_n)
            likedLabel = getString(R.string.componentesui_likert_gostei)
            lovedIcon = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_adorei)
            lovedIconBw = ContextCompat.getDrawable(this, R.drawable.componentes_ui_ic_adorei_n)
            lovedLabel = getString(R.string.componentesui_likert_adorei)
        }

        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the lookups below search the inflated children.
        val view = inflate(context, R.layout.componentesui_view_likert_v2, this)

        questionView = view.findViewById(R.id.text_what_did_you_thing)

        badButton = view.findViewById(R.id.btnBad)
        badText = view.findViewById(R.id.textBad)
        dislikedButton = view.findViewById(R.id.btDisliked)
        dislikedText = view.findViewById(R.id.textDisliked)
        dontKnowButton = view.findViewById(R.id.btIDontKonw)
        dontKnowText = view.findViewById(R.id.textIDontKnow)
        likedButton = view.findViewById(R.id.btLiked)
        likedText = view.findViewById(R.id.textLiked)
        lovedButton = view.findViewById(R.id.btLoved)
        lovedText = view.findViewById(R.id.textLoved)

        // Must run before the second TypedArray below, because applyAttributes falls back on the
        // fields this call updates.
        readStyledAttributes()

        // This read passes no defStyleAttr or default style, so values from R.style.LikertView
        // reach the apply methods only through the fields that readStyledAttributes filled.
        this.context.obtainStyledAttributes(attrs, R.styleable.LikertView).apply {
            applyAttributes(this)

            recycle()
        }
    }

    /**
     * Define a opção selecionada -resposta
     * @param likertIndex índice da seleção: 0 ruim, 1 não gostei, 2 sei lá, 3 gostei, 4 adorei
     */
    fun setLikert(likertIndex: Int) {
        // Any index outside 0..4 matches no branch and changes nothing; a valid index animates the
        // button and locks the view just as a tap does, but sends nothing to analysticsListener.
        when (likertIndex) {
            0 -> {
                animateButton(badButton, arrayOf(selectedBadBw, selectedBad))
                selectedIndex = likertIndex
            }
            1 -> {
                animateButton(dislikedButton, arrayOf(selectedDislikedBw, selectedDisliked))
                selectedIndex = likertIndex
            }
            2 -> {
                animateButton(dontKnowButton, arrayOf(selectedDontKnowBw, selectedDontKnow))
                selectedIndex = likertIndex
            }
            3 -> {
                animateButton(likedButton, arrayOf(selectedLikedBw, selectedLiked))
                selectedIndex = likertIndex
            }
            4 -> {
                animateButton(lovedButton, arrayOf(selectedLovedBw, selectedLoved))
                selectedIndex = likertIndex
            }
        }
    }

    /**
     * Builds a two-layer TransitionDrawable from drawableList and installs it as the button
     * background. Layer 0 shows first and layer 1 fades in over time milliseconds, 200 by default.
     * Callers pass the black-and-white image first, so the button fades from black-and-white to
     * colour. With crossfade on, the first layer fades out while the second fades in, rather than
     * the second being drawn over it.
     */
    private fun animateButton(button: Button?, drawableList: Array<Drawable?>, time: Int = 200) {
        val td = TransitionDrawable(drawableList)
        button?.background = td
        td.isCrossFadeEnabled = true
        td.startTransition(time)
        // Every animation ends with all five buttons unclickable, so after one selection further
        // taps are ignored.
        disableButtons()
    }

    /**
     * The five set*Icons methods differ only in the button and LikertTrackAction they pass; each
     * puts the black-and-white image first to match animateButton.
     */
    private fun setBadIcons(icon: Drawable?, iconBw: Drawable?) {
        bindButton(badButton, arrayOf(iconBw, icon), LikertTrackAction.LIKERT_VIEW_RUIM_TRACK_ACTION)
    }

    private fun setDislikedIcons(icon: Drawable?, iconBw: Drawable?) {
        bindButton(dislikedButton, arrayOf(iconBw, icon), LikertTrackAction.LIKERT_VIEW_NAO_GOSTEI_TRACK_ACTION)
    }

    private fun setDontKnowIcons(icon: Drawable?, iconBw: Drawable?) {
        bindButton(dontKnowButton, arrayOf(iconBw, icon), LikertTrackAction.LIKERT_VIEW_SEI_LA_TRACK_ACTION)
    }

    private fun setLikedIcons(icon: Drawable?, iconBw: Drawable?) {
        bindButton(likedButton, arrayOf(iconBw, icon), LikertTrackAction.LIKERT_VIEW_GOSTEI_TRACK_ACTION)
    }

    private fun setLovedIcons(icon: Drawable?, iconBw: Drawable?) {
        bindButton(lovedButton, arrayOf(iconBw, icon), LikertTrackAction.LIKERT_VIEW_ADOREI_TRACK_ACTION)
    }

    /**
     * The index is resolved once, here, by comparing the button with the five fields; for example
     * lovedButton gives 4. The listener captures that index together with drawableList and track.
     * A null button gets no listener.
     */
    private fun bindButton(likertButton: Button?, drawableList: Array<Drawable?>, track: LikertTrackAction) {
        val likertIndex = when (likertButton) {
            badButton -> 0
            dislikedButton -> 1
            dontKnowButton -> 2
            likedButton -> 3
            lovedButton -> 4
            else -> null
        }
        // Click path: animate, store the index, report the track action, then disable.
        // analysticsListener is read at tap time, so it can be assigned after construction.
        likertButton?.setOnClickListener {
            animateButton(likertButton, drawableList)
            selectedIndex = likertIndex
            analysticsListener?.onLikertTrack(track)
            disableButtons()
        }
    }

    /**
     * Only isClickable is cleared; the buttons stay enabled and keep their listeners, so setting
     * isClickable back to true would let taps through again.
     */
    private fun disableButtons() {
        badButton?.isClickable = false
        dislikedButton?.isClickable = false
        dontKnowButton?.isClickable = false
        likedButton?.isClickable = false
        lovedButton?.isClickable = false
    }

    /**
     * Reads with defStyleAttr and R.style.LikertView as the default style, so a value can come
     * from the tag, the theme or that style. Any attribute that is absent keeps the resource
     * default loaded in init. The array is recycled before returning.
     */
    private fun readStyledAttributes() {
        context.obtainStyledAttributes(
            attrs, R.styleable.LikertView,
            defStyleAttr, R.style.LikertView
        ).apply {
            // getString and getDrawable return null for an absent attribute, which triggers the
            // elvis fallback to the current field.
            question = getString(R.styleable.LikertView_lkt_title) ?: question

            badIcon =
                getDrawable(R.styleable.LikertView_lkt_image_ruim) ?: badIcon
            badIconBw =
                getDrawable(R.styleable.LikertView_lkt_image_ruim_preto_branco) ?: badIconBw
            badLabel = getString(R.styleable.LikertView_lkt_text_ruim) ?: badLabel

            dislikedIcon =
                getDrawable(R.styleable.LikertView_lkt_image_nao_gostei)
                    ?: dislikedIcon
            dislikedIconBw =
                getDrawable(R.styleable.LikertView_lkt_image_nao_gostei_preto_branco)
                    ?: dislikedIconBw
            dislikedLabel = getString(R.styleable.LikertView_lkt_text_nao_gostei)
                ?: dislikedLabel

            dontKnowIcon =
                getDrawable(R.styleable.LikertView_lkt_image_sei_la) ?: dontKnowIcon
            dontKnowIconBw =
                getDrawable(R.styleable.LikertView_lkt_image_sei_la_preto_branco)
                    ?: dontKnowIconBw
            dontKnowLabel =
                getString(R.styleable.LikertView_lkt_text_sei_la) ?: dontKnowLabel

            likedIcon = getDrawable(R.styleable.LikertView_lkt_image_gostei) ?: likedIcon
            likedIconBw =
                getDrawable(R.styleable.LikertView_lkt_image_gostei_preto_branco)
                    ?: likedIconBw
            likedLabel = getString(R.styleable.LikertView_lkt_text_gostei) ?: likedLabel

            lovedIcon = getDrawable(R.styleable.LikertView_lkt_image_adorei) ?: lovedIcon
            lovedIconBw =
                getDrawable(R.styleable.LikertView_lkt_image_adorei_preto_branco)
                    ?: lovedIconBw
            lovedLabel = getString(R.styleable.LikertView_lkt_text_adorei) ?: lovedLabel

            recycle()
        }
    }

    /**
     * Each apply step writes only its own option's fields and views, so their order does not
     * change the result.
     */
    private fun applyAttributes(attributes: TypedArray) {
        applyTitle(attributes)
        applyRuim(attributes)
        applyNaoGostei(attributes)
        applySeiLa(attributes)
        applyGostei(attributes)
        applyAdorei(attributes)
    }

    private fun applyTitle(attributes: TypedArray) {
        questionView?.text = question
        // In Kotlin source, "\\n" is a backslash followed by n, not a newline. A title that
        // contains the literal sequence, as in Line one\nLine two, is therefore read aloud as Line
        // oneLine two, while real newline characters stay in place.
        questionView?.contentDescription = question.replace("\\n", "")

        // The title from the second read is applied only when it is non-empty; question already
        // holds the first read's title, so this changes the text only when the two reads give
        // different values.
        val title = attributes.getString(R.styleable.LikertView_lkt_title)
        if (!title.isNullOrEmpty()) {
            questionView?.text = title
            questionView?.contentDescription = title.replace("\\n", "")
        }
    }

    private fun applyRuim(attributes: TypedArray) {
        selectedBad = attributes.getDrawable(R.styleable.LikertView_lkt_image_ruim)
        selectedBadBw = attributes.getDrawable(R.styleable.LikertView_lkt_image_ruim_preto_branco) ?: badIconBw
        // The fallback for both layers depends only on the coloured image; a missing
        // black-and-white image alone falls back to its field. When it is absent, both layers come
        // from the fields, even if a black-and-white image was set on the tag.
        if (selectedBad == null) {
            selectedBad = badIcon
            selectedBadBw = badIconBw
        }
        // Binds the click listener with the final pair, so a tap fades from selectedBadBw to
        // selectedBad.
        setBadIcons(selectedBad, selectedBadBw)

        badText?.text = badLabel
        badButton?.contentDescription = badLabel.replace("\\n", "")

        // The label override follows the same rule as the title: a missing or empty value keeps
        // badLabel, which already holds any styled value.
        val text = attributes.getString(R.styleable.LikertView_lkt_text_ruim)
        if (!text.isNullOrEmpty()) {
            badText?.text = text
            badButton?.contentDescription = text.replace("\\n", "")
        }
    }

    /**
     * Same steps as applyRuim for the nao_gostei attributes: the coloured image decides whether
     * both layers come from the TypedArray or from dislikedIcon and dislikedIconBw. The listener
     * is then bound and the label and content description are set.
     */
    private fun applyNaoGostei(attributes: TypedArray) {
        selectedDisliked = attributes.getDrawable(
            R.styleable.LikertView_lkt_image_nao_gostei
        )
        selectedDislikedBw = attributes.getDrawable(
            R.styleable.LikertView_lkt_image_nao_gostei_preto_branco
        ) ?: dislikedIconBw
        if (selectedDisliked == null) {
            selectedDisliked = dislikedIcon
            selectedDislikedBw = dislikedIconBw
        }
        setDislikedIcons(selectedDisliked, selectedDislikedBw)

        dislikedText?.text = dislikedLabel
        dislikedButton?.contentDescription = dislikedLabel.replace("\\n", "")

        val text = attributes.getString(R.styleable.LikertView_lkt_text_nao_gostei)
        if (!text.isNullOrEmpty()) {
            dislikedText?.text = text
            dislikedButton?.contentDescription = text.replace("\\n", "")
        }
    }

    /**
     * Same pattern for the sei_la attributes, bound to dontKnowButton with index 2.
     */
    private fun applySeiLa(attributes: TypedArray) {
        selectedDontKnow = attributes.getDrawable(R.styleable.LikertView_lkt_image_sei_la)
        selectedDontKnowBw = attributes.getDrawable(R.styleable.LikertView_lkt_image_sei_la_preto_branco) ?: dontKnowIconBw
        if (selectedDontKnow == null) {
            selectedDontKnow = dontKnowIcon
            selectedDontKnowBw = dontKnowIconBw
        }
        setDontKnowIcons(selectedDontKnow, selectedDontKnowBw)

        dontKnowText?.text = dontKnowLabel
        dontKnowButton?.contentDescription = dontKnowLabel.replace("\\n", "")

        val text = attributes.getString(R.styleable.LikertView_lkt_text_sei_la)
        if (!text.isNullOrEmpty()) {
            dontKnowText?.text = text
            dontKnowButton?.contentDescription = text.replace("\\n", "")
        }
    }

    /**
     * Same pattern for the gostei attributes, bound to likedButton with index 3.
     */
    private fun applyGostei(attributes: TypedArray) {
        selectedLiked = attributes.getDrawable(R.styleable.LikertView_lkt_image_gostei)
        selectedLikedBw = attributes.getDrawable(R.styleable.LikertView_lkt_image_gostei_preto_branco) ?: likedIconBw
        if (selectedLiked == null) {
            selectedLiked = likedIcon
            selectedLikedBw = likedIconBw
        }
        setLikedIcons(selectedLiked, selectedLikedBw)

        likedText?.text = likedLabel
        likedButton?.contentDescription = likedLabel.replace("\\n", "")

        val text = attributes.getString(R.styleable.LikertView_lkt_text_gostei)
        if (!text.isNullOrEmpty()) {
            likedText?.text = text
            likedButton?.contentDescription = text.replace("\\n", "")
        }
    }

    /**
     * Same pattern for the adorei attributes, bound to lovedButton with index 4, the last option.
     */
    private fun applyAdorei(attributes: TypedArray) {
        selectedLoved = attributes.getDrawable(R.styleable.LikertView_lkt_image_adorei)
        selectedLovedBw = attributes.getDrawable(R.styleable.LikertView_lkt_image_adorei_preto_branco) ?: lovedIconBw
        if (selectedLoved == null) {
            selectedLoved = lovedIcon
            selectedLovedBw = lovedIconBw
        }
        setLovedIcons(selectedLoved, selectedLovedBw)

        lovedText?.text = lovedLabel
        lovedButton?.contentDescription = lovedLabel.replace("\\n", "")

        val text = attributes.getString(R.styleable.LikertView_lkt_text_adorei)
        if (!text.isNullOrEmpty()) {
            lovedText?.text = text
            lovedButton?.contentDescription = text.replace("\\n", "")
        }
    }

    companion object
}
