/*
 * Base class holding one int fixed at construction and readable within the package through
 * getValue.
 */
package o;

abstract class ValueHolder {
    private final int value;

    ValueHolder(int value) {
        this.value = value;
    }

    final int getValue() {
        return this.value;
    }
}
