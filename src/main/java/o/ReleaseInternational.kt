/*
 * Static helpers for fragments and broadcasts: registering a receiver that forwards each intent to
 * a callback, filling an intent filter, opening a link, and showing loading or alert dialogs.
 * Category and MIME strings are built at runtime by decryptString, which unpacks int pairs into
 * chars and runs them through CharBlockCipher with a copy of keyTable. The nested Creator fragment
 * caches view lookups and drops them when its view is destroyed.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment

object ReleaseInternational {
    private val keyTable = intArrayOf()

    /**
     * The receiver is returned so the caller can unregister it later; with a null context nothing
     * is registered, but a receiver is still returned.
     */
    @JvmStatic
    fun registerReceiver(context: Context?, intentFilter: IntentFilter?, scroll: (Intent?) -> Unit): BroadcastReceiver {
        val scrollReceiver = ScrollReceiver(scroll)
        context?.registerReceiver(scrollReceiver, intentFilter)
        return scrollReceiver
    }

    @JvmStatic
    fun addActions(context: Context, intentFilter: IntentFilter = IntentFilter(), actionNames: List<String>): IntentFilter {
        for (actionName in actionNames) {
            // On each pass the same decoded category is added next to the action; intern() returns
            // the pooled instance of that string.
            intentFilter.addCategory(decryptString(intArrayOf(), 25 - TextUtils.indexOf("", "")).intern())
            intentFilter.addAction(actionName)
        }
        return intentFilter
    }

    @JvmStatic
    fun openLink(context: Context, link: String) {
        var intent = Intent("android.intent.action.VIEW")
        // Any link whose text contains "pdf" anywhere, even in a query parameter, takes the typed
        // branch; setDataAndType sets both together because setting the type separately would
        // clear the data.
        var z = Uri.parse(link).toString().contains("pdf")
        if (z) {
            intent.setDataAndType(Uri.parse(link), decryptString(intArrayOf(), 15 - Color.blue(0)).intern())
        } else {
            intent.data = Uri.parse(link)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun showLoading(fragment: Fragment, scroll: LoadingDialog.() -> Unit): Dialog {
        var loadingDialog = LoadingDialog(fragment.context)
        // The block runs before show(), so settings made in it apply when the dialog first
        // appears.
        scroll.invoke(loadingDialog)
        loadingDialog.show()
        var dialog = loadingDialog.getDialog()
        return dialog
    }

    @JvmStatic
    fun showAlertDialog(fragment: Fragment, listener: () -> Unit): AlertDialog? {
        var dialog: AlertDialog? = null
        var context = fragment.context
        // A detached fragment has no context, so null is returned and the listener is never used.
        if (context != null) {
            var alertDialogBuilder = AlertDialogBuilder.Creator(context)
            dialog = alertDialogBuilder.create(listener)
        }
        return dialog
    }

    // Decodes an obfuscated string stored as pairs of packed chars
    private fun decryptString(cs: IntArray, cs_last_index: Int): String {
        var output = CharArray(4)
        var encryptedValue = CharArray(cs.size shl 1)

        // Each call works on its own copy, so whatever process does to the table cannot carry over
        // between calls.
        var keyTable = this.keyTable.clone()

        var i = 0
        // Each step reads two ints, each holding one char in its high 16 bits and one in its low
        // 16 bits, so cs needs an even length; for example 0x00410042 yields 'A' then 'B'.
        while (i < cs.size) {
            output[0] = (cs[i] shr 16).toChar()
            output[1] = cs[i].toChar()
            output[2] = (cs[i+1] shr 16).toChar()
            output[3] = cs[i+1].toChar()

            CharBlockCipher.process(output, keyTable, false)

            // Because i advances by 2, each block fills four chars starting at index 2i; for
            // example, i=2 writes positions 4 to 7.
            encryptedValue[i shl 1] = output[0]
            encryptedValue[(i shl 1) + 1] = output[1]
            encryptedValue[(i shl 1) + 2] = output[2]
            encryptedValue[(i shl 1) + 3] = output[3]

            i += 2
        }

        // Only the first cs_last_index chars are kept, trimming the unused tail of the last block;
        // the value must not exceed twice cs.size.
        return String(encryptedValue, 0, cs_last_index)
    }

    abstract class Creator : Fragment() {
        // Views already looked up by id, cleared when the view is destroyed
        private var viewCache: HashMap<Int, View?>? = null

        open fun clearFindViewByIdCache() {
            viewCache?.clear()
        }

        /**
         * A missing or null entry triggers findViewById again, so an id not in the layout is
         * looked up on every call; before the view exists, null is returned and nothing is cached.
         */
        open fun findCachedViewById(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![id]
            if (view == null) {
                val root = getView() ?: return null
                view = root.findViewById(id)
                viewCache!![id] = view
            }
            return view
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // The cached views belong to the destroyed hierarchy, and keeping them would return
            // stale views once the view is recreated.
            clearFindViewByIdCache()
        }
    }
}
