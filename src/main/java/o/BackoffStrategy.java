package o;

public class BackoffStrategy extends FontTable {
    BackoffStrategy(TrueTypeFont base) {
        super(base);
    }
}
