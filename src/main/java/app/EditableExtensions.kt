package app

import android.text.Editable

fun Editable.fromCurrencytoDouble(): Double {
	return CurrencyParser.toDouble(toString())
}
