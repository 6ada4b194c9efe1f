/*
 * Title row in the future-entry list, with alpha defaulting to 1f.
 */
package br.com.daldadex.pf.feature.home.balance.future.model

data class FutureEntryTitle(
    val title: String,
    val alpha: Float = 1f
) : FutureEntryRow
