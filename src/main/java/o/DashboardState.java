/*
 * Holds a title, subtitle, position and enabled flag behind plain getters and setters with no
 * checks, so the strings may be null and position may be any int. A fresh instance has null
 * strings, position 0 and enabled false.
 */
package o;

public class DashboardState {

    private String title;
    private String subtitle;
    private int position;
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
