/*
 * A like/dislike feedback widget that inflates a layout with a title and two icon buttons, styles
 * them from XML attributes or resource defaults, and records one choice. A choice can come from a
 * tap, from setFeedback, or from the initial attribute. It swaps that button's text to its clicked
 * icon and stores the choice in mCLickedState. It then sends a tracking action to the listener, if
 * one is set, and turns off clicking on both buttons. Once a choice is stored, every later choice
 * is ignored. The public setters restyle the title and icons after construction.
 */
package com.daldadex.componentesui.analytics

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.componentesui.button.ButtonIconView
import common.AnalyticsListener
import common.BINARY_FEEDBACK_GOSTEI_TRACK_ACTION
import common.BINARY_FEEDBACK_NAO_GOSTEI_TRACK_ACTION
import common.R
import common.getColorCompat
import common.logException

class ItauBinaryFeedback @JvmOverloads constructor(
    context: Context,
    private val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    // null while nothing was chosen, 0 = like, 1 = dislike
    private var mCLickedState: Int? = null

    private val mDefaultTitle = context.getString(R.string.componentesui_menu_faq_resposta_ajudou)
    private val mDefaultTitleTextColor = context.getColorCompat(R.color.componentesui_252220)
    private val mDefaultLikeIcon = context.getString(R.string.componentesui_fonte_curtir)
    private val mDefaultLikeClickedIcon = context.getString(R.string.componentesui_fonte_curtir_preenchido)
    private val mDefaultDislikeIcon = context.getString(R.string.componentesui_fonte_descurtir)
    private val mDefaultDislikeClickedIcon = context.getString(R.string.componentesui_fonte_descurtir_preenchido)
    private val mDefaultTextIconColor = context.getColorCompat(R.color.componentesui_2581C4)

    /**
     * Text the like button shows once liked. applyAttributes or setLikeClickedIcon replace it, and
     * it is read only in selectLike or for an already-made choice.
     */
    private var mGostei = mDefaultLikeClickedIcon
    private var mNaoGostei = mDefaultDislikeClickedIcon

    private var titleView: TextView? = null
    private var likeButton: ButtonIconView? = null
    private var dislikeButton: ButtonIconView? = null
    private var analyticsListener : AnalyticsListener? = null

    init {
        View.inflate(context, R.layout.componentesui_itau_binary_feedback, this)
        titleView = findViewById(R.id.texto_info_util)
        // In the layout editor both buttons stay null, so every later button call becomes a no-op
        // through the safe calls.
        if(!isInEditMode){
            likeButton = findViewById(R.id.texto_icon_curtir)
            dislikeButton = findViewById(R.id.texto_icon_descurtir)
        }


        // The TypedArray is read entirely inside applyAttributes and must not be used after
        // recycle.
        val style = context.obtainStyledAttributes(attributes, R.styleable.BinaryFeedback)
        applyAttributes(style)
        style.recycle()
    }

    fun setAnalyticsListener(listener: AnalyticsListener?){
        analyticsListener = listener
    }

    fun setTitle(value: String){ titleView?.text=value }

    fun setLikeIcon(value: String){ likeButton?.setText(value)}

    fun setDislikeiIcon(value: String){ dislikeButton?.setText(value) }

    /**
     * Only 0 and 1 select anything; null or any other number, such as the attribute default 3,
     * leaves the state untouched.
     */
    fun setFeedback(index: Int?){
        when(index){
            0 -> selectLike()
            1 -> selectDislike()
        }
    }

    /**
     * The int is first treated as a color resource id; if that lookup throws, the same int is
     * applied as a raw color value. A null argument changes nothing.
     */
    fun setTitleTextColor(color: Int?){
        color?.let {
            try {
                titleView?.setTextColor(context.getColorCompat(it))
            } catch (ex: Exception) {
                titleView?.setTextColor(color ?: mDefaultTitleTextColor)
            }
        }
    }

    /**
     * An unparsable string such as "blue-ish" makes parseColor throw, and the exception is logged
     * while the current color stays.
     */
    fun setTitleTextColor(hexColor: String){
        try {
            val color = Color.parseColor(hexColor)
            titleView?.setTextColor(color)
        }catch (ex: Exception){
            ex.logException()
        }
    }
    fun setIconTextColor(color: Int?){
        color?.let {
            try {
                likeButton?.setTextColor(context.getColorCompat(it))
                dislikeButton?.setTextColor(context.getColorCompat(it))
            } catch (ex: Exception) {
                likeButton?.setTextColor(color ?: mDefaultTitleTextColor)
                dislikeButton?.setTextColor(color ?: mDefaultTitleTextColor)
            }
        }
    }

    fun setIconTextColor(hexColor: String){
        try {
            val color = Color.parseColor(hexColor)
            likeButton?.setTextColor(color)
            dislikeButton?.setTextColor(color)
        }catch (ex: Exception){
            ex.logException()
        }
    }
    /**
     * The new icon is shown at once only if "like" is already chosen; otherwise it waits for
     * selectLike.
     */
    fun setLikeClickedIcon(icon: String){
        mGostei = icon
        if(mCLickedState == 0){
            likeButton?.setText(mGostei)
        }
    }

    /**
     * Mirrors setLikeClickedIcon for the dislike side, keyed on state 1.
     */
    fun setDislikeClickedIcon(icon: String){
        mNaoGostei = icon
        if(mCLickedState == 1){
            dislikeButton?.setText(mNaoGostei)
        }
    }

    private fun applyAttributes(style: TypedArray) {
        titleView?.text = style.getString(R.styleable.BinaryFeedback_bf_title) ?: mDefaultTitle
        titleView?.setTextColor(style.getColor(R.styleable.BinaryFeedback_bf_title_text_color, mDefaultTitleTextColor))

        likeButton?.setText(
            style.getString(R.styleable.BinaryFeedback_bf_icon_gostei) ?: mDefaultLikeIcon
        )
        dislikeButton?.setText(
            style.getString(R.styleable.BinaryFeedback_bf_icon_nao_gostei) ?: mDefaultDislikeIcon
        )

        // One color is shared by both icon buttons.
        val iconColor = style.getColor(R.styleable.BinaryFeedback_bf_icon_text_color, mDefaultTextIconColor)

        likeButton?.setTextColor(iconColor)
        dislikeButton?.setTextColor(iconColor)

        mGostei = style.getString(R.styleable.BinaryFeedback_bf_icon_gostei_preenchido) ?: mDefaultLikeClickedIcon
        mNaoGostei = style.getString(R.styleable.BinaryFeedback_bf_icon_nao_gostei_preenchido) ?: mDefaultDislikeClickedIcon

        // The listener cannot be set before the constructor finishes, so a preselection made here
        // tracks no action.
        setFeedback(style.getInt(R.styleable.BinaryFeedback_bf_init_clicked, 3))

        // View.setOnClickListener also marks a view clickable, so after a preselection the buttons
        // accept taps again and only the null check in selectLike and selectDislike blocks a
        // second choice.
        likeButton?.setOnClickListener(View.OnClickListener { selectLike() })
        dislikeButton?.setOnClickListener(View.OnClickListener { selectDislike() })

    }

    private fun disableButtons(){
        likeButton?.setClickable(false)
        dislikeButton?.setClickable(false)
    }

    /**
     * Returns early once any choice exists, so neither a second tap nor setFeedback can overwrite
     * or re-track the first answer.
     */
    private fun selectLike() {
        if (mCLickedState != null) return

        likeButton?.setText(mGostei)
        mCLickedState = 0
        analyticsListener?.trackAction(BINARY_FEEDBACK_GOSTEI_TRACK_ACTION)
        disableButtons()
    }

    private fun selectDislike() {
        if (mCLickedState != null) return

        dislikeButton?.setText(mNaoGostei)
        mCLickedState = 1
        analyticsListener?.trackAction(BINARY_FEEDBACK_NAO_GOSTEI_TRACK_ACTION)
        disableButtons()
    }

    companion object
}
