/*
 * Screen that shows a submenu in one fragment container. onCreate reads the menu name and
 * serialized list from the intent extras and shows the name when present. It then parses the list
 * and hands the container id, the new fragment and its tag to the support fragment manager call
 * chain.
 */
package br.com.daldadex.feature.cartoes_modulo.app.menu.activity

import android.os.Bundle
import br.com.daldadex.feature.cartoes_modulo.commons.view.BaseActivity
import support.MenuListParser
import support.R
import o.SubMenuFragment

class SubMenuActivity : BaseActivity() {

    private var menuList: String? = null

    private var nameMenu: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_card_dashboard)

        initViews()

        // Without extras both fields stay null, and the fragment is still built from null values.
        intent.extras?.let {
            menuList = it.getString(EXTRA_MENU_LIST)
            nameMenu = it.getString(EXTRA_NAME_MENU)
        }
        nameMenu?.let {
            showName(it)
        }
        val new_experiment =
            SubMenuFragment.Factory.newInstance(nameMenu,
                MenuListParser.parse(menuList))
        supportFragmentManager.CardSelected().CardSelected(
            R.id.container_screen,
            new_experiment,
            new_experiment.tag
        ).GradientCard0(new_experiment.tag).GradientDnsDTO()
    }

    override fun onBackPressed() {
        // Back always finishes the activity, skipping the default back handling.
        finish()
    }

    companion object {
        /**
         * Keys that callers must use when filling the intent extras.
         */
        const val EXTRA_NAME_MENU = "nameMenu"
        const val EXTRA_MENU_LIST = "menulist"
    }
}
