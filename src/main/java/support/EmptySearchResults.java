/*
 * Card-selection fragment that returns null for its op keys, tag and analytics screen name, and
 * passes accent-colour styling to the parent's method.
 */
package support;

import java.util.List;

public class EmptySearchResults extends AbstractCardSelectionFragment {
    protected void setTextAccentColor() {
        applyTextAccentColor();
    }

    @Override
    public List<String> getOpKeys() {
        return null;
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public String gaScreenName() {
        return null;
    }
}
