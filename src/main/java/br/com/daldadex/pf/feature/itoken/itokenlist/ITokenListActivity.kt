package br.com.daldadex.pf.feature.itoken.itokenlist

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.BaseActivity
import br.com.daldadex.pf.feature.itoken.itokensearch.ITokenSearchActivity

/**
 * The iToken list that the login's password step opens (openTokenList): its toolbar, with its title and a
 * button that closes it, and the entry that opens the iToken search.
 */
class ITokenListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itoken_list)

        setupToolbar()
        requireViewById<TextView>(R.id.itoken_list_search).setOnClickListener {
            startActivity(Intent(this, ITokenSearchActivity::class.java))
        }
    }

    private fun setupToolbar() {
        val toolbar = requireViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close_white)
        toolbar.setNavigationContentDescription(R.string.cd_back_bt)

        requireViewById<TextView>(R.id.txt_toolbar_title).text = getString(R.string.txt_toolbar_itoken_list)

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
