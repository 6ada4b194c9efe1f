/*
 * Holds the common card fields behind plain getters and setters that implement
 * ContractSimulationResponse. Subclasses such as CardExpenseData add fields and supply self. No
 * setter checks or copies its input, so a null is stored as given and later returned by the
 * matching getter.
 */
package o;

public abstract class CardInformationData extends Category implements ContractSimulationResponse {
    private String alias;
    /**
     * amount and limit are boxed Doubles, so they stay null until set, and unboxing them while
     * null throws NullPointerException.
     */
    private Double amount;
    /**
     * active and visible are primitives, so they read false until a setter changes them.
     */
    private boolean active;
    private String description;
    private String name;
    private String number;
    private Double limit;
    private boolean visible;

    @Override
    public Double getAmount() {
        return this.amount;
    }

    @Override
    public void setAmount(Double d) {
        this.amount = d;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String str) {
        this.name = str;
    }

    @Override
    public String getNumber() {
        return this.number;
    }

    @Override
    public void setNumber(String str) {
        this.number = str;
    }

    @Override
    public Double getLimit() {
        return this.limit;
    }

    @Override
    public void setLimit(Double d) {
        this.limit = d;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean z) {
        this.visible = z;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(boolean z) {
        this.active = z;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String str) {
        this.description = str;
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    @Override
    public void setAlias(String str) {
        this.alias = str;
    }
}
