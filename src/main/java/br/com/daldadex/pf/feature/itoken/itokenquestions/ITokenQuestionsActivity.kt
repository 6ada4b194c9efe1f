/*
 * Shows the iToken questions screen: onCreate picks the theme from a boolean resource, inflates
 * the layout, then sets up the toolbar and tints its icon for the dark theme. The toolbar and
 * title view are bound by view id and are read only after setContentView. The close icon acts as
 * back, and onStart registers the help topic.
 */
package br.com.daldadex.pf.feature.itoken.itokenquestions

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseActivity
import support.AnalyticsScreen
import androidx.core.content.ContextCompat
import support.HelpTopic
import common.bindView
import support.ViewHelper

class ITokenQuestionsActivity : BaseActivity() {

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is chosen before setContentView so the inflated views pick up its attributes.
        if (this.isDarkTheme()) {
            setTheme(R.style.StyleActivityBlack)
        } else {
            setTheme(R.style.StyleActivityOrange)
        }
        setContentView(R.layout.activity_itoken_questions)

        this.setupToolbar()
        // Runs after setupToolbar because it tints the navigation icon that setupToolbar sets; in
        // reverse order the new icon would stay untinted.
        this.setupTheme()
    }

    /**
     * For the dark theme, tints the navigation icon (the theme itself is set before the content view)
     */
    private fun setupTheme() {
        if (this.isDarkTheme()) {
            // SRC_ATOP recolors the icon to black100 while keeping its shape.
            this.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(this.baseContext, R.color.black100),
                    PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Check if is DarkTheme
     */
    private fun isDarkTheme(): Boolean {
        return this.resources.getBoolean(R.bool.isDarkTheme)
    }

    /**
     * Sets up the toolbar and its title
     */
    private fun setupToolbar() {
        this.toolbar.setNavigationIcon(R.drawable.ic_close_white)
        this.toolbar.setNavigationContentDescription(R.string.cd_back_bt)

        this.textView.text = getString(R.string.txt_toolbar_itoken_questions)
        ViewHelper.configureTitle(this.textView)

        this.setSupportActionBar(this.toolbar)
    }

    /**
     * @param item MenuItem
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The navigation icon arrives as android.R.id.home once the toolbar is the support action
        // bar; other items return false without calling super.
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, so the help topic is restored when returning to this screen.
        setHelpTopic(HelpTopic.ITOKEN_MULTIUSER_GENERATOR_HELP)
    }

    /**
     * Screen Name
     */
    override fun gaScreenName(): String {
        return AnalyticsScreen.MULTIUSER_ITOKEN_QUESTIONS.screenName
    }

    override fun getOpKeys(): List<String> {
        return listOf()
    }

    /**
     * ViewMapping
     */
    private val textView: TextView by bindView(R.id.txt_toolbar_title)

    private val toolbar: Toolbar by bindView(R.id.toolbar)

}
