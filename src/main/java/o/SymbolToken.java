/*
 * Pairs a character with the position handed to GridColor; isDollar tests whether that character
 * is '$'.
 */
package o;

final class SymbolToken extends GridColor {
    private final char symbol;

    SymbolToken(int position, char symbol) {
        super(position);
        this.symbol = symbol;
    }

    final char getSymbol() {
        return this.symbol;
    }

    final boolean isDollar() {
        return this.symbol == '$';
    }
}
