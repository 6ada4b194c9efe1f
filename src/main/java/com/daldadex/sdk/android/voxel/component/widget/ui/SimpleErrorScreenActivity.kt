/*
 * Shows an error screen whose texts, theme and button visibility come from intent extras, with the
 * first two error types swapping the texts for built-in string resources. onCreate reads the
 * extras first so the theme can be chosen before the layout is inflated, then settles the texts
 * and binds them to views. The button reports a primary action to the callback held by
 * SimpleErrorScreenManager, while back navigation reports a secondary one.
 */
package com.daldadex.sdk.android.voxel.component.widget.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.SimpleErrorScreenManager
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import o.R
import support.ScreenType as SimpleErrorScreenType
import o.ViewListeners

class SimpleErrorScreenActivity : AppCompatActivity() {

    private lateinit var iconName: String
    private var hideButton: Boolean = false
    private lateinit var segment: String
    private lateinit var errorType: SimpleErrorScreenType
    private lateinit var description: String
    private lateinit var title: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        // readIntent has to run before applyTheme because the theme depends on segment, and
        // setTheme has to come before super.onCreate and setContentView so the inflated layout
        // uses it.
        readIntent()
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voxel_simple_error_screen)
        loadTexts()
        bindViews()
    }

    private fun applyTheme() {
        // Only the first character of segment picks the theme; for example, "7..." gets the
        // Private theme and any unmatched character gets the base theme.
        when (segment.first()) {
            '4' -> setTheme(R.style.Itau_Theme_Personnalite)
            '7' -> setTheme(R.style.Itau_Theme_Private)
            'L' -> setTheme(R.style.Itau_Theme_Uniclass)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    private fun loadTexts() {
        // Other error types keep the texts passed in the intent.
        when (errorType.ordinal) {
            // Cases are matched by the enum's ordinal position, so reordering the
            // SimpleErrorScreenType constants changes which error type gets these texts.
            0 -> {
                description = getString(R.string.simple_error_screen_default_description)
                title = getString(R.string.simple_error_screen_default_title)
                iconName = getString(R.string.simple_error_screen_default_icon)
            }

            1 -> {
                description = getString(R.string.simple_error_screen_internet_description)
                title = getString(R.string.simple_error_screen_internet_title)
                iconName = getString(R.string.simple_error_screen_internet_icon)
            }

            else -> {}
        }
    }

    private fun readIntent() {
        val extras = intent.extras ?: return
        // Missing string extras become empty strings, and the extra keys are themselves string
        // resources that senders must use as well.
        segment = extras.getString(getString(R.string.simple_error_screen_intent_segment)) ?: ""
        title = extras.getString(getString(R.string.simple_error_screen_intent_title)) ?: ""
        iconName = extras.getString(getString(R.string.simple_error_screen_intent_icon)) ?: ""
        description = extras.getString(getString(R.string.simple_error_screen_intent_description)) ?: ""
        // getBoolean returns false when the extra is absent, so the button stays visible by
        // default.
        hideButton = extras.getBoolean(getString(R.string.simple_error_screen_intent_button))
        errorType = extras.get(getString(R.string.simple_error_screen_intent_errorType)) as SimpleErrorScreenType
    }

    private fun bindViews() {
        // The toolbar's navigation goes through onBackPressed, so it reports the secondary action
        // just like system back.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        val tvDescription = findViewById<TextView>(R.id.activity_simple_error_screen_description)
        tvDescription.text = description
        val tvTitle = findViewById<TextView>(R.id.activity_simple_error_screen_title)
        tvTitle.text = title
        val tvIcon = findViewById<TextView>(R.id.activity_simple_error_screen_icon)
        tvIcon.text = iconName
        val button = findViewById<TextView>(R.id.activity_simple_error_screen_button)
        ViewListeners.setOnClickListener(button) { onButtonClick() }
        if (hideButton) {
            button.visibility = View.GONE
        }
    }

    private fun onButtonClick() {
        // The callback is notified before finish, and this path skips onBackPressed, so no
        // secondary action fires here.
        SimpleErrorScreenManager.getCallback().onPrimaryAction()
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The secondary callback runs after the default back handling.
        SimpleErrorScreenManager.getCallback().onSecondaryAction()
    }
}
