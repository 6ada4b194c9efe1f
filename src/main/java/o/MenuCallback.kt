/*
 * Handles a menu selection. A menu with a non-empty submenu list is handed to the navigator to
 * open. Any other menu marks the menu state selected. If the host activity is a
 * BaseNavigationDrawerActivity, it then navigates to the menu's code with one parameter, focuses
 * the toolbar and may notify a listener. The map key comes from the companion's decode, which
 * copies a slice of its char table and reshapes it.
 */
package o

import br.com.daldadex.pf.api.model.Menu
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity

internal class MenuCallback(private val navigator: MenuNavigator) : MenuSelection.Listener {

    override fun onMenuSelected(_menu: Menu) {

        //
        // Menu with submenu items: open the submenu
        //
        if (_menu.getSubmenus() != null && _menu.getSubmenus().isNotEmpty()) {
            // Null is checked first, so isNotEmpty is never called on a null list. An empty list
            // falls through to direct navigation.
            navigator.openSubmenu(_menu)
        }
        //
        // Menu without submenu items: navigate to it
        //
        else {
            // The selection flag is set before navigating, whatever the host type.
            navigator.menuState().setItemSelected(true)

            // Any other host type gets only the selection flag, and no navigation takes place.
            when (navigator.hostActivity()) {
                is BaseNavigationDrawerActivity -> {
                    val hMap = HashMap<String, String>()
                    // The navigation parameter is sent as a string under a single decoded key.
                    hMap[decode(byteArrayOf(), true, intArrayOf())] = navigator.navigationParameter().toString()

                    (navigator.navigationActivity() as BaseNavigationDrawerActivity)
                        .navigateTo(_menu.getCode(), _menu.getTitle(), hMap)

                    navigator.toolbarActivity().let {
                        // getChildAt(1) is the toolbar's second child. The cast throws if
                        // toolbarActivity returns another type.
                        ViewUtils.focus((it as BaseNavigationDrawerActivity).toolbar.getChildAt(1))
                    }

                    navigator.menuState().getListener()?.let {
                        // Codes are compared ignoring case, and onItemOpened is skipped for the
                        // three listed codes. Nothing runs when no listener is set.
                        if (!(_menu.getCode().equals(HomeMenuCategory.SEGURANCA_ITOKEN_APP.key, true)
                                    || _menu.getCode().equals(HomeMenuCategory.SUSTACAO_CHEQUE.key, true)
                                    || _menu.getCode().equals(HomeMenuCategory.REAPRESENTACAO_CHEQUE.key, true))) {
                            it.onItemOpened()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private var table = charArrayOf()

        /**
         * intArray gives the table start, the length, the offset to subtract and the left rotation
         * count. Here rotation runs before reversal.
         */
        private fun decode(str: ByteArray?, reverse: Boolean, intArray: IntArray): String {
            val beforeHead = intArray[0]
            val length = intArray[1]
            val offset = intArray[2]
            val rotation = intArray[3]

            // Take the encoded slice out of the table
            var array = CharArray(length)
            System.arraycopy(table, beforeHead, array, 0, length)

            // Each char is doubled, optionally incremented, and chained with the previous result
            if (str != null) {
                var previousChar: Char = 0.toChar()
                for (ptr in 0 until length) {
                    // A flag of 1 adds one to the doubled char. Subtracting the previous output
                    // chains each char to the one before it.
                    array[ptr] = if (str[ptr].toInt() == 1) ((array[ptr].code shl 1) + 1 - previousChar.code).toChar() else ((array[ptr].code shl 1) - previousChar.code).toChar()
                    previousChar = array[ptr]
                }
            }

            // Rotate left by the given amount
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(array, 0, copy, 0, length)
                // Example: length 4 and rotation 1 turn abcd into bcda.
                val rightShift = length - rotation
                System.arraycopy(copy, 0, array, rightShift, rotation)
                System.arraycopy(copy, rotation, array, 0, rightShift)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (ptr in 0 until length) {
                    reversed[ptr] = array[length - ptr - 1]
                }
                array = reversed
            }

            if (offset > 0) {
                for (ptr in 0 until length) {
                    array[ptr] = array[ptr] - offset
                }
            }

            return String(array)
        }
    }

}
