/*
 * A package-private interface that declares no members of its own.
 */
package o;

interface Main {
}
