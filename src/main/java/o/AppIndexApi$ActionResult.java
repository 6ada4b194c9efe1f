package o;

public class AppIndexApi$ActionResult
extends KeyParameters {
    private final String value;

    protected AppIndexApi$ActionResult(boolean bl, String string) {
        super(bl);
        this.value = string;
    }

    public String getValue() {
        return this.value;
    }
}
