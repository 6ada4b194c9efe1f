package app;

public class UriAction extends BaseAction {

    public UriAction() {
        super();
        this.request = new DictionaryObject();
        setType("URI");
    }

    public UriAction(DictionaryObject request) {
        super(request);
    }
}
