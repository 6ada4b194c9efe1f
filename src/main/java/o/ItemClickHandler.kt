package o

import android.view.MenuItem

/**
 * Handles the click on a toolbar menu item for o.AddressCard; its answer is a Boolean that tells
 * whether the click was handled (AddressCard hands it back to the toolbar).
 */
fun interface ItemClickHandler {
    operator fun invoke(item: MenuItem?): Any?
}
