package support;

final class NoOpFunction2 extends LambdaBase implements Func2 {
    public static final NoOpFunction2 INSTANCE = new NoOpFunction2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept(obj, obj2);
        return UnitValue.INSTANCE;
    }

    NoOpFunction2() {
        super(2);
    }

    public final void accept(Object any1, Object any2) {
    }
}
