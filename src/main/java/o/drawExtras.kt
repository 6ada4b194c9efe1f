/*
 * Binds a getPaintValues item to a row by handing four layout ids and the payments object to
 * applyValueTextStyle. Data joins the item's CardSelected text, a localized description and the
 * item's Data text, separated by strings that the private decoder builds pair by pair with four
 * shared keys.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

public class drawExtras public constructor(
	itemView: View,
	payments: initBuffers
) : applyValueTextStyle<getPaintValues>(
	itemView,
	AxisRenderer.GradientCard1.custom_information_confirm_container_value_text_title,
	AxisRenderer.GradientCard1.custom_information_confirm_container_value_text_value,
	AxisRenderer.GradientCard1.custom_information_messages_txt_icon,
	AxisRenderer.GradientCard1.custom_information_confirm_container_value,
	payments
) {
	
	public override fun Data(values: getPaintValues): String {
		// The parts come in a fixed order: card text, separator, resource description, separator,
		// then values.Data().
		return values.CardSelected() + decodeText(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern() +
				itemView.context.getString(AxisRenderer.BaseActivity.module_itau_custom_information_confirm_real_description) + decodeText(charArrayOf(), KeyEvent.keyCodeFromString("") + 1).intern() +
						values.Data()
	}
	
	private companion object {
		// Decodes the chars pairwise with the four keys.
		private fun decodeText(encoded: CharArray, length: Int): String {
			val decoded = CharArray(encoded.size)
			val pair = CharArray(2)
			
			var index = 0
			// Each pass reads encoded[index + 1], so encoded must have an even length; the result
			// is then cut to length chars.
			while (index < encoded.size) {
				pair[0] = encoded[index]
				pair[1] = encoded[index + 1]
				CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
				decoded[index] = pair[0]
				decoded[index + 1] = pair[1]
				index += 2
			}
			return String(decoded, 0, length)
		}
		
		private var fourthKey: Char = '\u574f'
		private var firstKey: Char = '\u836c'
		private var secondKey: Char = '\ue7f3'
		private var thirdKey: Char = '\u6a85'
	}}
