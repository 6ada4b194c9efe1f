/*
 * Declares five ObjectIdentifier constants as implicitly public static final fields, created once
 * when the interface initializes.
 */
package o;

public interface CustomEventExtras {
    ObjectIdentifier ID = new ObjectIdentifier("");

    ObjectIdentifier NAME = new ObjectIdentifier("");

    ObjectIdentifier LABEL = new ObjectIdentifier("");

    ObjectIdentifier CATEGORY = new ObjectIdentifier("");

    ObjectIdentifier VALUE = new ObjectIdentifier("");
}
