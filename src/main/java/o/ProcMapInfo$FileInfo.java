package o;

import de.greenrobot.event.EventBus;

/**
 * Pair of an EventBus and any object; neither is checked for null.
 */
public final class ProcMapInfo$FileInfo {
    public final EventBus GradientDnsDTO;
    public final Object GradientCard1;

    public ProcMapInfo$FileInfo(EventBus verifyfilestats, Object obj) {
        this.GradientDnsDTO = verifyfilestats;
        this.GradientCard1 = obj;
    }
}
