package util

import app.MoneyFormat

/** The amount as the number alone, in reais with two decimals ("1.234,56"), the symbol shown apart. */
fun Double.toCurrencyString(): String = MoneyFormat.getNumberFormat().format(this)

/** The amount as a screen reader should say it: the number with the symbol of the real ("R$ 1.234,56"). */
fun Double.toCurrencyContentDescription(): String = CurrencyUtils.getCurrencyFormat().format(this)
