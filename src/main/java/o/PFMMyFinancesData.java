/*
 * Holds one DescriptionHolder, fixed at construction and exposed through a getter.
 */
package o;

public class PFMMyFinancesData {
    private final DescriptionHolder description;

    public PFMMyFinancesData(DescriptionHolder descriptionHolder) {
        this.description = descriptionHolder;
    }

    public DescriptionHolder getDescription() {
        return this.description;
    }
}
