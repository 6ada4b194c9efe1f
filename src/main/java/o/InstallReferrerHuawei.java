package o;

import java.io.IOException;
import java.util.List;

public abstract class InstallReferrerHuawei {
    /**
     * Stays null until setClickTimestamp is called, so subclasses must handle its absence.
     */
    protected ClickTimestamp clickTimestamp;

    protected InstallReferrerHuawei() {
    }

    public void setClickTimestamp(ClickTimestamp timestamp) {
        this.clickTimestamp = timestamp;
    }

    public abstract String getSource();

    public abstract void process(ReferrerReader reader, List<ReferrerEvent> list) throws IOException;
}
