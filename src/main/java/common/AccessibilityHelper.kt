/*
 * Reports whether a spoken-feedback screen reader is active, and attaches accessibility delegates
 * that set role descriptions, heading state, button class or composed text on views.
 * isScreenReaderEnabled needs the accessibility manager's enabled and touch-exploration flags plus
 * hasScreenReaderService. Before API 26, hasScreenReaderService checks installed spoken-feedback
 * services through their status providers or the running-service list. The manager is looked up by
 * a service name that decode builds at runtime from the shared cipherTable and gridSize fields.
 * The delegate-based setters replace any delegate already on the view, so combining them on one
 * view keeps only the last.
 */
package common

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityManager
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.GridCipher

object AccessibilityHelper {

    /**
     * Character table that decode indexes through GridCipher.cellIndex; each cell index it
     * computes must fall inside this array.
     */
    private var cipherTable = charArrayOf()
    /**
     * Passed as the size argument to every GridCipher call in decode.
     */
    private var gridSize = '\u0003'

    /**
     * Returns true only when all three conditions hold; on API 26 and later the service check
     * always passes, so the result depends only on the two manager flags.
     */
    @JvmStatic
    fun isScreenReaderEnabled(context: Context): Boolean {
        val am = accessibilityManager(context)
        // All three values are read before they are combined.
        val isAomEnabled = am.run {
            val enabled = isEnabled
            val hasScreenReader = hasScreenReaderService(context)
            val touchExplorationEnabled = isTouchExplorationEnabled
            enabled && hasScreenReader && touchExplorationEnabled
        }
        return isAomEnabled
    }

    /**
     * The service name is built at runtime by decode and interned; the `as` cast throws if
     * getSystemService returns null or another type.
     */
    private fun accessibilityManager(context: Context) =
        context.getSystemService(
            decode(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 13,
                (Color.green(0) + 54).toByte(),
                charArrayOf()
            ).intern()
        )
                as AccessibilityManager

    /**
     * Works in a fixed order: version check, intent query, a single snapshot of running packages,
     * then each candidate in turn; the first positive match returns true.
     */
    private fun hasScreenReaderService(context: Context): Boolean {
        // Value reported by a screen reader's status provider when it is active.
        val status = 1
        // From API 26 (O) on, no queries run and the method reports a screen reader as present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true
        }
        // Check if theres any active screen reader service
        val screenReaderIntent = Intent(
            "android" +
                    ".accessibilityservice.AccessibilityService"
        )
        screenReaderIntent.addCategory(
            "android.accessibilityservice.category.FEEDBACK_SPOKEN"
        )
        // Flags 0 adds no extra matching options, so this lists every service that declares both
        // the action and the spoken-feedback category.
        val services: List<ResolveInfo> = context.packageManager.queryIntentServices(screenReaderIntent, 0)
        val contentResolver = context.contentResolver
        val runningServices: MutableList<String> = ArrayList()
        // Running package names are collected once before the loop, so each candidate is checked
        // against the same snapshot; Int.MAX_VALUE places no limit on the count returned.
        for (service in (context.getSystemService(
            "activity"
        ) as ActivityManager).getRunningServices(Int.MAX_VALUE
        )) {
            runningServices.add(service.service.packageName)
        }
        // Query possible screen readers
        for (item in services) {
            val info = item.serviceInfo
            // Ask the service's status provider first.
            val statusValues =
                Uri.parse(
                    "content://${info.packageName}.providers.StatusProvider"
                )
            // A null projection, selection and sort order asks for all rows; only the first column
            // of the first row is read, and a null cursor falls through to the running-package
            // check.
            val cursor = contentResolver.query(
                statusValues,
                null,
                null,
                null,
                null
            )
            // Found it
            if (cursor != null && cursor.moveToFirst()) {
                val activeStatus = cursor.getInt(0)
                cursor.close()
                if (activeStatus == status) {
                    return true
                }
                // Once a provider has answered, a value other than 1 skips the running-package
                // fallback, so a running but inactive reader is not counted.
                continue
            }
            // Otherwise check whether the service's package is running.
            if (runningServices.contains(info.packageName)) {
                // This screen reader service provides spoken feedback
                return true
            }
        }
        // No screen readers found
        return false
    }

    /**
     * Decodes a string by character pairs over a grid of [gridSize] columns.
     */
    private fun decode(
        length: Int,
        key: Byte,
        data: CharArray
    ): String {
        // Reads the shared fields once, so the whole call uses one table and one grid size.
        val table = cipherTable
        val size = gridSize
        val result = CharArray(length)
        var count = length
        // For odd lengths, the last char is handled alone as data minus key. For example, length 5
        // gives count 4, result[4] = data[4] - key, and the pairs are (0,1) and (2,3).
        if (count % 2 != 0) {
            count--
            result[count] = data[count] - key.toInt()
        }
        // A length of 0 or 1 skips pair handling entirely.
        if (count > 1) {
            for (index in 0 until count step 2) {
                val first = data[index]
                val second = data[index + 1]
                // Equal chars bypass the table and are only shifted down by key.
                if (first == second) {
                    result[index] = first - key.toInt()
                    result[index + 1] = second - key.toInt()
                } else {
                    val firstRow = GridCipher.rowOf(first, size)
                    val firstColumn = GridCipher.columnOf(first, size)
                    val secondRow = GridCipher.rowOf(second, size)
                    val secondColumn = GridCipher.columnOf(second, size)
                    // Same column is tested before same row: each row is shifted, and each char
                    // keeps its own column.
                    if (firstColumn == secondColumn) {
                        val shiftedFirstRow = GridCipher.shift(firstRow, size)
                        val shiftedSecondRow = GridCipher.shift(secondRow, size)
                        result[index] = table[GridCipher.cellIndex(shiftedFirstRow, firstColumn, size)]
                        result[index + 1] = table[GridCipher.cellIndex(shiftedSecondRow, secondColumn, size)]
                    } else if (firstRow == secondRow) {
                        val shiftedFirstColumn = GridCipher.shift(firstColumn, size)
                        val shiftedSecondColumn = GridCipher.shift(secondColumn, size)
                        result[index] = table[GridCipher.cellIndex(firstRow, shiftedFirstColumn, size)]
                        result[index + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecondColumn, size)]
                    } else {
                        // Otherwise each char keeps its row and takes the other's column; cells
                        // (0,2) and (1,0) map to (0,0) and (1,2).
                        result[index] = table[GridCipher.cellIndex(firstRow, secondColumn, size)]
                        result[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, size)]
                    }
                }
            }
        }
        return String(result)
    }

    fun setAccessibilityDescription(view: View?, description: String?) {
        // A null view throws here, and the description goes into roleDescription, which services
        // announce as the role.
        ViewCompat.setAccessibilityDelegate(view!!, DescriptionDelegate(description))
    }

    fun setAccessibilityHeading(view: View?) {
        // On API 28+, a null view is ignored; below that, the `!!` throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view!!, HeadingDelegate())
        }
    }

    fun setButtonAccessibility(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reports the view as a Button whatever its real class, while super keeps the rest
                // of the default node info.
                info.className = android.widget.Button::class.java.name
            }
        })
    }

    /** Announces an input as its header, then its text (or hint), then the auxiliary description, read when focused. */
    fun setEditTextAccessibility(editText: View, texts: AccessibilityTextProvider) {
        ViewCompat.setAccessibilityDelegate(editText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Empty parts are dropped before joining: header "Amount", empty hint and
                // auxiliary "optional" give "Amount, optional"; this replaces the node text set by
                // super.
                info.text = listOf(texts.getHeader(), texts.getHint(), texts.getAuxiliary())
                    .filter { it.isNotEmpty() }
                    .joinToString(", ")
            }
        })
    }

    class DescriptionDelegate(private val description: String?) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = description
        }
    }

    /**
     * Used only below API 28, where the view flag is unavailable; it marks the node as a heading
     * through the compat info.
     */
    class HeadingDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    }
}
