/*
 * An empty SupportBase subclass that adds no members or behavior.
 */
package o;

public class MasterCardWalletInfo$1 extends SupportBase {}
