/*
 * Asks the host notification screen to fetch more alerts when the list is scrolled down to its
 * last item. On each scroll event it reads the height of the last attached child, the layout
 * manager's attached-child count, the first visible position and the total item count. When a
 * downward scroll reaches the end, it shows the activity's loading state. It then calls either a
 * full load or a next-page load, chosen by comparing the fragment's filter with a string that
 * decode builds at runtime from the companion's table and key.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.instant.payments.notification.center.ui.PixNotificationCenterActivity
import kotlin.TypeCastException

class AlertsScrollListener(private val recyclerView: RecyclerView, private val alerts: AlertsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)

        // The height of the last attached child sets the threshold tested against the scroll
        // offset below.
        val lastChild = rv.getChildAt(rv.getChildCount() - 1)
        val total = lastChild.getMeasuredHeight()

        // Stays 0 when no layout manager is attached.
        var visibleItens = 0
        val manager = recyclerView.getLayoutManager()
        if (manager != null) {
            visibleItens = manager.getChildCount()
        }
        val mLayoutManager = recyclerView.getLayoutManager()
        if (mLayoutManager != null) {
            // The layout manager must be a LinearLayoutManager, or this cast throws
            // ClassCastException.
            val totalVisible = (mLayoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
            // The adapter's full item count, not just the attached rows.
            val dimen = recyclerView.getLayoutManager()?.getItemCount() ?: 0

            // With a last child of 200 px and a list 800 px tall, the threshold is -600, so any
            // scrollY of -600 or more passes.
            if (recyclerView.getScrollY() >= total - rv.getMeasuredHeight()) {
                // Only downward scrolls count: with first visible 15, 5 attached rows and 20
                // items, 15 + 5 >= 20 triggers a load.
                if (dy > 0 && totalVisible + visibleItens >= dimen) {

                    val context = alerts.requireActivity()
                    if (context != null) {
                        (context as PixNotificationCenterActivity).showLoading()
                        // A matching filter reloads the list from the start, and any other filter
                        // asks for the next page.
                        if (AlertsFragment.getFilter(alerts) == decode(15 - android.os.Process.getGidForName(""), (98 - View.resolveSizeAndState(0, 0, 0)).toByte(), charArrayOf()).intern()) {
                            context.loadNotifications();
                        } else {
                            context.loadMoreNotifications()
                        }
                    } else {
                        throw TypeCastException(decode(129 - TextUtils.indexOf("", '0', 0), (104 + (KeyEvent.getMaxKeyCode() shr 16)).toByte(), charArrayOf()).intern())
                    }
                }
            }
        } else {
            // Reached when the RecyclerView has no layout manager.
            throw TypeCastException(decode(85 - KeyEvent.keyCodeFromString(""), (20 + TextUtils.indexOf("", "")).toByte(), charArrayOf()).intern())
        }
    }

    companion object {
        /**
         * Lookup table that decode reads output characters from, indexed through
         * CharGrid.cellIndex.
         */
        private val table: CharArray = charArrayOf()
        private val key: Char = '\u0006'
    }

    // Decodes the character pairs through the substitution table; an odd last character is only shifted by b.
    private fun decode(i: Int, b: Byte, cs: CharArray): String {
        val originArr = table
        // The output has i characters, so cs must hold at least i characters.
        val array = CharArray(i)

        var end = i
        if (end % 2 != 0) {
            end--
            array[end] = (cs[end].code - b).toChar()
        }
        if (end > 1) {
            for (i1 in 0 until end step 2) {
                val first = cs[i1]
                val second = cs[i1 + 1]
                // Equal pairs skip the grid and are only shifted back by b.
                if (first == second) {
                    array[i1] = (first.code - b).toChar();
                    array[i1 + 1] = (second.code - b).toChar();
                } else {
                    val row1 = CharGrid.rowOf(first, key)
                    val column1 = CharGrid.columnOf(first, key)
                    val row2 = CharGrid.rowOf(second, key)
                    val column2 = CharGrid.columnOf(second, key)
                    // Same column: both rows are moved with CharGrid.shift and the column is kept.
                    if (column1 == column2) {
                        val a = CharGrid.shift(row1, key)
                        val c = CharGrid.shift(row2, key)
                        array[i1] = originArr[CharGrid.cellIndex(a, column1, key)]
                        array[i1 + 1] = originArr[CharGrid.cellIndex(c, column2, key)]
                    } else if (row1 != row2) {
                        array[i1] = originArr[CharGrid.cellIndex(row1, column2, key)]
                        array[i1 + 1] = originArr[CharGrid.cellIndex(row2, column1, key)]
                    } else {
                        val a = CharGrid.shift(column1, key)
                        val c = CharGrid.shift(column2, key)
                        array[i1] = originArr[CharGrid.cellIndex(row1, a, key)]
                        array[i1 + 1] = originArr[CharGrid.cellIndex(row2, c, key)]
                    }
                }
            }
        }
        val data = String(array)
        return data
    }
}
