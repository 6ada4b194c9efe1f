package app;

import java.util.List;

/**
 * Formats the pieces of the device report that DeviceInfo builds: the separator put between
 * values, one account entry, and a list of values joined into one string.
 */
public interface InfoFormatter {
    char separator();

    String formatAccount(String type, String name);

    String join(List<String> values);
}
