package o;

/** Keeps the TrueTypeFont that it is built on (EmptyFontTable extends it). */
public class FontTable {

    protected final TrueTypeFont base;

    FontTable(TrueTypeFont base) {
        this.base = base;
    }
}
