/*
 * Sends link-client-loaded and confirmation-loaded card-on-file events through
 * categoryNotFound.GradientCard0; Data does nothing.
 */
package o

class OpBTotalBalanceProductsAccount : ShortcutsHeaderView_ {

    override fun GradientCard0() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_LINK_CLIENT_LOADED)
    }

    override fun CardSelected() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_CONFIRMATION_LOADED)
    }

    override fun Data() {}
}
