/*
 * Abstract holder of display state for an item: a text, an accent colour, and flags for enabled,
 * cancelled, visible, recovery activity and not-logged activity, each with a plain getter and
 * setter. Until set, text is null, the colour is 0, and the flags are false except visible.
 */
package o;

public abstract class Category {
    private int textAccentColor;
    private boolean recoveryActivity = false;
    private String text;
    private boolean enabled = false;
    private boolean cancelled = false;
    /**
     * The only flag that starts as true.
     */
    private boolean visible = true;
    private boolean notLoggedActivity;

    public boolean isNotLoggedActivity() {
        return this.notLoggedActivity;
    }

    public void setNotLoggedActivity(boolean notLoggedActivity) {
        this.notLoggedActivity = notLoggedActivity;
    }

    public int getTextAccentColor() {
        return this.textAccentColor;
    }

    public void setTextAccentColor(int textAccentColor) {
        this.textAccentColor = textAccentColor;
    }

    public boolean isRecoveryActivity() {
        return this.recoveryActivity;
    }

    public void setRecoveryActivity(boolean recoveryActivity) {
        this.recoveryActivity = recoveryActivity;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String name) {
        this.text = name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
