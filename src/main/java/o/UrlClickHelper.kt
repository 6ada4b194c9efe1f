package o

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Deciphers [pos] two chars at a time and returns its first [len] chars.
 */
private fun decode(pos: CharArray, len: Int): String {
	val dec = CharArray(pos.size)
	val tmp = CharArray(2)

	for (i in 0 until pos.size step 2) {
		tmp[0] = pos[i]
		tmp[1] = pos[i + 1]
		CharPairCipher.decrypt(tmp, keyTwo, keyOne, keyFour, keyThree)
		dec[i] = tmp[0]
		dec[i + 1] = tmp[1]
	}
	return String(dec, 0, len)
}

private var keyOne: Char = '\u17b2'

private var keyTwo: Char = '\ud7b1'

private var keyThree: Char = '\uef18'

private var keyFour: Char = '\u6580'

/**
 * Sets the view will be a clickable URL and its styling.
 */
fun TextView.setUrlClick(
	urlColor: Int,
	onClicked: UrlClickListener<Unit>
) {
	setText(
		UrlSpanBuilder.build(
			context,
			text,
			urlColor,
			onClicked
		),
		TextView.BufferType.SPANNABLE
	)
	movementMethod = LinkMovementMethod.getInstance()
}
