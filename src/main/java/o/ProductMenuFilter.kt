/*
 * Rebuilds a user notification so its highlight and phone sections list only items whose codes
 * appear under one parent product. findSubList picks that parent by a name built by decode, and
 * its sub items become the allowed set. Two wallet codes are removed from that set before
 * filterCard and filterPhones match items against it by code, ignoring case. Kept items are
 * renamed after their matching product, and the other sections pass through unchanged.
 */
package o

import android.os.Process
import android.view.ViewConfiguration
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel
import java.util.Comparator

object ProductMenuFilter {

    private const val STREAM_KEY: Long = -6439039381182533508L
    private const val STREAM_SALT: Int = 0
    private const val STREAM_PAD: Char = '\u0000'

    fun filterProducts(notification: UserNotification, productsList: List<MenuItemModel>): UserNotification {
        // Removing these codes from the allowed set drops every highlight or phone item carrying
        // them.
        val notifications = arrayListOf("LISTA_WALLET_EDEN", "LISTA_WALLET_WHATSAPP")

        val newList = this.findSubList(
                decode(charArrayOf(), charArrayOf(), (Process.myPid() shr 22).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1090768100, charArrayOf()).intern(),
                productsList)

        // Only the first product matching each code is removed, so a duplicate code would stay.
        notifications.forEach { item ->
            val product = newList.firstOrNull { it.code().equals(item, ignoreCase = true) }

            // The entry is removed from the sub list itself, not from a copy
            product?.let {
                (newList as MutableList<MenuItemModel>).remove(it)
            }
        }

        // Arguments go by position, so their order must follow the constructor's parameters.
        return UserNotification(
                notification.header(),
                notification.account(),
                notification.banner(),
                this.filterCard(notification.highlights(), newList),
                notification.search(),
                this.filterPhones(notification.phoneGroups(), newList),
                notification.footer(),
                notification.shortcuts()
        )
    }

    /**
     * A null list gives an empty result, and a group stays even when none of its items match.
     */
    private fun filterPhones(list: List<UserNotification.Phones>?, menuItemsList: List<MenuItemModel>): List<UserNotification.Phones> {
        val newList = mutableListOf<UserNotification.Phones>()

        list?.forEach { phone ->
            val menu = mutableListOf<IMNotificationAuthenticationResult>()

            phone.items()?.forEach { item ->
                val product = menuItemsList.firstOrNull {
                    // A null item code never matches, and case is ignored, so "pix" matches "PIX".
                    item.code()?.equals(it.code(), ignoreCase = true) == true
                }

                product?.let {
                    // Items without a matching product are dropped; kept ones take the product's
                    // name.
                    item.rename(it.name())
                    menu.add(item)
                }
            }

            newList.add(UserNotification.Phones(phone.title(), phone.subtitle(), menu))
        }

        return newList
    }

    /**
     * A null card still yields a Highlights with a null title and an empty item list.
     */
    private fun filterCard(card: UserNotification.Highlights?, menuItemsList: List<MenuItemModel>): UserNotification.Highlights {
        val newMenu = mutableListOf<IMNotificationAuthenticationResult>()

        card?.items()?.forEach { item ->
            val product = menuItemsList.firstOrNull {
                item.code()?.equals(it.code(), ignoreCase = true) == true
            }

            product?.let {
                item.rename(it.name())
                newMenu.add(item)
            }
        }

        // A missing flag sorts like false
        newMenu.sortWith(Comparator { imNotificationMenu, imNotificationMenu2 ->
            (imNotificationMenu.isHighlighted() ?: false).compareTo(imNotificationMenu2.isHighlighted() ?: false)
        })

        // The ascending sort puts false before true, so unflagged items come first and highlighted
        // ones last.
        return UserNotification.Highlights(card?.title(), newMenu)
    }

    /**
     * Takes the first product whose name equals params, ignoring case; no match or null sub items
     * give an empty list.
     */
    private fun findSubList(params: String, productsList: List<MenuItemModel>): List<MenuItemModel> {
        if (productsList.isEmpty()) return listOf()

        val key = productsList.firstOrNull {
            params.equals(it.name(), ignoreCase = true)
        }

        return key?.subItems() ?: listOf()
    }

    // Rebuilds a string by xor-ing each char with a key stream derived from the given arrays
    private fun decode(chars: CharArray, key: CharArray, seed: Char, offset: Int, step: CharArray): String {
        // Working on clones leaves the caller's arrays unchanged.
        val state = key.clone()
        val counter = step.clone()
        state[0] = (seed.code xor state[0].code).toChar()
        // The offset shifts only the third counter char, so it changes the stream from the first
        // step on.
        counter[2] = (counter[2].code + offset).toChar()
        val result = CharArray(chars.size)
        for (i in chars.indices) {
            KeyStream.advance(state, counter, i)
            // The state slot rotates with the index, e.g. i = 0 reads state[3] and i = 1 reads
            // state[0]; toChar keeps the low 16 bits.
            result[i] = (chars[i].code.toLong() xor state[(i + 3) % 4].code.toLong() xor STREAM_KEY
                    xor STREAM_SALT.toLong() xor STREAM_PAD.code.toLong()).toInt().toChar()
        }
        // The result has one char per input char.
        return String(result)
    }

}
