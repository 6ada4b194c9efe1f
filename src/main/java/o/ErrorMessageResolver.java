/*
 * Turns a throwable into a message resource ID and supplies the EventBus to post to. messageLookup
 * is checked first, and defaultMessageId is used when it has no entry; getStats falls back to the
 * default bus when no stats bus is set.
 */
package o;

import android.content.res.Resources;
import android.util.Log;

import de.greenrobot.event.EventBus;

public class ErrorMessageResolver
{
  int defaultMessageId;
  EventBus stats;
  ExceptionMessageMap messageLookup;
  Resources resources;
  Class<?> clazz;
  String name;
  boolean verbose;
  int titleId;
  int iconId;
  
  public int getMessageId(Throwable throwable)
  {
    Integer messageId = messageLookup.findMessageResId(throwable);
    if (messageId != null) {
      return messageId.intValue();
    }
    // Reached when the lookup returns null, so unmapped throwables still get the default message.
    Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
    return defaultMessageId;
  }
  
  EventBus getStats()
  {
    if (stats != null) {
      return stats;
    }
    return EventBus.getDefault();
  }
}
