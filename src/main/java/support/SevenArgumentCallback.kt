package support

import o.NetworkInterfacesCollector

/**
 * Represents a function with seven [arguments][P1], [P2], [P3], [P4], [P5], [P6], [P7] and a [result][R].
 */
public interface SevenArgumentCallback<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : NetworkInterfacesCollector<R>
