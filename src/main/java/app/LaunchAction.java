package app;

public class LaunchAction extends BaseAction {

    public LaunchAction() {
        super();
        setType("Launch");
    }

    public LaunchAction(DictionaryObject request) {
        super(request);
    }

}
