/*
 * Sets up a bottom navigation view in an activity's layout. Callers chain Builder setters and then
 * call show(). show() checks that the activity, view id and segment were all set, and returns
 * quietly if any is missing. Otherwise it finds the view and passes it every setting.
 */
package o

import android.widget.ExpandableListView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.navigation.ItauBottomNavigationView

/**
 * Holds the same six settings as Builder; the private constructor means instances are made only
 * inside Builder.show().
 */
class BottomNavigationSetup private constructor(
    private val activity: AppCompatActivity?,
    @IdRes private val resID: Int?,
    private val segment: String?,
    private var showNavigationButton: Boolean,
    private val clearStack: Boolean,
    @IdRes private val selectedItemId: Int?,
) {

    /**
     * Each setter assigns one field and returns this Builder through apply, so calls chain, e.g.
     * Builder().activity(a).resID(id).segment(s).show().
     */
    data class Builder(
        private var activity: AppCompatActivity? = null,
        @IdRes private var resID: Int? = null,
        private var segment: String? = null,
        private var showNavigationButton: Boolean = false,
        private var clearStack: Boolean = false,
        @IdRes private var selectedItemId: Int? = null
    ) {
        fun activity(activity: AppCompatActivity) = apply { this.activity = activity }

        fun resID(@IdRes id: Int) = apply { this.resID = id }

        fun segment(segment: String) = apply { this.segment = segment }

        fun showNavigationButton(value: Boolean) = apply { this.showNavigationButton = value }

        fun clearStack(value: Boolean) = apply { this.clearStack = value }

        fun show() {
            BottomNavigationSetup(
                this.activity,
                this.resID,
                this.segment,
                this.showNavigationButton,
                this.clearStack,
                this.selectedItemId
            )
            // If activity, resID or segment was never set, show returns here without touching any
            // view.
            val activity = this.activity ?: return
            val resId = this.resID ?: return
            val theme = this.segment ?: return
            // Passing the unwrapped locals lets applyTo take non-null types; selectedItemId can
            // still be null and goes through unchanged.
            applyTo(
                activity = activity,
                id = resId,
                theme = theme,
                showNavigationButton = this.showNavigationButton,
                clearStack = this.clearStack,
                selectedItemId = this.selectedItemId,
            )
        }

        private fun applyTo(
            activity: AppCompatActivity,
            @IdRes id: Int,
            theme: String,
            showNavigationButton: Boolean,
            clearStack: Boolean,
            selectedItemId: Int?,
        ) {
            // The !! throws if the id matches no view in the activity's current content, so show
            // must run after the layout is set.
            activity.findViewById<ItauBottomNavigationView>(id)!!.apply {
                setActivity(activity)
                // The segment string is what gets applied as the view's theme.
                setTheme(theme)
                setShowNavigationButton(showNavigationButton)
                setClearStack(clearStack)
                setSelectedItem(selectedItemId)
            }
        }

        override fun toString(): String =
            "Builder(activity=$activity, resID=$resID, segment=$segment, showNavigationButton=$showNavigationButton, clearStack=$clearStack, selectedItemId=$selectedItemId" +
                decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 64763).intern()

        private companion object {
            private const val XOR_MASK = -903052866371257846L

            // Decodes an encoded string: each char is mixed with its index times the key, then with the mask.
            private fun decode(chars: CharArray, key: Int): String {
                val result = CharArray(chars.size)
                for (index in chars.indices) {
                    // index * key wraps on Int overflow before widening; after the Long mask,
                    // toInt().toChar() keeps only the low 16 bits.
                    val mixed = (chars[index].code xor (index * key)).toLong()
                    result[index] = (mixed xor XOR_MASK).toInt().toChar()
                }
                return String(result)
            }
        }
    }
}
