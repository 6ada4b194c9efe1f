package o;

/**
 * An app that the SDK can hand over to, as CoachmarkCapture6FragmentBuilder lists them: its name,
 * package, icon and whether it is installed on the device.
 */
public class SupportedApp {
    private String name;
    private String packageName;
    private int iconRes;
    private boolean installed;

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }
}
