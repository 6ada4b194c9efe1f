package support;

final class IdentityFunction extends LambdaBase<Object> implements Func1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
