package o;

/**
 * A model that hands out a description text (PaymentDueDate gives its descricao value).
 */
public interface DescriptionProvider {
    String getDescription();
}
