package o;

import android.content.res.Resources;
import android.util.Log;

public class ErrorMessageResolver
{
  int defaultMessageId;
  ErrorStats stats;
  MessageLookup messageLookup;
  Resources resources;
  Class<?> clazz;
  String name;
  boolean verbose;
  int titleId;
  int iconId;
  
  public int getMessageId(Throwable throwable)
  {
    // A null lookup result falls back to defaultMessageId after a debug log.
    Integer messageId = messageLookup.lookup(throwable);
    if (messageId != null) {
      return messageId.intValue();
    }
    Log.d(ErrorStats.TAG, "No specific message ressource ID found for " + throwable);
    return defaultMessageId;
  }
  
  ErrorStats getStats()
  {
    // The instance's own stats win; otherwise the shared default is used.
    if (stats != null) {
      return stats;
    }
    return ErrorStats.getDefault();
  }
}
