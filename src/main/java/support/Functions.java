package support;

public final class Functions {
    private static final Func1<Object, Object> identity = IdentityFunction.INSTANCE;
    private static final Func1<Object, Boolean> alwaysTrue = AlwaysTrueFunction.INSTANCE;
    private static final Func1<Object, Object> alwaysNull = AlwaysNullFunction.INSTANCE;
    private static final Func1<Object, UnitValue> noOp1 = NoOpFunction1.INSTANCE;
    private static final Func2<Object, Object, UnitValue> noOp2 = NoOpFunction2.INSTANCE;
    private static final Func3<Object, Object, Object, UnitValue> noOp3 = NoOpFunction3.INSTANCE;

    public static final <T> Func1<T, Boolean> alwaysTrue() {
        return (Func1<T, Boolean>) alwaysTrue;
    }

    public static final Func3<Object, Object, Object, UnitValue> noOp3() {
        return noOp3;
    }
}
