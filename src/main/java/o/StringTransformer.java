package o;

/**
 * Turns one text into another, such as a bar code into its typed line.
 */
public interface StringTransformer {
    String transform(String input);
}
