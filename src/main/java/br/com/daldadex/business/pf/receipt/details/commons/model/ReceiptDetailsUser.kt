package br.com.daldadex.business.pf.receipt.details.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer who opens a receipt's details; the receipt screens take their theme from the segment.
 */
@Parcelize
data class ReceiptDetailsUser(val segment: String) : Parcelable
