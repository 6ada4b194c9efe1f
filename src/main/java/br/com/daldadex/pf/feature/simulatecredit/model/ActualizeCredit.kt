package br.com.daldadex.pf.feature.simulatecredit.model

/** The "data" of the credit-update answer that o.SearchBankActivity wraps; no file reads a field of it. */
class ActualizeCredit
