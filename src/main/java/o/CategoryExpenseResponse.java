/*
 * Mutable data holder extending CardBalanceStatementItemData, with string, int and boolean fields,
 * each read and written through a getter/setter pair. createResponse fulfils the parent's factory
 * method by delegating to newInstance, which a subclass can override to change the type produced.
 * Several accessor names differ from the fields they touch, so the comments below name the backing
 * field where it matters.
 */
package o;

public class CategoryExpenseResponse extends CardBalanceStatementItemData {
    private String asBinderText;
    private int asInterfaceValue;
    private boolean binder;
    private String binderText;
    private String cancelText;
    private boolean connect;
    private String defaultImplText;
    private boolean disconnect;
    private boolean extras;
    private boolean item;
    private String notificationDefault;
    private boolean notificationSideChannel;
    private String notifyText;
    private boolean notifyTimeContactAddress;
    private int proxyValue;
    private boolean read;
    private String remoteActionText;
    private String root;
    private boolean rootFlag;
    private boolean serviceComponent;
    private String sideChannel;
    private String stub;
    private String stubText;
    private String theme;

    @Override
    public ContractSimulationResponse createResponse() {
        return newInstance();
    }

    /**
     * Backed by the field notifyTimeContactAddress.
     */
    public boolean getNotifyChildrenChangedOptions() {
        return this.notifyTimeContactAddress;
    }

    public void setNotifyChildrenChangedOptions(boolean notifyTimeContactAddress2) {
        this.notifyTimeContactAddress = notifyTimeContactAddress2;
    }

    /**
     * Creates a blank object with every field at its Java default (null, 0 or false); callers fill
     * it in through the setters.
     */
    public CategoryExpenseResponse newInstance() {
        return new CategoryExpenseResponse();
    }

    public String getTheme() {
        return this.theme;
    }

    public void setTheme(String theme2) {
        this.theme = theme2;
    }

    /**
     * Reads and writes the field root.
     */
    public String getRecoveryParameters() {
        return this.root;
    }

    public void setRecoveryParameters(String root2) {
        this.root = root2;
    }

    public int getAsInterfaceValue() {
        return this.asInterfaceValue;
    }

    public void setAsInterfaceValue(int asInterfaceValue2) {
        this.asInterfaceValue = asInterfaceValue2;
    }

    public String getDefaultImplText() {
        return this.defaultImplText;
    }

    public void setDefaultImplText(String defaultImplText2) {
        this.defaultImplText = defaultImplText2;
    }

    public boolean getExtras() {
        return this.extras;
    }

    public void setExtras(boolean extras2) {
        this.extras = extras2;
    }

    public String getBinderText() {
        return this.binderText;
    }

    public void setBinderText(String binderText2) {
        this.binderText = binderText2;
    }

    public String getNotificationDefault() {
        return this.notificationDefault;
    }

    public void setNotificationDefault(String notificationDefault2) {
        this.notificationDefault = notificationDefault2;
    }

    public String getRemoteActionText() {
        return this.remoteActionText;
    }

    public void setRemoteActionText(String remoteActionText2) {
        this.remoteActionText = remoteActionText2;
    }

    public String getNotifyText() {
        return this.notifyText;
    }

    public void setNotifyText(String notifyText2) {
        this.notifyText = notifyText2;
    }

    /**
     * Backed by the boolean notificationSideChannel, which is unrelated to the String returned by
     * getNotificationSideChannel.
     */
    public boolean getMediaBrowserCompat() {
        return this.notificationSideChannel;
    }

    public void setMediaBrowserCompat(boolean notificationSideChannel2) {
        this.notificationSideChannel = notificationSideChannel2;
    }

    public boolean getRootFlag() {
        return this.rootFlag;
    }

    public void setRootFlag(boolean rootFlag2) {
        this.rootFlag = rootFlag2;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRead(boolean read2) {
        this.read = read2;
    }

    public boolean getConnect() {
        return this.connect;
    }

    public void setConnect(boolean connect2) {
        this.connect = connect2;
    }

    public boolean getDisconnect() {
        return this.disconnect;
    }

    public void setDisconnect(boolean disconnect2) {
        this.disconnect = disconnect2;
    }

    /**
     * Its matching setter, setAsBinderText, appears further down, after the serviceComponent pair.
     */
    public String getAsBinderText() {
        return this.asBinderText;
    }

    public boolean getServiceComponent() {
        return this.serviceComponent;
    }

    public void setServiceComponent(boolean serviceComponent2) {
        this.serviceComponent = serviceComponent2;
    }

    public void setAsBinderText(String asBinderText2) {
        this.asBinderText = asBinderText2;
    }

    public boolean getItem() {
        return this.item;
    }

    public void setItem(boolean item2) {
        this.item = item2;
    }

    public int getProxyValue() {
        return this.proxyValue;
    }

    public void setProxyValue(int proxyValue2) {
        this.proxyValue = proxyValue2;
    }

    /**
     * Returns the boolean field binder.
     */
    public boolean getInterfaceDescriptor() {
        return this.binder;
    }

    public void setInterfaceDescriptor(boolean binder2) {
        this.binder = binder2;
    }

    public String getStub() {
        return this.stub;
    }

    public void setStub(String stub2) {
        this.stub = stub2;
    }

    /**
     * Backed by the String field sideChannel, not by the boolean notificationSideChannel.
     */
    public String getNotificationSideChannel() {
        return this.sideChannel;
    }

    public void setNotificationSideChannel(String sideChannel2) {
        this.sideChannel = sideChannel2;
    }

    public String getCancelText() {
        return this.cancelText;
    }

    public void setCancelText(String cancelText2) {
        this.cancelText = cancelText2;
    }

    public String getStubText() {
        return this.stubText;
    }

    public void setStubText(String stubText2) {
        this.stubText = stubText2;
    }
}
