package br.com.daldadex.pf.feature.home.balance.future.model

/**
 * A row of the future entries list: a date title or an entry.
 */
interface FutureEntryRow
