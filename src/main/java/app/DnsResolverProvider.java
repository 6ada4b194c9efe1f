/*
 * Supplies resolvers for targets whose URI scheme is "dns". newResolver hands off to buildNative,
 * which returns null for other schemes, checks the path, drops its first character to get the name
 * to resolve, and builds a DnsResolver from the URI authority, the given arguments, a shared
 * executor holder and a time source. The static counters stateA and stateB are changed by almost
 * every method as it runs. getPort picks its result from them, so its value depends on which calls
 * came before.
 */
package app;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.URI;
import java.util.concurrent.ExecutorService;

public final class DnsResolverProvider extends ResolverProvider {
    /**
     * Shared counters that methods advance modulo 128; getPort and the reversal loop in decode
     * branch on whether a sum of them is even, so results can depend on earlier calls.
     */
    private static int stateA = 1;
    /**
     * Subtracted from each character in decode after `first` is added, so the net shift is first
     * minus this value.
     */
    private static int charOffset = 59;
    private static int stateB = 0;

    @Override
    public AddressResolver newResolver(URI targetAddr, ResolverArgs fallback) {
        int step = stateB + 43;
        stateA = step % 128;
        int parity = step % 2;
        // The result of buildNative is returned unchanged, including null for a target with
        // another scheme.
        DnsResolver resolver = buildNative(targetAddr, fallback);
        int nextStep = stateB + 83;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return resolver;
    }

    public DnsResolver buildNative(URI targetAddr, ResolverArgs fallback) {
        int step = stateB + 1;
        stateA = step % 128;
        if ((step % 2 == 0 ? 19 : 85) != 85) {
            boolean isDns = "dns".equals(targetAddr.getScheme());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (!isDns) {
                return null;
            }
        } else if (!"dns".equals(targetAddr.getScheme())) {
            // A target whose scheme is not "dns" gets null here, not an exception.
            return null;
        }
        String path = targetAddr.getPath();
        // A null path fails here under the name "targetPath"; the returned value is the same path,
        // used for the steps below.
        String checkNotNull = Checks.checkNotNullNamed(path, "targetPath");
        char[] encoded = {'\0'};
        int first = 105 - ExpandableListView.getPackedPositionChild(0L);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The format message demands a leading '/', and substring(1) below drops exactly one
        // leading character, so a path such as "/host:53" yields the name "host:53".
        Checks.checkArgumentFormat(checkNotNull.startsWith(decode(encoded, first,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1,
                1 - (ViewConfiguration.getScrollBarSize() >> 8), true).intern()),
                "the path component (%s) of the target (%s) must start with '/'", checkNotNull, targetAddr);
        String substring = checkNotNull.substring(1);
        String authority = targetAddr.getAuthority();
        // The executor comes from a shared resource holder rather than being made for each
        // resolver.
        SharedResources.Resource<ExecutorService> executorServiceHolder = RpcUtil.SHARED_EXECUTOR;
        DnsResolver dnsAresNameResolver = new DnsResolver(authority, substring, fallback, executorServiceHolder, RpcUtil.timeSource());
        int lastStep = stateB + 33;
        stateA = lastStep % 128;
        int lastParity = lastStep % 2;
        return dnsAresNameResolver;
    }

    // Shifts each character, then optionally rotates by skip and reverses the result.
    private static String decode(char[] without, int first, int length, int skip, boolean invert) {
        char[] buffer = new char[length];
        int i = 0;
        // Each output character is input + first − charOffset in 16-bit char arithmetic, so it
        // wraps; for example 'A' (65) with first 60 and charOffset 59 gives 'B' (66).
        while (i < length) {
            buffer[i] = (char) (without[i] + first);
            buffer[i] = (char) (buffer[i] - charOffset);
            i++;
        }
        // The rotation moves the first skip characters to the end, so "abcd" with skip 1 becomes
        // "bcda"; skip must not exceed length or arraycopy throws.
        if ((skip > 0 ? 1 : 0) == 1) {
            int step = stateA + 105;
            stateB = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(buffer, 0, copy, 0, length);
            System.arraycopy(copy, 0, buffer, length - skip, skip);
            System.arraycopy(copy, skip, buffer, 0, length - skip);
        }
        if (invert) {
            char[] reversed = new char[length];
            int index = 0;
            // The loop ends once index reaches length; each step reads from the mirrored slot
            // length − index − 1, so "bcd" becomes "dcb".
            while (true) {
                int marker = 41;
                if ((index < length ? 47 : 41) == 41) {
                    break;
                }
                int step = stateA + 61;
                stateB = step % 128;
                if (step % 2 == 0) {
                    marker = 21;
                }
                if (marker != 21) {
                    reversed[index] = buffer[length % index * 0];
                    index += 63;
                    continue;
                }
                reversed[index] = buffer[length - index - 1];
                index++;
            }
            buffer = reversed;
        }
        return new String(buffer);
    }

    @Override
    protected boolean isSecure() {
        try {
            int current;
            Exception failure;
            try {
                current = stateB;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int step = current + 59;
            int next = step % 128;
            try {
                stateA = next;
                int parity = step % 2;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int nextStep = stateA + 91;
            stateB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 65 : 77) != 77) {
                try {
                    int quotient = 0 / 0;
                    return true;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected int getPort() {
        int i = stateB + 15;
        stateA = i % 128;
        // The result depends on the shared counter: stateB of 0 gives i = 15, which is odd, so 5
        // is kept; stateB of 1 gives 16, which is even, so the result is 3.
        int result = 5;
        if ((i % 2 == 0 ? 'Q' : 19) != 19) {
            result = 3;
        }
        int nextStep = stateA + 109;
        stateB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            ((DnsResolverProvider) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String getScheme() {
        int current;
        try {
            current = stateA;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 121;
        int next = step % 128;
        try {
            stateB = next;
        } catch (Exception e) {
            throw e;
        }
        if ((step % 2 != 0 ? 88 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This is the same scheme string that buildNative requires of its target.
        return "dns";
    }

    /**
     * The cast to an inferred type parameter lets a checked throwable pass through without a
     * throws clause, and the RuntimeException return type lets callers write `throw
     * sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
