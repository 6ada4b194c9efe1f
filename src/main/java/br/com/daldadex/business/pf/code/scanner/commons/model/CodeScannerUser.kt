package br.com.daldadex.business.pf.code.scanner.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer who opens the code scanner; the scanner screens take their theme from the segment.
 */
@Parcelize
data class CodeScannerUser(val segment: String) : Parcelable
