/*
 * Turns a PixCentralActivity's clickKeyDialog into a (PixCentralKeysModel) -> Unit value, so a key
 * model click reaches that activity.
 */
package br.com.daldadex.feature.pix.central.features.home

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PixCentralActivity.clickKeyDialog
internal class PixCentralKeyDialogClick(impl: PixCentralActivity) :
    FunctionReferenceImpl(1, impl, PixCentralActivity::class.java, "clickKeyDialog", "clickKeyDialog(Lbr/com/daldadex/feature/pix/central/features/home/model/PixCentralKeysModel;)V", 0),
    (PixCentralKeysModel) -> Unit {

    /**
     * Receiver is cast back to the activity passed in the constructor, then the model goes to the
     * static dispatch helper.
     */
    override fun invoke(p0: PixCentralKeysModel) {
        PixCentralActivity.dispatchKeyDialogClick(receiver as PixCentralActivity, p0)
    }
}
