/*
 * A zero-argument callback that opens an InstallmentsDialogFragment for the given installment
 * count and amount. It also passes a value read through
 * CreditCardDetailFragment.showsInstallments(fragment). The dialog is shown on the fragment's
 * child fragment manager with a null tag.
 */
package o

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailInstallment
import kotlin.jvm.internal.Lambda

internal class ShowInstallmentsAction(
    private val installments: Int,
    private val amount: Double,
    private val fragment: CreditCardDetailFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showInstallments()
    }

    fun showInstallments() {
        val installment = OpBDetailInstallment(
            installments,
            amount,
            CreditCardDetailFragment.showsInstallments(fragment)
        )
        InstallmentsDialogFragment.newInstance(installment)
            .show(fragment.childFragmentManager, null)
    }
}
