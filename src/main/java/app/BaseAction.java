package app;

public abstract class BaseAction implements ObjectSource {

    protected DictionaryObject request;

    public BaseAction() {
        request = new DictionaryObject();
        setAction("Action");
    }

    public BaseAction(DictionaryObject request) {
        this.request = request;
    }

    @Override
    public BaseObject toRequest() {
        return getRequest();
    }

    public DictionaryObject getRequest() {
        return request;
    }

    public final void setAction(String action) {
        this.request.put(Name.ACTION, action);
    }

    public void setType(String action) {
        this.request.put(Name.TYPE, action);
    }

}
