package support;

final class NoOpFunction1 extends LambdaBase implements Func1 {
    public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

    @Override
    public Object invoke(Object obj) {
        accept(obj);
        return UnitValue.INSTANCE;
    }

    NoOpFunction1() {
        super(1);
    }

    public final void accept(Object any) {
    }
}
