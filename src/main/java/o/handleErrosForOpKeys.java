/*
 * Reacts to card selection by passing the held container to categoryNotFound.GradientDnsDTO
 * together with the PASSWORD or ITOKEN value from setNavigationMenuItem. Every other setParent
 * callback is accepted and does nothing.
 */
package o;

import java.util.Map;

public final class handleErrosForOpKeys implements setParent {

    /**
     * Passed unchanged to each categoryNotFound call.
     */
    private final validateToolbarContainer container;

    public handleErrosForOpKeys(validateToolbarContainer container) {
        this.container = container;
    }

    @Override
    public void GradientCard0(ChequeItemResultView_.GradientCard1 card) {
        // Any card other than PASSWORD or TOKEN, null included, does nothing.
        if (card == ChequeItemResultView_.GradientCard1.PASSWORD) {
            categoryNotFound.GradientDnsDTO(container, setNavigationMenuItem.PASSWORD.GradientDnsDTO());
        } else if (card == ChequeItemResultView_.GradientCard1.TOKEN) {
            categoryNotFound.GradientDnsDTO(container, setNavigationMenuItem.ITOKEN.GradientDnsDTO());
        }
    }

    @Override
    public void GradientDnsDTO(ChequeItemResultView_.Data data, ChequeItemResultView_.GradientCard0 card) {
        // ignore
    }

    @Override
    public void Data(ChequeItemResultView_.GradientCard1 card) {
        // ignore
    }

    @Override
    public void GradientCard1(String action) {
        // ignore
    }

    @Override
    public void GradientCard1(String action, Map<String, Object> data) {
        // ignore
    }

    @Override
    public void GradientCard0(String action, Map<String, Object> data) {
        // ignore
    }
}
