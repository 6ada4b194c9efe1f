/*
 * Contract for a call-to-action view, built by a factory from two ad objects, that reports which
 * paths, action types and click assets it matches.
 */
package o;

public interface CallToActionView {
    
    interface Factory {
        CallToActionView create(CustomFormatAd admobNativeCustomFormatAd, NativeContentAd admobNativeAd);
    }
    
    boolean supports(String path);
    
    boolean matches(int callToActionType, String path);
    
    boolean matches(Base64Codec customClickAssets);
}
