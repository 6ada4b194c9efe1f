/*
 * Single-constant share spec with a fixed action string and a minimum version taken from its
 * constructor argument.
 */
package o;

public enum ShareAction implements ShareSpec
{
    SHARE_STORY_ASSET(20170417);
    
    private int minVersion;
    
    private ShareAction(final int minVersion) {
        this.minVersion = minVersion;
    }
    
    @Override
    public String getAction() {
        // Every constant returns this same action string, whatever its minVersion.
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
    
    @Override
    public int getMinVersion() {
        return this.minVersion;
    }
}
