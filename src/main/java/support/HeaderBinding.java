package support;

/**
 * The header slot of the points program's contemplated card: it binds the card's institution.
 */
public interface HeaderBinding {
    void bindInstitution(FinancialProductInstitution financialProductInstitution);
}
