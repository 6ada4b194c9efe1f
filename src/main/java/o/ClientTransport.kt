/*
 * Declares a callback contract in which nearly every operation takes a single message string, plus
 * a few overloads that also accept a second string or a string-to-string map, and one operation
 * with no arguments. No implementation or call order is defined here, so any implementing class
 * must supply a body for every member, including each overload separately.
 */
package o

import java.util.HashMap

/**
 * Implementers must cover every declaration below; Kotlin provides no default bodies here, so
 * adding a member breaks all existing implementations until they add it too.
 */
interface ClientTransport {

    fun GradientDnsDTO(message: String)

    fun Phones(message: String)

    fun RecoveryActivity(message: String)

    fun IconCompatParcelizer(message: String)

    fun `INotificationSideChannel$Default`(message: String)

    fun `INotificationSideChannel$Stub`(message: String)

    fun `INotificationSideChannel$Stub$Proxy`(message: String)

    fun INotificationSideChannel(message: String)

    fun valueOf(message: String)

    fun PasswordRecovery(message: String)

    fun PasswordRecoveryParameters(message: String)

    fun PasswordRecoveryOfflineParameters(message: String)

    fun GradientCard1(message: String)

    fun CardListActivity(message: String)

    fun BaseActivity(message: String)

    fun GradientCard0(message: String)

    fun NotLoggedActivity(message: String)

    fun PasswordRecoveryTheme(message: String)

    fun MediaBrowserCompat(message: String)

    fun CardSelected(message: String)

    fun Data(message: String)

    /**
     * Overload of Data taking a second string, so a caller can pass a message with separate
     * details without concatenating them.
     */
    fun Data(message: String, details: String)

    fun RemoteActionCompatParcelizer(message: String)

    fun values(message: String)

    fun cancel(message: String)

    fun cancelAll(message: String)

    fun notify(message: String)

    fun setDefaultImpl(message: String)

    fun getDefaultImpl(message: String)

    fun asInterface(message: String)

    fun onConnected(message: String)

    fun onConnectionSuspended(message: String)

    fun onConnectionFailed(message: String)

    fun getRoot(message: String)

    fun TextIconView(message: String)

    fun subscribe(message: String)

    fun unsubscribe(message: String)

    fun asBinder(message: String)

    fun getSessionToken(message: String)

    fun getExtras(message: String)

    fun getServiceComponent(message: String)

    fun sendCustomAction(message: String)

    fun connect(message: String)

    fun disconnect(message: String)

    fun isConnected(message: String)

    fun setCallbacksMessenger(message: String)

    fun handleMessage(message: String)

    fun onTransact(message: String)

    fun getItem(message: String)

    fun read(message: String)

    fun write(message: String)

    fun setTextAccentColor(message: String)

    fun getNotifyChildrenChangedOptions(message: String)

    fun search(message: String)

    fun getInterfaceDescriptor(message: String)

    /**
     * The map overloads require java.util.HashMap specifically, so callers holding a plain Map or
     * a LinkedHashMap typed as Map must convert before calling.
     */
    fun Data(message: String, params: HashMap<String, String>)

    fun GradientDnsDTO(message: String, params: HashMap<String, String>)

    fun CardSelected(message: String, params: HashMap<String, String>)

    fun `MediaBrowserCompat$ConnectionCallback`(message: String)

    fun `MediaBrowserCompat$CallbackHandler`(message: String)

    fun `MediaBrowserCompat$CustomActionCallback`(message: String)

    /**
     * Same two-string pattern as Data above, applied to CardSelected.
     */
    fun CardSelected(message: String, details: String)

    fun GradientCard1(message: String, params: HashMap<String, String>)

    fun GradientCard0(message: String, params: HashMap<String, String>)

    /**
     * The only member without a message argument, so it cannot be invoked with text the way its
     * one-string and map overloads can.
     */
    fun GradientDnsDTO()
}
