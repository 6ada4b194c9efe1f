package br.com.daldadex.sdk.android.instant.core.base.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.R

/**
 * Base of the Pix SDK's screens. A screen that draws its own toolbar says so with [hasCustomToolbar];
 * for the others the support action bar shows [getToolbarTitle] and [getToolbarSubtitle], with the
 * back arrow when [showBackButton] says so, and the arrow closes the screen as the back key does; a
 * screen that shows [showCloseButton] gets a close item on its toolbar, which closes the screen.
 */
open class BaseActivity : AppCompatActivity() {

    open fun hasCustomToolbar(): Boolean = false

    open fun getToolbarTitle(): CharSequence = ""

    open fun getToolbarSubtitle(): CharSequence = ""

    open fun showBackButton(): Boolean = true

    open fun showCloseButton(): Boolean = false

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (hasCustomToolbar()) return
        supportActionBar?.let {
            it.title = getToolbarTitle()
            it.subtitle = getToolbarSubtitle()
            it.setDisplayHomeAsUpEnabled(showBackButton())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showCloseButton()) {
            menu.add(Menu.NONE, CLOSE_ITEM_ID, Menu.NONE, R.string.icon_close)
                .setIcon(android.R.drawable.ic_menu_close_clear_cancel)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == CLOSE_ITEM_ID) {
            finish()
            return true
        }
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private companion object {
        const val CLOSE_ITEM_ID = Menu.FIRST
    }
}
