/*
 * Formats phone numbers and provides RecyclerView helpers for a calendar list. formatPhone strips
 * four decoded substrings from the input in normalize, then formatWith removes characters matching
 * a compiled pattern and fills a character mask, choosing the shorter or longer mask by length.
 * Every decoded string and the pattern come from decodeChars, which needs the key table set up by
 * initKeys, so the object's init block runs initKeys first. DividerDecoration and
 * OnItemIndicatorSelected reserve item offsets and draw drawables for list and grid layouts.
 * DayAdapter binds DayItem objects to day views and handles clicks with optional single selection.
 */
package o

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ui.datepicker.DayTextView
import java.util.regex.Pattern

object CustomPaymentViewIndicator {

    /**
     * Masks for formatWith: each '#' consumes one input character and any other character is
     * inserted as a literal separator.
     */
    private val localMask = "####-####".toCharArray()
    private val localMobileMask = "# ####-####".toCharArray()
    private val landlineMask = "## ####-####".toCharArray()
    private val mobileMask = "## # ####-####".toCharArray()
    private val tollFreeMask = "#### ### ####".toCharArray()

    /**
     * Inputs of at most 10 characters after normalize get landlineMask and longer ones get
     * mobileMask. For example, if the pattern removes none of "1198765432", the result is "11
     * 9876-5432". Input characters beyond the mask's '#' count are dropped.
     */
    fun formatPhone(str: String): StringBuilder {
        val normalize: String = normalize(str)
        return if (normalize.length <= 10) formatWith(
            normalize,
            landlineMask
        ) else formatWith(normalize, mobileMask)
    }

    /**
     * Output stops as soon as the input runs out, but literals before the next '#' are still
     * appended, so "12" with landlineMask yields "12 ". An input emptied by removedCharsPattern
     * returns an empty builder.
     */
    fun formatWith(str: String, mask: CharArray): StringBuilder {
        val sb = StringBuilder()
        val stripped: String = removedCharsPattern.matcher(str).replaceAll("")
        if (stripped.isNotEmpty()) {
            var i = 0
            // '#' takes the next input character, anything else is copied as is
            for (c in mask) {
                if (c != '#') {
                    sb.append(c)
                } else {
                    if (i >= stripped.length) {
                        return sb
                    }
                    sb.append(stripped[i])
                    i++
                }
            }
        }
        return sb
    }

    /**
     * Removes every occurrence of four strings built by decodeChars, one after another. Each seed,
     * length and offset is computed at run time from platform calls, and sign tests such as the
     * one on zoomControlsTimeout reduce a value to -1, 0 or 1 before it is used.
     */
    private fun normalize(str: String): String {
        val firstPass = str.replace(
            decodeChars(
                (55770 - Process.getGidForName("")).toChar(),
                1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                Color.argb(0, 0, 0, 0) + 28
            ).intern(), ""
        )
        val seed = (KeyEvent.keyCodeFromString("") + 33011).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val maxVolume = AudioTrack.getMaxVolume()
        val secondPass = firstPass.replace(
            decodeChars(
                seed,
                if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28
            ).intern(), ""
        )
        val repeatSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        return secondPass.replace(
            decodeChars(
                repeatSeed,
                if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1,
                30 - KeyEvent.keyCodeFromString("")
            ).intern(), ""
        ).replace(
            decodeChars(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 41049).toChar(),
                View.MeasureSpec.getMode(0) + 1,
                30 - TextUtils.indexOf("", '0', 0)
            ).intern(), ""
        )
    }

    /**
     * Draws a single drawable across the top of the list and reserves room above items whose
     * BaseActivity(view) value is below inset.
     */
    open class DividerDecoration(private val drawable: Drawable?, private val inset: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Fixed top offset; when positive, it replaces the drawable's intrinsic height in
         * getItemOffsets.
         */
        private val top: Int = 0

        override fun onDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            super.onDraw(canvas, recyclerView, state)
            // With no drawable, nothing is drawn, and getItemOffsets leaves the top offset at
            // whatever the superclass set.
            if (drawable == null) return
            val paddingLeft: Int = recyclerView.paddingLeft
            val width: Int = recyclerView.width - recyclerView.paddingRight
            val paddingTop: Int = recyclerView.paddingTop
            // The bounds span the padded width and start at the top padding, so the divider is
            // drawn once per frame at the top of the list rather than once per child.
            drawable.setBounds(
                paddingLeft,
                paddingTop,
                width,
                drawable.intrinsicHeight + paddingTop
            )
            drawable.draw(canvas)
        }

        override fun getItemOffsets(
            rect: Rect,
            view: View,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(rect, view, recyclerView, state)
            if (recyclerView.BaseActivity(view) < inset) {
                if (top > 0) {
                    rect.top = top
                } else {
                    if (drawable != null) {
                        rect.top = drawable.intrinsicHeight
                    }
                }
            }
        }

    }

    /**
     * Grid divider that places columnDivider to the left of, and rowDivider above, items chosen by
     * comparing BaseActivity(view) with spanCount. spanCount must be nonzero, since both
     * getItemOffsets and the draw passes divide by it.
     */
    open class OnItemIndicatorSelected(
        private val columnDivider: Drawable,
        private val rowDivider: Drawable,
        private val spanCount: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            rect: Rect,
            view: View,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(rect, view, recyclerView, state)
            // With spanCount 3, values 1, 2, 4 and 5 get a left gap and 0, 3 and 6 do not; values
            // from 3 up also get a top gap.
            if (recyclerView.BaseActivity(view) % spanCount != 0) {
                rect.left = columnDivider.intrinsicWidth
            }
            if (recyclerView.BaseActivity(view) >= spanCount) {
                rect.top = rowDivider.intrinsicHeight
            }
        }

        /**
         * Columns are drawn before rows, so row dividers paint over column dividers where they
         * cross.
         */
        override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
            drawVertical(canvas, recyclerView)
            drawHorizontal(canvas, recyclerView)
        }

        /**
         * For each column i from 1, the divider runs from the top of child i down to the bottom of
         * the last attached child in that column. With spanCount 3 and 7 children, floorDiv is 2
         * and the remainder is 1, so column 1 ends at child 1+1*3 = 4 and column 2 at child 5.
         * With 8 children, column 1 ends at child 1+3*2 = 7 because the partial last row reaches
         * it.
         */
        private fun drawVertical(canvas: Canvas, recyclerView: RecyclerView) {
            val childCount: Int = recyclerView.childCount
            val floorDiv: Int = childCount / spanCount
            for (i: Int in 1 until spanCount) {
                val childAt: View = recyclerView.getChildAt(i)
                (if (i < childCount % spanCount) {
                    i + spanCount * floorDiv
                } else {
                    i + (floorDiv - 1) * spanCount
                }).also {
                    val childAt1: View = recyclerView.getChildAt(it)
                    val top: Int = childAt.top
                    val left: Int = childAt.left
                    // The divider sits just left of child i, and its width is taken from
                    // intrinsicWidth.
                    columnDivider.setBounds(
                        left - columnDivider.intrinsicWidth,
                        top,
                        left,
                        childAt1.bottom
                    )
                    columnDivider.draw(canvas)
                }
            }
        }

        /**
         * Draws a divider above each row from the second one onward, from the left of the row's
         * first child to the right of its last. With spanCount 3 and 7 children, floorDiv is 2:
         * row 1 spans children 3 to 5, and row 2, being the last, spans child 6 to childCount - 1
         * = 6.
         */
        private fun drawHorizontal(canvas: Canvas, recyclerView: RecyclerView) {
            val floorDiv: Int = recyclerView.childCount / spanCount
            for (i: Int in 1..floorDiv) {
                val computeInternal = if (i == floorDiv) {
                    recyclerView.childCount - 1
                } else {
                    (spanCount * i) + spanCount - 1
                }
                val childAt: View = recyclerView.getChildAt(spanCount * i)
                val childAt1: View = recyclerView.getChildAt(computeInternal)
                val left: Int = childAt.left
                val top: Int = childAt.top
                rowDivider.setBounds(
                    left,
                    top - rowDivider.intrinsicHeight,
                    childAt1.right,
                    top
                )
                rowDivider.draw(canvas)
            }
        }
    }

    /**
     * Adapter over a fixed list of DayItem; mode 1 turns clicks into single selection, and other
     * values only forward the click.
     */
    open class DayAdapter(
        private val layoutRes: Int,
        private val days: List<DayItem>,
        private val mode: Int
    ) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {
        /**
         * Read only when a holder is created, so setListener must be called before holders exist
         * for those holders to report clicks.
         */
        private var listener: OnDayClickListener? = null

        override fun getItemCount(): Int {
            return days.size
        }

        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            i: Int
        ): DayViewHolder {
            return DayViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    layoutRes,
                    viewGroup,
                    false
                ),
                listener
            )
        }

        fun setListener(onDayClickListener: OnDayClickListener?) {
            listener = onDayClickListener
        }

        override fun onBindViewHolder(viewHolder: DayViewHolder, i: Int) {
            val day = days[i]
            viewHolder.itemView.isSelected = day.isSelected()
            // Shows the value of field 5 of the day's calendar as the day text.
            viewHolder.dayText.text = day.getCalendar().get(5).toString()
            viewHolder.dayText.setToday(day.isToday())
            viewHolder.dayText.setCurrentMonth(day.isCurrentMonth())
            // Range states 1 to 4 set exactly one of start, middle, end or single; any other value
            // clears all four.
            viewHolder.dayText.setRangeStart(day.getRangeState() == 1)
            viewHolder.dayText.setRangeMiddle(day.getRangeState() == 2)
            viewHolder.dayText.setRangeEnd(day.getRangeState() == 3)
            viewHolder.dayText.setRangeSingle(day.getRangeState() == 4)
            // Markers copy the item's selected state. They are GONE rather than INVISIBLE, so they
            // take no space when the day has none.
            viewHolder.markers.isSelected = viewHolder.itemView.isSelected
            viewHolder.markers.visibility =
                if (day.hasMarkers()) View.VISIBLE else View.GONE
        }

        interface OnDayClickListener {
            fun onDayClick(i: Int, day: DayItem?)
        }

        open inner class DayViewHolder(view: View, val dayClickListener: OnDayClickListener?) :
            RecyclerView.ViewHolder(view), View.OnClickListener {
            val dayText: DayTextView =
                view.findViewById(R.id.daytextview_day)
            val markers: LinearLayout =
                view.findViewById(R.id.container_markers)

            init {
                // Registers this holder as the click handler through ViewListeners.
                ViewListeners.setOnClickListener(view, this)
            }

            override fun onClick(view: View) {
                // Clicks rejected by ClickThrottle return before the try, so release is not called
                // for them.
                if (!ClickThrottle.isClickAllowed(view)) {
                    Log.w("DayAdapter", "onClick: Dismiss the click on the minimum time interval between events")
                    return
                }
                try {
                    val position = adapterPosition
                    val day: DayItem? = days.get(position)
                    // adapterPosition is -1 when the holder has no position; in that case no
                    // selection or callback happens and a warning is logged.
                    if (position != -1) {
                        if (mode == 1) {
                            select(position, day)
                        }
                        // The listener is called whether or not mode 1 selected the day, and it
                        // runs after select, so it sees the updated selection.
                        dayClickListener?.onDayClick(position, day)
                        return
                    }
                    Log.w("DayAdapter", "onClick: Dismiss the click on the minimum time interval between events")
                } catch (e: java.lang.IndexOutOfBoundsException) {
                    Log.e("DayAdapter", e.message, e)
                } finally {
                    // Runs on every path past the throttle check, including the early return and a
                    // caught exception.
                    ClickThrottle.release(view)
                }
            }

            // Single selection: clears every selected day before selecting the clicked one
            private fun select(i: Int, day: DayItem?) {
                // A day that is already selected is cleared here and set again below, so it is
                // notified twice.
                days.indices.filter { days.get(it).isSelected() }
                    .forEach {
                        days.get(it).setSelected(false)
                        this@DayAdapter.notifyItemChanged(it)
                    }
                // Throws if day is null.
                day!!.setSelected(true)
                this@DayAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Key table and multiplier used by decodeChars; initKeys must set them before any decoding.
     */
    private lateinit var keyChars: CharArray
    private var keyLong: Long = 0L

    private val decodedText: String
    private val decodedName: String
    private val decodedValue: String
    private val removedCharsPattern: Pattern

    init {
        // Must run first: keyChars is lateinit, so decoding before this call would throw
        // UninitializedPropertyAccessException. keyLong's initializer above has already run, and
        // initKeys overwrites it.
        initKeys()

        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        decodedText = decodeChars(
            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 63315).toChar(),
            9 - Process.getGidForName(""),
            ViewConfiguration.getPressedStateDuration() shr 16
        ).intern()

        val seed = View.resolveSizeAndState(0, 0, 0).toChar()
        val length = 12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val complexToFloat = TypedValue.complexToFloat(0)
        decodedName = decodeChars(
            seed,
            length,
            10 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        ).intern()

        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        decodedValue = decodeChars(
            (15779 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
            6 - View.combineMeasuredStates(0, 0),
            View.MeasureSpec.getMode(0) + 22
        ).intern()

        // The pattern formatWith uses to strip characters. Object initialization finishes before
        // any method can call formatWith.
        removedCharsPattern = Pattern.compile(
            decodeChars(
                (15778 - Color.red(0)).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 6,
                TextUtils.lastIndexOf("", '0') + 23
            ).intern()
        )
    }

    private fun initKeys() {
        keyChars = charArrayOf()
        keyLong = -591473018177392128L
    }

    // Decodes len characters of the key table starting at offset
    private fun decodeChars(
        c: Char,
        len: Int,
        offset: Int
    ): String {
        // Character i is keyChars[offset + i] XOR i * keyLong XOR c, truncated to its low 16 bits.
        // offset + len must not exceed keyChars.size.
        val result = CharArray(len)
        for (i in 0 until len) {
            result[i] = (keyChars[offset + i].code.toLong() xor (i * keyLong) xor c.code.toLong()).toInt().toChar()
        }
        return String(result)
    }

}
