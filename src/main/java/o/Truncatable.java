package o;

/**
 * Config with a share request state and an AdSizeOptions variant.
 */
public interface Truncatable extends BaseConfig
{
    ShareRequestState getRequestState();
    
    Truncatable withOptions(final AdSizeOptions p0);
}
