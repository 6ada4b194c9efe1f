package o;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.model.User;

/** The signed-in customer's segment, as the login screens pick their theme by it. */
public final class SegmentHelper {

    private SegmentHelper() {
    }

    /** Whether the customer of the current session is of the Uniclass segment (o.ClientSegment UNICLASS or GERENTE_UNICLASS); false without a session. */
    public static boolean isUniclass() {
        CustomApplication app = CustomApplication_.getInstance();
        User user = app != null ? app.getSession() : null;
        String segment = user != null ? user.getSegment() : null;
        if (segment == null) {
            return false;
        }
        String name = segment.trim();
        return name.equalsIgnoreCase(ClientSegment.UNICLASS.name()) || name.equalsIgnoreCase(ClientSegment.GERENTE_UNICLASS.name());
    }
}
