package o;

public final class JvmMemberResolver {
    public static final String resolve(getHardwareAddress signature, IHttpResponse classDescriptor, String jvmDescriptor) {
        // Each argument goes to DeviceMemoryModel.Data with its parameter name before the
        // descriptor is built.
        DeviceMemoryModel.Data(signature, "<this>");
        DeviceMemoryModel.Data(classDescriptor, "classDescriptor");
        DeviceMemoryModel.Data(jvmDescriptor, "jvmDescriptor");
        return signature.CardSelected(parseJson.GradientCard0(classDescriptor), jvmDescriptor);
    }
}
