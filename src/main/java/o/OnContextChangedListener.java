/*
 * Declares a family of ObjectIdentifier constants: one root built from a string, with every other
 * constant derived from it through branch. Interface fields are implicitly public static final and
 * are initialised in textual order when the interface is first initialised, so the root must stay
 * above every branch call.
 */
package o;

public interface OnContextChangedListener {
    /**
     * Root of every constant below; each branch call reads it through the qualified name, which
     * the compiler does not treat as an illegal forward reference, so moving this line below
     * another constant would let that branch call see null.
     */
    public static final ObjectIdentifier GradientDnsDTO = new ObjectIdentifier("");
    /**
     * Each constant here is a separate result of branch on the root; whether two of them compare
     * equal depends on ObjectIdentifier, not on this interface.
     */
    public static final ObjectIdentifier PasswordRecoveryParameters = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier INotificationSideChannel = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier getInterfaceDescriptor = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier asInterface = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier GradientCard1 = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier write = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier getDefaultImpl = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier INotificationSideChannel$Stub$Proxy = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier setDefaultImpl = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier onTransact = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier setTextAccentColor = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier GradientCard0 = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier cancelAll = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier asBinder = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier INotificationSideChannel$Default = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier NotLoggedActivity = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier valueOf = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier RecoveryActivity = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier values = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier PasswordRecoveryOfflineParameters = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier PasswordRecoveryTheme = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier cancel = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier Data = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier Phones = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier CardListActivity = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier BaseActivity = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier TextIconView = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier notify = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier INotificationSideChannel$Stub = OnContextChangedListener.GradientDnsDTO.branch("");
    public static final ObjectIdentifier PasswordRecovery = OnContextChangedListener.GradientDnsDTO.branch("");
    /**
     * New entries added after this one follow the same pattern and reach the root through the
     * qualified interface name.
     */
    public static final ObjectIdentifier CardSelected = OnContextChangedListener.GradientDnsDTO.branch("");
}
