/*
 * Extends ReservedHolder with a name field visible within the package.
 */
package support;

import o.ReservedHolder;

public final class NamedReservedHolder extends ReservedHolder {
    
    String name;

}
