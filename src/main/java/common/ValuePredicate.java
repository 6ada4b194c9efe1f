package common;

public interface ValuePredicate<P, R> extends UnaryFunction<P, R> {
    boolean test(P value);
}
