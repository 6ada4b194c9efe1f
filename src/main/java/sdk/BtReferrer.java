/*
 * Writer named "BT" that ignores the context and events, opening the output with a new Entry,
 * appending another, then closing it.
 */
package sdk;

import java.io.IOException;
import java.util.List;

public class BtReferrer extends EventWriter {

    @Override
    public void write(JourneyContext instrumentation, List<UserJourneyEvent> userJourneyEventDTOs) throws IOException {
        output.open(new Entry());
        output.append(new Entry());
        output.close();
    }

    @Override
    public String getName() {
        return "BT";
    }
}
