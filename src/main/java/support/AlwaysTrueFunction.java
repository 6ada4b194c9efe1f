package support;

final class AlwaysTrueFunction extends LambdaBase implements Func1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public Object invoke(Object obj) {
        return test(obj);
    }

    AlwaysTrueFunction() {
        super(1);
    }

    public final Boolean test(Object any) {
        return Boolean.TRUE;
    }
}
