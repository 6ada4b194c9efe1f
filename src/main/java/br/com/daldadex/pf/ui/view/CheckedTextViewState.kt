/*
 * A text view that swaps between two strings according to its selected state. The three-argument
 * constructor does the setup, and the other two delegate to it. After the superclass applies the
 * XML attributes, it reads an optional alternate string from the CheckedTextViewState styleable,
 * snapshots the current text as originalText and calls updateText. Every later setSelected call
 * re-runs updateText, so the text toggles between these two fields. The constructor's null-check
 * name is rebuilt by decodeName from a byte table.
 */
package br.com.daldadex.pf.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.pf.R
import kotlin.jvm.internal.Intrinsics

class CheckedTextViewState : AppCompatTextView {

  /**
   * Stays null when the attribute is absent; selection then never changes the text, because
   * updateText falls back to originalText.
   */
  private var selectedText: String? = null

  /**
   * Captured once in the constructor, so text set later from outside is replaced by this value on
   * the next selection change.
   */
  private var originalText: String = ""

  // Each constructor hands a decoded parameter name to Intrinsics.checkNotNullParameter before delegating.
  constructor(context: Context) : this(context.also {
    val index: Int = (ViewConfiguration.getLongPressTimeout() shr 16) - 1000113776
    val lengthSeed: Int = -53 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    val step: Short = (TextUtils.indexOf("", "") + 67).toShort()
    val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
    val name = decodeName(index, lengthSeed, step,
      (85 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte(),
      -970610505 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, null, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context.also {
    val index: Int = -1000113776 - (android.os.Process.myPid() shr 22)
    val lengthSeed: Int = KeyEvent.normalizeMetaState(0) - 53
    val step: Short = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 67).toShort()
    val uptimeMillis: Long = SystemClock.uptimeMillis()
    val name = decodeName(index, lengthSeed, step,
      (87 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
      -970610505 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context.also {
    val name = decodeName(-1000113776 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
      -53 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
      (66 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
      (86 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
      -970610505 - KeyEvent.keyCodeFromString("")).intern()
    Intrinsics.checkNotNullParameter(it, name)
  }, attrs, defStyleAttr) {
    val customAttributes: TypedArray =
      context.obtainStyledAttributes(attrs, R.styleable.CheckedTextViewState)
    if (customAttributes.hasValue(0)) {
      selectedText = customAttributes.getString(0)
    }
    originalText = text.toString()
    customAttributes.recycle()
    updateText()
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    updateText()
  }

  private fun updateText() {
    text = if (isSelected && selectedText != null) selectedText else originalText
  }

  companion object {
    private const val CHAR_BASE: Int = 970610604

    private const val LENGTH_DELTA: Int = 52

    private val SHORT_TABLE: ShortArray? = null

    private val BYTE_TABLE: ByteArray? = byteArrayOf()

    private const val INDEX_BASE: Int = 1000113776

    // Rebuilds a string by walking the tables backwards and accumulating character deltas.
    private fun decodeName(index: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
      val builder: StringBuilder = StringBuilder()
      // A seed of -53 plus LENGTH_DELTA 52 gives -1, which selects the stored-length path below.
      var length: Int = lengthSeed + LENGTH_DELTA
      // A seed of -1 means the length itself is stored in the tables.
      val fromTable: Int = if (length == -1) 1 else 0
      if (fromTable != 0) {
        val bytes: ByteArray? = BYTE_TABLE
        // BYTE_TABLE is read whenever it is non-null and SHORT_TABLE only otherwise; the byte sum
        // is truncated, so a stored length lies in -128..127.
        length = if (bytes != null) {
          (bytes[INDEX_BASE + index] + LENGTH_DELTA).toByte().toInt()
        } else {
          (SHORT_TABLE!![INDEX_BASE + index] + LENGTH_DELTA).toShort().toInt()
        }
      }
      // A zero or negative length returns an empty string.
      if (length > 0) {
        // With index -1000113776 and fromTable 1, position starts at slot length - 1 and steps
        // down to slot 1, so slot 0, which held the length, is never read as a character.
        var position: Int = index + length - 2 + INDEX_BASE + fromTable
        // The first character comes straight from firstChar, and only the remaining length - 1
        // characters come from the table.
        var c: Char = (firstChar + CHAR_BASE).toChar()
        builder.append(c)
        var count: Int = 1
        while (count < length) {
          val bytes: ByteArray? = BYTE_TABLE
          val value: Int = if (bytes != null) {
            (bytes[position] + step).toByte().toInt()
          } else {
            (SHORT_TABLE!![position] + step).toShort().toInt()
          }
          // Each character is the previous one plus the masked table value, wrapped to 16 bits by
          // toChar.
          c = (c.code + (value xor mask.toInt())).toChar()
          position = position - 1
          builder.append(c)
          count = count + 1
        }
      }
      return builder.toString()
    }
  }
}
