/*
 * Declares a public interface with no members.
 */
package o

public interface OriginStatementId
