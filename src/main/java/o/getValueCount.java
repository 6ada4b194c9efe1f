package o;

/**
 * A message that hands out a builder holding a copy of its fields.
 */
public interface getValueCount {
    GradientCard0 toBuilder();

    /**
     * Builds the message from the fields set so far, without checking that required ones are set.
     */
    interface GradientCard0 {
        getValueCount buildPartial();
    }
}
