/*
 * Supplies static settings for the event store: the default limits, the schema version read from
 * DatabaseSchema, the app package name taken from a Context and a fixed database name, each tagged
 * with a key string.
 */
package o;

import android.content.Context;

public abstract class DatabaseConstants {
  static EventRepository$Companion config() {
    return EventRepository$Companion.DEFAULT;
  }

  @DeviceFingerprintModel(value = "SCHEMA_VERSION")
  static int schemaVersion() {
    return DatabaseSchema.schemaVersion;
  }

  @DeviceFingerprintModel(value = "PACKAGE_NAME")
  static String packageName(Context context) {
    return context.getPackageName();
  }

  @DeviceFingerprintModel(value = "SQLITE_DB_NAME")
  static String databaseName() {
    return "com.google.android.datatransport.events";
  }
}
