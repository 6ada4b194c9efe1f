package br.com.daldadex.pf.feature.itoken.itokensearch

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseActivity

/**
 * The iToken search screen: its toolbar, with its title and a button that closes it.
 */
class ITokenSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itoken_search)

        setupToolbar()
    }

    /**
     * Sets up the toolbar and its title
     */
    private fun setupToolbar() {
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_white)
        toolbar.setNavigationContentDescription(R.string.cd_back_bt)

        requireViewById<TextView>(R.id.txt_toolbar_title).text = getString(R.string.txt_toolbar_itoken_search)

        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun gaScreenName(): String? = null

    override fun getOpKeys(): List<String> = listOf()
}
