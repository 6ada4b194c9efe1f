/*
 * Implements DashItemViewTextIcon so that each tracking callback reports exactly one matching
 * VirtualCardEvent through categoryNotFound.GradientCard0.CardSelected. The class keeps no state,
 * so calls may come in any order or repeat, and each call sends one event.
 */
package o

public class BalanceInfo(): DashItemViewTextIcon {
    
    /**
     * Each partner handler maps one-to-one to the constant named after that partner. Adding a
     * partner needs both a new override and a new VirtualCardEvent constant.
     */
    public override fun trackAzulClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_AZUL_CLICKED)
    }
    
    public override fun trackIngressoRapidoClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_INGRESSO_RAPIDO_CLICKED)
    }
    
    public override fun trackNetshoesClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_NETSHOES_CLICKED)
    }
    
    public override fun trackPrivaliaClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_PRIVALIA_CLICKED)
    }
    
    public override fun trackRappiClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_RAPPI_CLICKED)
    }
    
    public override fun trackRegisterAnotherCard() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_REGISTER_ANOTHER_CARD)
    }
    
    public override fun trackShellboxClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_SHELLBOX_CLICKED)
    }
    
    public override fun trackUberClicked() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_UBER_CLICKED)
    }
    
    /**
     * The page-load event goes to the same sink as the clicks and is told apart only by its
     * constant.
     */
    public override fun trackPageLoaded() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_LOADED)
    }
}
