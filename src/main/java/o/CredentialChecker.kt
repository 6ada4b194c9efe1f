/*
 * Accepts an input only if it is non-empty, at least four characters long, splits on a separator
 * built at runtime by decode into at least two parts, and has a non-empty second part. The checks
 * short-circuit in that order inside isValid.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

public object CredentialChecker {
  // Encoded character table and key read by decode()
  private var encoded: CharArray
  private var key: Long

  init {
    encoded = charArrayOf()
    key = -5319776515959298205L
  }

  public fun isValid(input: String): Boolean {
    return !TextUtils.isEmpty(input) && !isTooShort(input) && !hasFewParts(input) &&
        !hasEmptySecondPart(input)
  }

  private fun isTooShort(input: String): Boolean {
    if (input.length < 4) {
      return true
    }
    return false
  }

  private fun hasFewParts(input: String): Boolean {
    val parts = input.split(decode((Process.myPid() shr 22).toChar(), (Process.myPid() shr 22) + 1,
        ExpandableListView.getPackedPositionType(0L)).intern())
    if (parts.size < 2) {
      return true
    }
    return false
  }

  private fun hasEmptySecondPart(input: String): Boolean {
    val parts = input.split(decode(KeyEvent.keyCodeFromString("").toChar(), TextUtils.indexOf("", "") + 1,
        -1 - KeyEvent.getModifierMetaStateMask().toByte()).intern())
    // parts[1] exists here only because isValid runs this after hasFewParts has found two or more
    // parts; called on its own, it could throw.
    if (parts[1].length == 0) {
      return true
    }
    return false
  }

  // Rebuilds a string of the given length from the encoded table, starting at offset
  private fun decode(seed: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    var index = 0
    while (index < length) {
      // Each output char is the table entry at offset plus index, XORed with index times key and
      // with the seed's code, then narrowed to a char.
      chars[index] = (encoded[offset + index].code.toLong() xor (index * key) xor seed.code.toLong())
          .toInt().toChar()
      index++
    }
    return String(chars)
  }
}
