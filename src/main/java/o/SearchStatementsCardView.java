/*
 * Subclass of ExtratoCardView that adds nothing to its parent.
 */
package o;

class SearchStatementsCardView extends ExtratoCardView {
}
