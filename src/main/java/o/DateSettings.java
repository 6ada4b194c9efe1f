/*
 * Mutable holder for fourteen setting objects in three groups: six EnabledSetting, five
 * CheckSetting and three ActiveSetting fields. Every field starts with a new default instance, and
 * each has a plain getter and setter that pass the reference through without copying or checks.
 * The fields are protected, so subclasses can also read or replace them directly, bypassing the
 * setters.
 */
package o;

public class DateSettings {

    /**
     * The six EnabledSetting fields, A through F, are handled identically in this class and differ
     * only by name.
     */
    protected EnabledSetting enabledA;

    protected EnabledSetting enabledB;

    protected EnabledSetting enabledC;

    protected EnabledSetting enabledD;

    protected EnabledSetting enabledE;

    protected EnabledSetting enabledF;

    /**
     * The five CheckSetting fields, A through E, follow the same pattern, each starting with its
     * own instance.
     */
    protected CheckSetting checkA;

    protected CheckSetting checkB;

    protected CheckSetting checkC;

    protected CheckSetting checkD;

    protected CheckSetting checkE;

    /**
     * The three ActiveSetting fields, A through C, follow the same pattern as well.
     */
    protected ActiveSetting activeA;

    protected ActiveSetting activeB;

    protected ActiveSetting activeC;

    /**
     * Each field receives a separate instance, so the settings start out sharing no object; two
     * fields only alias if a setter later stores the same reference in both.
     */
    public DateSettings() {
        this.enabledA = new EnabledSetting();
        this.enabledB = new EnabledSetting();
        this.enabledC = new EnabledSetting();
        this.enabledD = new EnabledSetting();
        this.enabledE = new EnabledSetting();
        this.enabledF = new EnabledSetting();

        this.checkA = new CheckSetting();
        this.checkB = new CheckSetting();
        this.checkC = new CheckSetting();
        this.checkD = new CheckSetting();
        this.checkE = new CheckSetting();

        this.activeA = new ActiveSetting();
        this.activeB = new ActiveSetting();
        this.activeC = new ActiveSetting();
    }

    /**
     * Getters return the stored reference itself, so changes a caller makes to the returned object
     * show up through this DateSettings.
     */
    public EnabledSetting getEnabledA() {
        return enabledA;
    }

    /**
     * Setters accept null without checks; after setEnabledA(null) the getter returns null, so
     * readers cannot rely on a default instance always being present.
     */
    public void setEnabledA(EnabledSetting enabledA) {
        this.enabledA = enabledA;
    }

    public EnabledSetting getEnabledB() {
        return enabledB;
    }

    public void setEnabledB(EnabledSetting enabledB) {
        this.enabledB = enabledB;
    }

    public EnabledSetting getEnabledC() {
        return enabledC;
    }

    public void setEnabledC(EnabledSetting enabledC) {
        this.enabledC = enabledC;
    }

    public EnabledSetting getEnabledD() {
        return enabledD;
    }

    public void setEnabledD(EnabledSetting enabledD) {
        this.enabledD = enabledD;
    }

    public EnabledSetting getEnabledE() {
        return enabledE;
    }

    public void setEnabledE(EnabledSetting enabledE) {
        this.enabledE = enabledE;
    }

    public EnabledSetting getEnabledF() {
        return enabledF;
    }

    public void setEnabledF(EnabledSetting enabledF) {
        this.enabledF = enabledF;
    }

    public CheckSetting getCheckA() {
        return checkA;
    }

    public void setCheckA(CheckSetting checkA) {
        this.checkA = checkA;
    }

    public CheckSetting getCheckB() {
        return checkB;
    }

    public void setCheckB(CheckSetting checkB) {
        this.checkB = checkB;
    }

    public CheckSetting getCheckC() {
        return checkC;
    }

    public void setCheckC(CheckSetting checkC) {
        this.checkC = checkC;
    }

    public CheckSetting getCheckD() {
        return checkD;
    }

    public void setCheckD(CheckSetting checkD) {
        this.checkD = checkD;
    }

    public CheckSetting getCheckE() {
        return checkE;
    }

    public void setCheckE(CheckSetting checkE) {
        this.checkE = checkE;
    }

    public ActiveSetting getActiveA() {
        return activeA;
    }

    public void setActiveA(ActiveSetting activeA) {
        this.activeA = activeA;
    }

    public ActiveSetting getActiveB() {
        return activeB;
    }

    public void setActiveB(ActiveSetting activeB) {
        this.activeB = activeB;
    }

    public ActiveSetting getActiveC() {
        return activeC;
    }

    public void setActiveC(ActiveSetting activeC) {
        this.activeC = activeC;
    }
}
