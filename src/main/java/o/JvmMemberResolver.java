package o;

import kotlin.jvm.internal.Intrinsics;

public final class JvmMemberResolver {
    public static final String resolve(getHardwareAddress signature, IHttpResponse classDescriptor, String jvmDescriptor) {
        // Each argument goes to Intrinsics.checkNotNullParameter with its parameter name before the
        // descriptor is built.
        Intrinsics.checkNotNullParameter(signature, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        return signature.CardSelected(parseJson.GradientCard0(classDescriptor), jvmDescriptor);
    }
}
