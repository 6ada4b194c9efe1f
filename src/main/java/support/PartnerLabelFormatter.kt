/*
 * Turns one partner into its display label by putting namePartner into a string resource through
 * the holder's context; BankItemViewHolder uses it as the joinToString transform.
 */
package support

import br.com.daldadex.features.banksopenfinance.app.list.repository.response.PartnerItemResponseOpf

internal class PartnerLabelFormatter(private val holder: BankItemViewHolder) : (PartnerItemResponseOpf) -> CharSequence {
    override fun invoke(partner: PartnerItemResponseOpf): CharSequence {
        return partner.namePartner
            .let { holder.context.getString(R.string.module_opf_bank_institution_detail, it) }
    }
}
