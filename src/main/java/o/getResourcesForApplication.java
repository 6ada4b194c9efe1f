/*
 * Describes a source with a default string, a per-harvester value and a per-harvester block check.
 * Helper.resolve returns getDefault() unless isBlocked is true for the given descriptor, in which
 * case it returns null; it never calls getValue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface getResourcesForApplication {
    String getDefault();

    String getValue(getDataHarvester harvester);

    boolean isBlocked(getDataHarvester harvester);

    final class Helper {
        public static String resolve(getResourcesForApplication application, getDataHarvester functionDescriptor) {
            // Null arguments throw before any interface method is called.
            Intrinsics.checkNotNullParameter(application, "this");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return !application.isBlocked(functionDescriptor) ? application.getDefault() : null;
        }
    }
}
