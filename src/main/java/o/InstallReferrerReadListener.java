package o;

import java.io.IOException;
import java.util.List;

public class InstallReferrerReadListener extends InstallReferrerHuawei {

    @Override
    public void process(ReferrerReader referrer, List<ReferrerEvent> eventQueue) throws IOException {
        // Acts only for a ScheduledTimestamp. A null or other timestamp fails the check and
        // nothing happens.
        if (this.clickTimestamp instanceof ScheduledTimestamp) {
            ((ScheduledTimestamp)this.clickTimestamp).valueOf();
        }
    }

    @Override
    public String getSource() {
        // Fixed source tag for this reader.
        return "EMC";
    }
}
