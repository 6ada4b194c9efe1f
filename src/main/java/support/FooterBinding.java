package support;

/**
 * The footer slot of the points program's contemplated card: it binds the card's institution.
 */
public interface FooterBinding {
    void bindName(FinancialProductInstitution financialProductInstitution);
}
