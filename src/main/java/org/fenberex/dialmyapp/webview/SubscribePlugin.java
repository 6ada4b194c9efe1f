package org.fenberex.dialmyapp.webview;

/**
 * Base of the library's plugins whose answers come later (the chat, the SMS verification): a PlatformPlugin
 * whose handle answers ASYNC and keeps the page's callback for the events that follow.
 */
public abstract class SubscribePlugin extends PlatformPlugin {
}
