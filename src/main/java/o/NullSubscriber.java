package o;

public final class NullSubscriber extends removeEventListener<Object> implements getHasConfiguration<Object> {
    /** The singleton instance. */
    public static final removeEventListener<Object> INSTANCE = new NullSubscriber();
    @Override
    public void Data(newEvent<? super Object> event) {
        LogMessage.GradientCard0(event);
    }

    private NullSubscriber() {
     }
    @Override
    public Object call() {
        return null;
    }
}
