/*
 * Carries two ints, returned by CardSelected and Data, and a setStringsInternal built from the
 * given one through its constructor. The superclass is constructed with false and null.
 */
package o;

public class Action$Builder extends setActionStatus {
    private int first;
    private int second;
    private setStringsInternal value;

    public Action$Builder(int n, int r, setStringsInternal s) {
        super(false, null);
        this.first = n;
        this.second = r;
        this.value = new setStringsInternal(s);
    }

    public int CardSelected() {
        return this.first;
    }

    public int Data() {
        return this.second;
    }

    public setStringsInternal GradientDnsDTO() {
        return this.value;
    }
}
