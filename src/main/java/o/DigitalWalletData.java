/*
 * Declares a single no-argument callback, Data(), for implementers to supply.
 */
package o;

public interface DigitalWalletData
{

    public abstract void Data();
}
