/*
 * Exposes one text value; TicketItem implements it with its first string.
 */
package app;

public interface TextSource {
    String getText();
}
