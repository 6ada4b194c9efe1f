package o;

public interface getResourcesForApplication {
    String getDefault();

    String getValue(getDataHarvester harvester);

    boolean isBlocked(getDataHarvester harvester);

    final class Helper {
        public static String resolve(getResourcesForApplication application, getDataHarvester functionDescriptor) {
            DeviceMemoryModel.Data(application, "this");
            DeviceMemoryModel.Data(functionDescriptor, "functionDescriptor");
            return !application.isBlocked(functionDescriptor) ? application.getDefault() : null;
        }
    }
}
