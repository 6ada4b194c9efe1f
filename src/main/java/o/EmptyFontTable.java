package o;

public class EmptyFontTable extends FontTable {
    EmptyFontTable(TrueTypeFont base) {
        super(base);
    }
}
