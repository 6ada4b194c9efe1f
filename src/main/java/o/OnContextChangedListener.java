package o;

public interface OnContextChangedListener {
    public static final ObjectIdentifier GradientDnsDTO = new ObjectIdentifier("");
    public static final ObjectIdentifier PasswordRecoveryParameters = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier INotificationSideChannel = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier getInterfaceDescriptor = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier asInterface = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier GradientCard1 = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier write = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier getDefaultImpl = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier INotificationSideChannel$Stub$Proxy = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier setDefaultImpl = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier onTransact = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier setTextAccentColor = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier GradientCard0 = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier cancelAll = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier asBinder = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier INotificationSideChannel$Default = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier NotLoggedActivity = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier valueOf = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier RecoveryActivity = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier values = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier PasswordRecoveryOfflineParameters = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier PasswordRecoveryTheme = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier cancel = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier Data = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier Phones = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier CardListActivity = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier BaseActivity = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier TextIconView = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier notify = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier INotificationSideChannel$Stub = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier PasswordRecovery = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
    public static final ObjectIdentifier CardSelected = OnContextChangedListener.GradientDnsDTO.GradientCard1("");
}
