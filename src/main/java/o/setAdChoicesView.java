package o;

import java.io.IOException;

public interface setAdChoicesView
    extends Cloneable
{

    public abstract RequestSettings settings();

    public abstract void cancel();

    public abstract void enqueue(bringChildToFront bringchildtofront);

    public abstract boolean isCanceled();

    public abstract getIconView request();

    public abstract setMediaView execute()
        throws IOException;

    public static interface Factory
    {
        public abstract setAdChoicesView create(getIconView geticonview);
    }
}
