/*
 * Maps a hostname to its IP addresses; DEFAULT delegates to InetAddress.getAllByName and wraps the
 * resulting array as a List.
 */
package o;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface DnsResolver {
    public static final DnsResolver DEFAULT = new DnsResolver() {
        @Override
        public final List<InetAddress> lookup(String str) {
            try {
                // A null hostname is reported as UnknownHostException rather than being passed to
                // the system resolver.
                if (str == null) {
                    throw new UnknownHostException("hostname == null");
                }
                return Arrays.asList(InetAddress.getAllByName(str));
            } catch (Throwable e) {
                // Lets the checked UnknownHostException leave lookup, which declares none, while
                // callers still receive the original exception object.
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    List<InetAddress> lookup(String str);
}
