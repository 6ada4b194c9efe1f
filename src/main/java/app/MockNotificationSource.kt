/*
 * Builds the menu product list from JSON supplied by MenuConfig and flattens it into menu items.
 * If parsing fails, it falls back to a bundled asset file.
 */
package app

import com.google.gson.Gson

import java.io.IOException

object MockNotificationSource {

    fun load(): MenuProducts {
        return try {
            Gson().fromJson(MenuConfig.productsJson(), MenuProducts::class.java)
        } catch (e: Exception) {
            DebugLog.log("error %s", e.message)
            // Any exception from the primary parse lands here. The fallback parse is not wrapped,
            // so its own failures propagate to the caller.
            Gson().fromJson(readMockJson(), MenuProducts::class.java)
        }
    }

    private fun readMockJson(): String {
        return try {
            // With no context this returns an empty string, and the fallback parse then receives
            // that.
            val am = MenuConfig.context()?.assets ?: return ""
            val stream = am.open("mock/modMenuProducts.json")
            // The buffer is sized from available(), so the file is read in a single call of
            // whatever size the stream reports.
            val b = ByteArray(stream?.available() ?: 0)
            stream?.read(b)
            stream?.close()
            return String(b, TextEncoding.DEFAULT_CHARSET)
        } catch (e: IOException) {
            DebugLog.log("error %s", e.message)
            ""
        }
    }

    /**
     * Header items come first, then each section's items in order. A null header, section list or
     * item list is skipped rather than failing.
     */
    fun toMenuItems(notification: MenuProducts): List<MenuItem> {
        return ArrayList<MenuItem>().apply {
            notification.header()?.items()?.let {
                addAll(it)
            }

            notification.sections()?.forEach { source ->
                val items = source.items() ?: return@forEach
                addAll(items)
            }
        }
    }

}
