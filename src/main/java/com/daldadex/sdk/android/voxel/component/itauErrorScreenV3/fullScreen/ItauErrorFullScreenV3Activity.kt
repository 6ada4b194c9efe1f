/*
 * An activity that shows a full-screen error screen, built entirely from intent extras whose keys
 * are string resources. onCreate reads the extras, picks a brand theme from the segment, inflates
 * the layout, and then pushes every value into ItauErrorFullScreenV3View. The activity registers
 * itself as that view's Callback. Primary and secondary clicks report to the ErrorScreenV3Events
 * singleton and then finish. Back presses report only when the toolbar is enabled.
 */
package com.daldadex.sdk.android.voxel.component.itauErrorScreenV3.fullScreen

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import androidx.core.view.ViewCompat

class ItauErrorFullScreenV3Activity : AppCompatActivity(),
    ItauErrorFullScreenV3View.Callback {

    /**
     * These are assigned only inside readIntent's extras block, so the intent must carry extras;
     * otherwise the first read of segment throws.
     */
    private lateinit var segment: String
    private lateinit var description: String
    private lateinit var screenTitle: String
    private lateinit var secondaryButtonLabel: String
    private lateinit var primaryButtonLabel: String
    private var showImage = true
    private var useBrandColor = true
    private var disableToolbar = false
    private var isError = true
    private var imageType = common.ItauErrorFullScreenV3ImageType.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readIntent must run first because applyTheme reads segment.
        readIntent()
        // The theme has to be set before setContentView so that the inflated views pick up its
        // attributes.
        applyTheme()
        setContentView(common.R.layout.activity_error_screen_v3)
        setupView()
    }

    private fun setupView() {
        setupToolbar(this, this.segment)
        findViewById<ItauErrorFullScreenV3View>(common.R.id.itau_custom_error_screen_view)
            .apply {
                setDescription(description)
                setTitle(screenTitle)
                setError(isError)
                setSecondaryButton(secondaryButtonLabel)
                setPrimaryButton(primaryButtonLabel)
                setImageVisible(showImage)
                setImage(imageType)
                setCallback(
                    this@ItauErrorFullScreenV3Activity
                )
            }
    }

    private fun setupToolbar(context: Context, segment: String) {
        findViewById<Toolbar>(common.R.id.toolbar).apply {
            // The navigation click goes through onBackPressed, so it obeys the same disableToolbar
            // rule.
            setNavigationOnClickListener { onBackPressed() }
            ViewCompat.setElevation(this, 0f)
            val icon = common.CompatResources.getDrawable(
                context,
                common.R.drawable.itau_ic_arrow_left
            )

            // useBrandColor picks the tint. For example, true with key char '7' gives
            // itau_private_gray, and an unmatched char gives itau_orange. When false, the tint is
            // sand_700 whatever the segment is.
            val filterColor =
                if (useBrandColor) {
                    when (common.TextChars.keyChar(segment)) {
                        '4' -> common.CompatResources.getColor(
                            context,
                            common.R.color.itau_chocolate
                        )
                        '7' -> common.CompatResources.getColor(
                            context,
                            common.R.color.itau_private_gray
                        )
                        'L' -> common.CompatResources.getColor(
                            context,
                            common.R.color.itau_uniclass_gray
                        )
                        else -> common.CompatResources.getColor(
                            context,
                            common.R.color.itau_orange
                        )
                    }
                } else {
                    common.CompatResources.getColor(
                        context,
                        common.R.color.sand_700
                    )
                }

            // If getDrawable returns null, the filter is skipped and the navigation icon is set to
            // null. SRC_ATOP tints only the icon's opaque pixels.
            icon?.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)
            navigationIcon = icon
            setNavigationContentDescription(
                common.R.string.error_screen_v3_toolbar_accessibility_button_back
            )
            // The toolbar is configured first and then hidden. onBackPressed also blocks back
            // while this flag is set.
            if (disableToolbar)
                visibility = View.GONE
        }
    }

    // The segment's code selects the brand theme.
    private fun applyTheme() {
        // This uses the same key chars as the toolbar tint, so the theme and the back icon match.
        when (common.TextChars.keyChar(segment)) {
            '4' -> setTheme(common.R.style.Itau_Theme_Personnalite)
            '7' -> setTheme(common.R.style.Itau_Theme_Private)
            'L' -> setTheme(common.R.style.Itau_Theme_Uniclass)
            else -> setTheme(common.R.style.Itau_Theme)
        }
    }

    private fun readIntent() {
        // Inside apply, getString(Int) resolves to the activity's resource lookup, which supplies
        // the key, and getString(String) reads the bundle. A missing string extra becomes "".
        intent.extras?.apply {
            segment =
                getString(getString(common.R.string.error_screen_v3_intent_segment)) ?: ""
            description =
                getString(getString(common.R.string.error_screen_v3_intent_description)) ?: ""
            screenTitle =
                getString(getString(common.R.string.error_screen_v3_intent_title)) ?: ""
            secondaryButtonLabel =
                getString(getString(common.R.string.error_screen_v3_intent_secondary_button)) ?: ""
            primaryButtonLabel =
                getString(getString(common.R.string.error_screen_v3_intent_primary_button)) ?: ""
            // getBoolean without a default returns false for a missing key. That overrides the
            // true defaults of showImage and useBrandColor, while isError keeps true through its
            // explicit default.
            showImage =
                getBoolean(getString(common.R.string.error_screen_v3_intent_image))
            useBrandColor =
                getBoolean(getString(common.R.string.error_screen_v3_intent_backIconColorSegment))
            disableToolbar =
                getBoolean(getString(common.R.string.error_screen_v3_intent_disableToolbar))
            isError = getBoolean(getString(common.R.string.error_screen_v3_intent_isError), true)
            // Without this key imageType stays DEFAULT. A value of any other type makes the cast
            // throw ClassCastException.
            if (containsKey(getString(common.R.string.error_screen_v3_intent_custom_image)))
                imageType =
                    get(getString(common.R.string.error_screen_v3_intent_custom_image)) as common.ItauErrorFullScreenV3ImageType
        }
    }

    // Back navigation is ignored while the toolbar is disabled.
    override fun onBackPressed() {
        // The event is reported only after the superclass has handled the back press.
        if (!disableToolbar) {
            super.onBackPressed()
            common.ErrorScreenV3Events.Companion.getInstance().onBack()
        }
    }

    /**
     * The event fires before finish. onSecondaryClick follows the same order.
     */
    override fun onPrimaryClick() {
        common.ErrorScreenV3Events.Companion.getInstance().onPrimaryClick()
        finish()
    }

    override fun onSecondaryClick() {
        common.ErrorScreenV3Events.Companion.getInstance().onSecondaryClick()
        finish()
    }
}
