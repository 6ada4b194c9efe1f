/*
 * Collects agency, account, activity, header and segment through a chained builder and passes them
 * to TransactionCancellationFileProvider in two steps. The builder's dispatch() sends header,
 * activity and segment, skipping any that are null. build() followed by submit() on the result
 * sends agency and account together.
 */
package o

import android.app.Activity

class StartBestOfferProcessParams private constructor(
    private val agency: String?,
    private val account: String?,
    private val context: Activity?,
    private val header: String?,
    private val segment: String?
){
    fun submit() {
        // If the activity, agency or account is null, submit returns early and makes no provider
        // call.
        if (context == null || agency == null || account == null) return
        TransactionCancellationFileProvider.setAgencyAndAccount(agency, account)
    }

    data class Builder(
        private var agency: String? = null,
        private var account: String? = null,
        private val idAccount: String? = null,
        private var context: Activity? = null,
        private var segment: String? = null,
        private var header: String? = null
    ) {
        /**
         * Each setter returns the same builder via apply, so calls chain, as in
         * Builder().setAgency(a).setAccount(b).build().
         */
        fun setAgency(agency: String) = apply { this.agency = agency }
        fun setAccount(account: String) = apply { this.account = account }
        fun setContext(context: Activity) = apply { this.context = context }
        fun setSegment(segment: String) = apply { this.segment = segment }
        fun setHeader(header: String) = apply { this.header = header }
        fun build() = StartBestOfferProcessParams(agency, account, context, header, segment)

        // Passes every value that has been set on to the provider.
        fun dispatch() = apply {
            // A null field makes no provider call.
            this.header?.let {
                TransactionCancellationFileProvider.setHeader(it)
            }
            this.context?.let {
                TransactionCancellationFileProvider.setContext(it)
            }
            this.segment?.let {
                TransactionCancellationFileProvider.setSegment(it)
            }
        }
    }

}
