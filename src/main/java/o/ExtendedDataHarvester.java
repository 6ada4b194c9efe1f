/*
 * Marker interface extending DataHarvester without declaring any members of its own.
 */
package o;

public interface ExtendedDataHarvester extends DataHarvester {
}
