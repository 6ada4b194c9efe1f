package o

public class BalanceInfo(): DashItemViewTextIcon {
    
    public override fun Data() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_AZUL_CLICKED)
    }
    
    public override fun GradientDnsDTO() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_INGRESSO_RAPIDO_CLICKED)
    }
    
    public override fun GradientCard1() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_NETSHOES_CLICKED)
    }
    
    public override fun GradientCard0() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_PRIVALIA_CLICKED)
    }
    
    public override fun CardSelected() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_RAPPI_CLICKED)
    }
    
    public override fun Phones() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_REGISTER_ANOTHER_CARD)
    }
    
    public override fun CardListActivity() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_SHELLBOX_CLICKED)
    }
    
    public override fun TextIconView() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_UBER_CLICKED)
    }
    
    public override fun PasswordRecovery() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_DONE_PAGE_LOADED)
    }
}
