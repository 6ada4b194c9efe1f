package o;

public class BackoffStrategy extends closeFirstPackage {
    BackoffStrategy(addPackage base) {
        super(base);
    }
}
