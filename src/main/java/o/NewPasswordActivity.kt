/*
 * Builds a parameter map for an event and hands it to EventReporter.instance, with every map key
 * and most values produced by the private decode routine. putCategory and putRequest share
 * buildParams and differ only in which reporter method receives the map. decode reads the shared
 * table and key fields, which the init block sets when the object is first used.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

internal object NewPasswordActivity {
    /**
     * A fresh map is built on each call, and entries are written in a fixed order, so a later
     * entry with an equal decoded key would replace an earlier one.
     */
    private fun buildParams(category: Category, extra: Any?): HashMap<String, Any?> {
		var params = HashMap<String, Any?>()
		// The category's toString() is the only caller-supplied text stored in the map.
		params[decode(-16777202 - Color.rgb(0, 0, 0), (Color.blue(0) + 48).toByte(), CharArray(0)).intern()] = category.toString()
		params[decode(16 - View.getDefaultSize(0, 0), (KeyEvent.getDeadChar(0, 0) + 52).toByte(), CharArray(0)).intern()] = decode(TextUtils.lastIndexOf("", '0') + 6, ((Process.myPid() shr 22) + 41).toByte(), CharArray(0)).intern()

        // Only the presence of the extra value is recorded, not the value itself
        if (extra != null) {
			// The sign of the maximum volume (1, 0 or -1) is subtracted from a base to form the
			// cursor byte for decode; the volume is read again below for the entry's value.
			val nameVolume = AudioTrack.getMaxVolume()
			val name = decode(16 - ExpandableListView.getPackedPositionChild(0L), (5 - (if (nameVolume > 0.0f) 1 else if (nameVolume == 0.0f) 0 else -1)).toByte(), CharArray(0)).intern()
			val valueVolume = AudioTrack.getMaxVolume()
			params[name] = decode(-MotionEvent.axisFromString(""), (19 - (if (valueVolume > 0.0f) 1 else if (valueVolume == 0.0f) 0 else -1)).toByte(), CharArray(0)).intern()
        }

        params[decode(TextUtils.getOffsetAfter("", 0) + 9, (87 - TextUtils.indexOf("", '0', 0)).toByte(), CharArray(0)).intern()] = decode(37 - (ViewConfiguration.getLongPressTimeout() shr 16), (23 - View.combineMeasuredStates(0, 0)).toByte(), CharArray(0)).intern()
		return params
    }

    @JvmStatic
    fun putCategory(category: Category, extra: Any?) {
		// Nothing is kept here; the map goes straight to the reporter.
		EventReporter.instance.reportCategory(category, buildParams(category, extra))
	}

    @JvmStatic
    fun putRequest(request: CategoryRequest, category: Category, extra: Any?) {
		// Works like putCategory, but the request is passed beside the map and the category is
		// used only inside the map.
		EventReporter.instance.reportRequest(request, buildParams(category, extra))
    }


    /**
     * Every decode call reads key and table; initTables resets both from the init block.
     */
    private var key = '\u0006'
    private var table = CharArray(0)

    // Decodes pairs of characters through a substitution grid over the character table
    private fun decode(size: Int,
					   cursor: Byte,
					   broken: CharArray):
			String {

		// Both fields are copied into locals once, so a whole call works with one table and key.
		val strings = table
		val clue = key

		// The output length equals size, and input characters come from broken, which must hold at
		// least size characters.
		var arrayCharacters = CharArray(size)
		var end = size
		var index = 0


		// An odd size leaves one unpaired last character that is only shifted down by cursor; size
		// 5 gives end 4, shifts index 4, then pairs indexes 0-1 and 2-3.
		if (end % 2 != 0) {
			end--
			arrayCharacters[end] = (broken[end].code - cursor).toChar()
		}
		if (end > 1) {
			while (index < end) {
				val letterBase = broken[index]
				val letterAim = broken[index + 1]
				// Two equal characters skip the grid and are each shifted down by cursor, like the
				// odd tail.
				if (letterBase == letterAim) {
					arrayCharacters[index] = (letterBase.toInt() - cursor).toChar()
					arrayCharacters[index + 1] = (letterAim.toInt() - cursor).toChar()
				} else {
					// Each character's column and row come from CharGrid using key, and the pair's
					// relative position picks one of three cases.
					val levelBase = CharGrid.columnOf(letterBase, clue)
					val clueBase = CharGrid.rowOf(letterBase, clue)

					val levelAim = CharGrid.columnOf(letterAim, clue)
					val clueAim = CharGrid.rowOf(letterAim, clue)

					// Same row: each column is moved by CharGrid.shift, and the output is the
					// table character at the moved cell.
					if (clueBase == clueAim) {
						val levelToClueBase = CharGrid.shift(levelBase, clue)
						val levelToClueAim = CharGrid.shift(levelAim, clue)

						val levelToCategoryBase = CharGrid.cellIndex(levelToClueBase, clueBase, clue)
						val levelToCategoryAim = CharGrid.cellIndex(levelToClueAim, clueAim, clue)

						arrayCharacters[index] = strings[levelToCategoryBase]
						arrayCharacters[index + 1] = strings[levelToCategoryAim]
					} else if (levelBase == levelAim) {
						val clueEqual = clue

						val clueEqualToClueBase = CharGrid.shift(clueBase, clueEqual)
						val clueEqualToClueAim = CharGrid.shift(clueAim, clueEqual)

						val clueEqualToCategoryBase = CharGrid.cellIndex(levelBase, clueEqualToClueBase, clueEqual)
						val clueEqualToCategoryAim = CharGrid.cellIndex(levelAim, clueEqualToClueAim, clueEqual)

						arrayCharacters[index] = strings[clueEqualToCategoryBase]
						arrayCharacters[index + 1] = strings[clueEqualToCategoryAim]
					} else {
						// Different row and column: each character takes the cell at its own
						// column and the other's row.
						val baseToAim = CharGrid.cellIndex(levelBase, clueAim, clue)
						val aimToBase = CharGrid.cellIndex(levelAim, clueBase, clue)

						arrayCharacters[index] = strings[baseToAim]
						arrayCharacters[index + 1] = strings[aimToBase]
					}
				}

				index += 2
			}
		}
		return String(arrayCharacters)
	}

	/**
	 * Kotlin runs this after the property initializers above because they run in textual order, so
	 * the values set by initTables are the ones in force.
	 */
	init {
		initTables()
	}
    private fun initTables() {
		table= CharArray(0)
		key = 6.toChar()
	}


}
