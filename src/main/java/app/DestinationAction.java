package app;

import java.io.IOException;

public class DestinationAction extends BaseAction {

    public DestinationAction() {
        super();
        setType("");
    }

    public DestinationAction(DictionaryObject request) {
        super(request);
    }

    public Destination parse() throws IOException {
        return Destination.from(getRequest().get(Name.DESTINATION));
    }

}
