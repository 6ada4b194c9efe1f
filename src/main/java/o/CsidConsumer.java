package o;

/**
 * Stores each item an RxJava stream emits, cast to Csid, in the public csid field, replacing the
 * previous item.
 */
public final class CsidConsumer implements io.reactivex.functions.Consumer {
    public Csid csid;

    @Override
    public void accept(Object obj) throws Exception {
        setCsid((Csid) obj);
    }

    public void setCsid(Csid csid) throws Exception {
        this.csid = csid;
    }
}
