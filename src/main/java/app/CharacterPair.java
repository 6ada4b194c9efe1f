package app;

/** Two 12-bit symbol values that PairBitsBuilder writes in turn; the second may be missing. */
final class CharacterPair {

    /** One symbol value of a pair. */
    static final class Symbol {
        private final int value;

        Symbol(int value) {
            this.value = value;
        }

        int getValue() {
            return this.value;
        }
    }

    private final Symbol first;
    private final Symbol second;

    CharacterPair(Symbol first, Symbol second) {
        this.first = first;
        this.second = second;
    }

    Symbol getFirst() {
        return this.first;
    }

    Symbol getSecond() {
        return this.second;
    }
}
