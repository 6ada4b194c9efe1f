/*
 * Implements setArrowInMenuProfileAccessibilityFocus by passing
 * categoryNotFound.GradientCard0.CardSelected one VirtualCardEvent per callback. CardSelected
 * sends the screen A loaded event, and GradientCard0 sends screen B loaded.
 */
package o

public class BalanceGraphicCard(): setArrowInMenuProfileAccessibilityFocus {
    
    public override fun CardSelected() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_LINK_CLIENT_SCREEN_A_LOADED)
    }
    
    public override fun GradientCard0() {
        categoryNotFound.GradientCard0.CardSelected(VirtualCardEvent.CARD_ON_FILE_LINK_CLIENT_SCREEN_B_LOADED)
    }
}
