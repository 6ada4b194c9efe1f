/*
 * Declares no members: nine contravariant inputs and a covariant result R, passed to
 * NetworkInterfacesCollector.
 */
package core

import o.NetworkInterfacesCollector

interface NineArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> :
    NetworkInterfacesCollector<R>
