/*
 * Interface extending LocalIPCollector that declares no members of its own.
 */
package o

interface KeyEventType : LocalIPCollector
