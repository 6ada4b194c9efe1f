/*
 * Declares nullable read access to four cancellation-reply fields and requires implementations to
 * be Parcelable.
 */
package br.com.daldadex.pf.feature.payment.automatic.interfaces

import android.os.Parcelable

interface CancelAutomaticPaymentResponse : Parcelable {

    fun dateTemp(): String?

    fun comprovanteId(): String?

    fun authentication(): String?

    fun automaticPaymentId(): String?
}
