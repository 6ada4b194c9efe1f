/*
 * Static helpers for Android UI plumbing: building an IntentFilter from a list of action names,
 * wrapping a lambda in a BroadcastReceiver and registering it, creating an alert or loading dialog
 * from a Fragment's context, and opening a URL with an ACTION_VIEW intent. Category and MIME type
 * strings are produced at call time by decodeText. Every method updates the two companion
 * counters, which are shared mutable state. Their values feed only parity checks, and two of those
 * checks can raise a NullPointerException.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment

class ITCategoryEventCallback {

    companion object {

        /**
         * Only read in decodeText, where it is subtracted from every character along with the
         * caller's offset.
         */
        private var decodeKey = 47

        // Branch counters; only their parity is ever checked.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1

        /**
         * Mutates the given filter in place and returns it, so a caller-supplied filter carries
         * the additions too. Each entry in actionNames becomes an action and adds one decoded
         * category. An empty list leaves the filter untouched.
         */
        @JvmStatic
        fun intentFilterGeneration(
            context: Context,
            intentFilter: IntentFilter = IntentFilter(),
            actionNames: List<String>
        ): IntentFilter {
            // The parity check runs before the loop, so it happens even when actionNames is empty.
            primaryCounter = (secondaryCounter + 33) % 128
            if (primaryCounter % 2 != 0) {
                // Integrity trap; not taken while the counters keep their parity.
                (null as Any?)!!.hashCode()
            }
            for (action in actionNames) {
                secondaryCounter = (primaryCounter + 107) % 128
                secondaryCounter % 2
                // The category string is rebuilt on every iteration. intern() makes equal results
                // share one String instance.
                intentFilter.addCategory(
                    decodeText(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 137, -16777191 - Color.rgb(0, 0, 0), ImageFormat.getBitsPerPixel(0) + 11, false)
                        .intern()
                )
                intentFilter.addAction(action)
                primaryCounter = (secondaryCounter + 85) % 128
                primaryCounter % 2
            }
            return intentFilter
        }

        /**
         * The receiver passes only the Intent to the lambda and drops the Context it receives.
         */
        @JvmStatic
        fun createReceiver(
            context: Context?,
            filter: IntentFilter?,
            onReceive: (Intent?) -> Unit
        ): BroadcastReceiver {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    onReceive.invoke(intent)
                }
            }
            // With a null context the receiver is returned unregistered. Once registered, the
            // caller owns it and must call unregisterReceiver itself.
            if (context != null) {
                primaryCounter = (secondaryCounter + 59) % 128
                primaryCounter % 2
                context.registerReceiver(receiver, filter)
            }
            primaryCounter = (secondaryCounter + 33) % 128
            primaryCounter % 2
            return receiver
        }


        /**
         * Returns null when the fragment has no context, as happens when it is not attached.
         * Otherwise it returns whatever AlertDialogBuilder.create(func) yields.
         */
        @JvmStatic
        fun showAlertDialog(
            fragment: Fragment,
            func: () -> Unit
        ): AlertDialog? {
            secondaryCounter = (primaryCounter + 99) % 128
            secondaryCounter % 2
            val context = fragment.context
            val alertDialog: AlertDialog? = if (context != null) {
                AlertDialogBuilder(context).create(func)
            } else {
                null
            }
            secondaryCounter = (primaryCounter + 77) % 128
            secondaryCounter % 2
            return alertDialog
        }

        @JvmStatic
        fun openLink(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uriString = Uri.parse(url).toString()
            // The test is a plain substring match on the whole URI string. A link whose host or
            // query merely contains "pdf" also takes the typed branch, not only one ending in
            // .pdf.
            if (!uriString.contains("pdf")) {
                // Setting data alone leaves the type empty, so Android resolves the handler from
                // the URI.
                intent.data = Uri.parse(url)
                secondaryCounter = (primaryCounter + 71) % 128
                secondaryCounter % 2
            } else {
                // Sets data and MIME type together in one call, since setting data by itself would
                // clear any type.
                intent.setDataAndType(
                    Uri.parse(url),
                    decodeText(charArrayOf(), Color.argb(0, 0, 0, 0) + 149, 15 - TextUtils.indexOf("", "", 0, 0), (Process.myPid() shr 22) + 4, true)
                        .intern()
                )
            }
            // Throws ActivityNotFoundException if no installed app can handle the intent.
            context.startActivity(intent)
            secondaryCounter = (primaryCounter + 63) % 128
            secondaryCounter % 2
        }

        @JvmStatic
        fun showLoading(fragment: Fragment, func: (LoadingDialogBuilder) -> Unit): Dialog {
            val loadingBuilder = LoadingDialogBuilder(fragment.context)
            // func runs before build(), so its settings are in place when the dialog is built. The
            // dialog is read only afterwards.
            func.invoke(loadingBuilder)
            loadingBuilder.build()

            val dialog = loadingBuilder.getDialog()
            secondaryCounter = (primaryCounter + 121) % 128
            // This check runs after the dialog has been built, so a trip here discards a dialog
            // that was already created.
            if (secondaryCounter % 2 == 0) {
                // Integrity trap; not taken while the counters keep their parity.
                (null as Any?)!!.hashCode()
            }

            return dialog
        }

        // Decodes an obfuscated string: shifts every char, rotates the result and optionally reverses it.
        private fun decodeText(encoded: CharArray, offset: Int, length: Int, rotation: Int, shouldReverse: Boolean): String {
            secondaryCounter = (primaryCounter + 7) % 128
            secondaryCounter % 2
            // The output length comes from length, not from encoded. encoded must therefore hold
            // at least length chars.
            var decodedArray = CharArray(length)
            for (index in 0 until length) {
                decodedArray[index] = encoded[index] + offset - decodeKey
            }
            // Left-rotates by rotation positions. For example, with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation of 0 or less is skipped, and a rotation above
            // length gives a negative rotationIndex and makes arraycopy throw.
            if (rotation > 0) {
                val temporaryBuffer = CharArray(length)
                System.arraycopy(decodedArray, 0, temporaryBuffer, 0, length)
                val rotationIndex = length - rotation
                System.arraycopy(temporaryBuffer, 0, decodedArray, rotationIndex, rotation)
                System.arraycopy(temporaryBuffer, rotation, decodedArray, 0, rotationIndex)
            }
            // Reversal runs after rotation, so the example "cdeab" would become "baedc".
            if (shouldReverse) {
                val buffer = CharArray(length)
                for (index in 0 until length) {
                    buffer[index] = decodedArray[length - index - 1]
                }
                decodedArray = buffer
            }
            val s = String(decodedArray)
            primaryCounter = (secondaryCounter + 23) % 128
            primaryCounter % 2
            return s
        }

    }

}
