package app;

import java.io.IOException;
import java.util.List;

public class ReferrerReader extends ObjectProcessor {

    @Override
    public void process(ProcessEvent event, List<BaseObject> messages) throws IOException {
        NameObject attribution = null;

        for (BaseObject data : messages) {
            if (data instanceof NameObject) {
                attribution = (NameObject) data;
            }
        }

        if (target instanceof NameReceiver) {
            ((NameReceiver) target)
                    .receive(attribution, null);
        }
    }

    @Override
    public String getName() {
        return "";
    }
}
