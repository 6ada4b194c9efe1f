/*
 * Binds one TrackItem to a list row by copying its title, subtitle, value and button label into
 * four bound views, and tints the subtitle when a feature check and the current customer segment
 * both match. Taps on the button and on the whole row both pass the same item to the Listener. The
 * companion object holds a char table and keys, set once by its initializer, which two private
 * helpers read to turn encoded arrays into strings.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.bindView
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView
import androidx.core.content.ContextCompat

class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val cardTextView: TextView by bindView(R.id.dns_value_txt)

	private val card1TextIconView: TextIconView by bindView(R.id.card_value_txt)

	private val listTextView: TextView by bindView(R.id.value_txt)

	private val buttonView: Button by bindView(R.id.button)

	/**
	 * Runs each time the holder is bound, and both click handlers capture the data passed to this
	 * call.
	 */
	fun bind(data: TrackItem, listener: Listener) {
		cardTextView.text = data.title
		card1TextIconView.setText(data.subtitle)
		listTextView.text = data.value
		buttonView.text = data.buttonText
		// The subtitle color changes only when both conditions hold; otherwise the view keeps
		// whatever color it already had.
		if (ChequeDepositedLotFragment.isPersonalCustomer(TrackFeatures.HIGHLIGHT) &&
			CustomerSegments.current() == CustomerSegments.Segment.PERSONNALITE) {
			card1TextIconView.setTextColor(ContextCompat.getColor(card1TextIconView.context, R.color.track_view_holder_text_color))
		}
		buttonView.clicks {
			fillFirst(listener, data, it)
		}
		itemView.clicks {
			fillSecond(listener, data, it)
		}
	}

	/**
	 * Button taps end here and pass the bound item to the listener, and row taps take the same
	 * path through fillSecond.
	 */
	private fun fillFirst(listener: Listener, data: TrackItem, it: View) {
		listener.onItemClick(data)
	}

	private fun fillSecond(listener: Listener, data: TrackItem, it: View) {
		listener.onItemClick(data)
	}

	/**
	 * The owner of the list implements this to receive the tapped item.
	 */
	interface Listener {
		fun onItemClick(data: TrackItem)
	}

	companion object {
		private var decodeFromChars: Boolean = false
		private var decodeFromBytes: Boolean = false
		private var charTable: CharArray = CharArray(0)
		private var tableKey: Int = 0
		private var charKey: Int = 0

		/**
		 * Sets the table and keys when the companion is first initialized, before either helper
		 * can read them.
		 */
		init {
			initTables()
		}

		private fun initTables() {
			charKey = 175
			charTable = charArrayOf()
			decodeFromChars = true
			decodeFromBytes = true
			tableKey = 133
		}

		// Looks up each source entry (read back to front) in the char table and subtracts the table key.
		private fun decodeBytes(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
			val table: CharArray = charTable
			val key: Int = tableKey
			// initTables sets both flags true, so this bytes branch is taken. The ints branch runs
			// only when decodeFromChars is false.
			if (decodeFromBytes) {
				val length = bytes.size
				val data = CharArray(length)
				var index = 0
				while (index < length) {
					// Bytes are signed, so the offset shifts each value before it indexes the
					// table.
					data[index] = table[bytes[length - 1 - index] + offset] - key
					++index
				}
				return String(data)
			}
			if (!decodeFromChars) {
				val length = ints!!.size
				val data = CharArray(length)
				var index = 0
				while (index < length) {
					data[index] = table[ints[length - 1 - index] - offset] - key
					++index
				}
				return String(data)
			}
			val length = chars!!.size
			val data = CharArray(length)
			var index = 0
			while (index < length) {
				data[index] = table[chars[length - 1 - index].code - offset] - key
				++index
			}
			return String(data)
		}

		// Shifts every char by the offset and the char key, then optionally rotates and reverses the result.
		private fun decodeChars(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
			var result = CharArray(length)
			var index = 0
			while (index < length) {
				result[index] = encoded[index] + offset
				result[index] = result[index] - charKey
				++index
			}
			// Moves the first rotation chars to the end. For example, with length 5 and rotation
			// 2, split is 3, so chars 0-1 land at 3-4 and chars 2-4 land at 0-2.
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(result, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, result, split, rotation)
				System.arraycopy(copy, rotation, result, 0, split)
			}
			// Reversal runs after rotation, and swapping the two steps would give a different
			// result.
			if (reverse) {
				val reversed = CharArray(length)
				index = 0
				while (index < length) {
					reversed[index] = result[length - index - 1]
					++index
				}
				result = reversed
			}
			return String(result)
		}
	}
}
