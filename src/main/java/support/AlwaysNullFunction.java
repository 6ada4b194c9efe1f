package support;

final class AlwaysNullFunction extends LambdaBase implements Func1 {
    public static final AlwaysNullFunction INSTANCE = new AlwaysNullFunction();

    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }

    AlwaysNullFunction() {
        super(1);
    }

    public final Void apply(Object any) {
        return null;
    }
}
