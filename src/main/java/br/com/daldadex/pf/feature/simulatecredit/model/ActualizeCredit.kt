package br.com.daldadex.pf.feature.simulatecredit.model

/** The "data" of the credit-update answer that o.ActualizeCreditResponse wraps; no file reads a field of it. */
class ActualizeCredit
