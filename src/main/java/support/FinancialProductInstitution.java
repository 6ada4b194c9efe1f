package support;

/**
 * A card (the financial product) together with the brand it carries, as the points program cards
 * bind it.
 */
public class FinancialProductInstitution {

    private final Product product;
    private final CardBrand brand;

    public FinancialProductInstitution(Product product, CardBrand brand) {
        this.product = product;
        this.brand = brand;
    }

    public Product getProduct() {
        return product;
    }

    public CardBrand getBrand() {
        return brand;
    }

    /**
     * The card's name and its full number; the views mask the number themselves.
     */
    public static class Product {

        private final String name;
        private final String number;

        public Product(String name, String number) {
            this.name = name;
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
