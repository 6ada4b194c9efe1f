/*
 * Maps transition names to constants. fromValue resolves a string and falls back to Fade.
 */
package o;

enum TransitionType {
    Fade("fade"),
    SlideDown("slideDown"),
    SlideUp("slideUp"),
    SlideLeft("slideLeft"),
    SlideRight("slideRight"),
    None("none");
    
    private String transitionName;

    private TransitionType(String transitionName) {
        this.transitionName = transitionName;
    }

    protected static TransitionType fromValue(String transitionName) {
        // A null name gives Fade without logging.
        if (transitionName == null) {
            return Fade;
        }
        // Exact, case-sensitive match on the stored name, so "slideUp" matches but "SlideUp" does
        // not.
        for (TransitionType tt : values()) {
            if (tt.getValue().equals(transitionName)) {
                return tt;
            }
        }
        // Names that match nothing are logged and fall back to Fade.
        Logger.log("Unsupported transition type");
        return Fade;
    }

    protected String getValue() {
        return this.transitionName;
    }
}
