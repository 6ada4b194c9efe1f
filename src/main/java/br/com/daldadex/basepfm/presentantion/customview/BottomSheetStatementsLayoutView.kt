/*
 * Builds a bottom-sheet view where the user picks detailed or resumed cards and saves the choice.
 * setInformation reads the stored preference, themes the views, and sets the matching visibility
 * and accessibility checks. It then wires click handlers that flip a local flag, and the apply
 * button writes that flag through PrefUtils before clicking the dismiss button. Each option has an
 * active and an inactive button, and only one of each pair is shown at a time. Only the inactive
 * buttons react to taps.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.basepfm.R
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.PrefUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils
import common.bindView
import common.onClick

/**
 * The JvmOverloads constructor lets the view be created from XML as well as from code, with the
 * attribute set and default style optional.
 */
class BottomSheetStatementsLayoutView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val filterFragmentTitle: TextView by bindView(R.id.filter_configuration_bottomsheet_title)
    private val dismissButton: TextIconView by bindView(R.id.hide_filter_configuration_sheet)
    private val activeBtn: LinearLayout by bindView(R.id.apply_filter_configuration_btn)
    private val slimText: TextView by bindView(R.id.advanced_filter_slim_card_text)
    private val fatText: TextView by bindView(R.id.advanced_filter_fat_card_text)
    /**
     * The field and its id use opposite card names, so whichever layout is bound here is the one
     * shown when cards are not detailed.
     */
    private val fatReleaseCardLayout: LinearLayout by bindView(R.id.card_slim_layout)
    private val slimReleaseCardLayout: LinearLayout by bindView(R.id.card_fat_layout)
    private val activeBtnResumed: LinearLayout by bindView(R.id.active_card_resumed_btn)
    private val inactiveBtnResumed: LinearLayout by bindView(R.id.inactive_card_resumed_btn)
    private val activeBtnDetailed: LinearLayout by bindView(R.id.active_card_detailed_btn)
    private val inactiveBtnDetailed: LinearLayout by bindView(R.id.inactive_card_datailed_btn)
    private val fatCardIcon: ButtonIconView by bindView(R.id.fat_card)
    private val slimCardIcon: ButtonIconView by bindView(R.id.slim_card)
    private val slimCardIcon2: ButtonIconView by bindView(R.id.slim_card_icon_2)
    private val fatCardText: View by bindView(R.id.fat_card_text)
    private val slimCardText: View by bindView(R.id.slim_card_text)
    private val slimCardText2: View by bindView(R.id.slim_card_text_2)
    /**
     * This binds the same id as activeBtnDetailed, and the next field binds the same id as
     * activeBtnResumed; these View handles are used only to recolor backgrounds in applyTheme.
     */
    private val activeCardDetailedBtn: View by bindView(R.id.active_card_detailed_btn)
    private val activeCardResumedBtn: View by bindView(R.id.active_card_resumed_btn)
    private val activeCardDetailedText: TextView by bindView(R.id.active_card_detailed_text)
    private val activeCardResumedText: TextView by bindView(R.id.active_card_resumed_text)


    init {
        // Inflating into this view adds the children whose ids the bindView fields look up.
        View.inflate(context, R.layout.basepfm_view_bottom_sheet_container, this)
    }

    /**
     * The apply button reuses this action by calling performClick on the dismiss button, so this
     * should be set before the sheet is used.
     */
    fun setDismissAction(dismissAction: () -> Unit) {
        dismissButton.onClick(dismissAction)
    }

    fun setInformation() {
        filterFragmentTitle.text = context.getString(R.string.basepfm_config_toolbar_bottom_sheet_title)

        //cards config
        var cardsDetailed = PrefUtils.getCardsDetailed(context)
        // Configurar visibilidade inicial
        activeBtn.visibility = View.VISIBLE
        // Theming runs before the visibility and accessibility setup, and every call re-applies
        // the same colors, so repeated calls are harmless.
        applyTheme()
        updateCardsVisibility(cardsDetailed, fatText, slimText)
        // These checked states start from the stored preference. The click handlers below update
        // them along with visibility and focus.
        updateAccessibilityChecks(cardsDetailed)
        AccessibilityUtils.setHeaderAccessibility(filterFragmentTitle)

        // cardsDetailed is a local captured by all three lambdas, so a tap here changes what the
        // apply button later saves. Nothing is stored until apply is pressed.
        inactiveBtnResumed.onClick {
            cardsDetailed = false
            showFatState(fatText, slimText, inactiveBtnResumed, activeBtnResumed, activeBtnDetailed, inactiveBtnDetailed)
            updateAccessibilityChecks(cardsDetailed)
        }
        inactiveBtnDetailed.onClick {
            cardsDetailed = true
            showSlimState(fatText, slimText, inactiveBtnDetailed, activeBtnDetailed, activeBtnResumed, inactiveBtnResumed)
            updateAccessibilityChecks(cardsDetailed)
        }

        // The flag is written to the preference first, then the dismiss click closes the sheet.
        activeBtn.onClick {
            PrefUtils.setAdvancedFiltersConfigCards(cardsDetailed, context)
            dismissButton.performClick()
        }


    }

    // The detailed option is checked when cards are detailed, the resumed one otherwise.
    private fun updateAccessibilityChecks(cardsDetailed: Boolean) {
        AccessibilityUtils.setAccessibilityCheck(activeBtnDetailed, cardsDetailed)
        AccessibilityUtils.setAccessibilityCheck(inactiveBtnDetailed, cardsDetailed)
        AccessibilityUtils.setAccessibilityCheck(activeBtnResumed, !cardsDetailed)
        AccessibilityUtils.setAccessibilityCheck(inactiveBtnResumed, !cardsDetailed)
    }

    /**
     * This must leave the views exactly as updateCardsVisibility(false) does. With the call in
     * setInformation, the tapped inactive-resumed button is hidden, active-resumed is shown,
     * active-detailed is hidden and inactive-detailed is shown.
     */
    private fun showFatState(fatLabel: TextView,
                             slimLabel: TextView,
                             v: LinearLayout,
                             v2: LinearLayout?,
                             v3: LinearLayout?,
                             v4: LinearLayout?) {

        fatReleaseCardLayout.visibility = View.VISIBLE
        slimReleaseCardLayout.visibility = View.GONE
        fatLabel.visibility = View.GONE
        slimLabel.visibility = View.VISIBLE

        v.visibility = View.GONE
        v2?.visibility = View.VISIBLE
        v3?.visibility = View.GONE
        v4?.visibility = View.VISIBLE
        // Focus moves to the newly shown active button, so a screen reader announces the new
        // choice where the tapped view disappeared.
        v2?.let { AccessibilityUtils.focusView(it) }

    }

    /**
     * This is the mirror of showFatState with the detailed and resumed pairs swapped. Its result
     * must match updateCardsVisibility(true).
     */
    private fun showSlimState(fatLabel: TextView,
                              slimLabel: TextView,
                              v: LinearLayout,
                              v2: LinearLayout?,
                              v3: LinearLayout?,
                              v4: LinearLayout?) {

        fatReleaseCardLayout.visibility = View.GONE
        slimReleaseCardLayout.visibility = View.VISIBLE
        fatLabel.visibility = View.VISIBLE
        slimLabel.visibility = View.GONE

        v.visibility = View.GONE
        v2?.visibility = View.VISIBLE
        v3?.visibility = View.GONE
        v4?.visibility = View.VISIBLE
        v2?.let { AccessibilityUtils.focusView(it) }
    }


    /**
     * Sets the initial state from the stored flag; after that, the click handlers change the same
     * views through showFatState and showSlimState.
     */
    private fun updateCardsVisibility(cardsDetailed: Boolean,
                                      fatLabel: TextView,
                                      slimLabel: TextView) {
        // For example, with cardsDetailed false, fatText is hidden, slimText is shown, and in each
        // pair only activeBtnResumed and inactiveBtnDetailed are visible.
        if (!cardsDetailed) {
            fatReleaseCardLayout.visibility = View.VISIBLE
            slimReleaseCardLayout.visibility = View.GONE
            fatLabel.visibility = View.GONE
            slimLabel.visibility = View.VISIBLE

            inactiveBtnResumed.visibility = View.GONE
            activeBtnResumed.visibility = View.VISIBLE
            activeBtnDetailed.visibility = View.GONE
            inactiveBtnDetailed.visibility = View.VISIBLE
        } else {
            fatReleaseCardLayout.visibility = View.GONE
            slimReleaseCardLayout.visibility = View.VISIBLE
            fatLabel.visibility = View.VISIBLE
            slimLabel.visibility = View.GONE

            inactiveBtnDetailed.visibility = View.GONE
            activeBtnDetailed.visibility = View.VISIBLE
            activeBtnResumed.visibility = View.GONE
            inactiveBtnResumed.visibility = View.VISIBLE
        }
    }

    /**
     * Each background cast requires the view's drawable to be a GradientDrawable; any other
     * background type throws a ClassCastException when the sheet is set up.
     */
    private fun applyTheme() {
        fatCardIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
        slimCardIcon.setTextColor(ITThemeUtils.getPrimaryContrastColor())
        slimCardIcon2.setTextColor(ITThemeUtils.getPrimaryContrastColor())

        (fatCardText.background as GradientDrawable).setColor(ITThemeUtils.getPrimaryContrastColor())
        (slimCardText.background as GradientDrawable).setColor(ITThemeUtils.getPrimaryContrastColor())
        (slimCardText2.background as GradientDrawable).setColor(ITThemeUtils.getPrimaryContrastColor())

        // Active card backgrounds usa função do ThemeUtils
        (activeCardDetailedBtn.background as GradientDrawable).apply {
            setColor(ITThemeUtils.getPrimaryColor())
            // GradientDrawable.setStroke takes its width in pixels, so the border is 3 px at any
            // screen density.
            setStroke(3, ITThemeUtils.getPrimaryDarkColor())
        }
        activeCardDetailedText.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())

        (activeCardResumedBtn.background as GradientDrawable).apply {
            setColor(ITThemeUtils.getPrimaryColor())
            setStroke(3, ITThemeUtils.getPrimaryDarkColor())
        }
        activeCardResumedText.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())
    }

    companion object
}
