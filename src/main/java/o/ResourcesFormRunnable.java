/*
 * Wraps one CropFragmentCallback so that running it calls CropFragmentCallback.onConfigure on that
 * instance, letting the call be posted as a Runnable.
 */
package o;

final class ResourcesFormRunnable implements Runnable {
    private final CropFragmentCallback backend;

    private ResourcesFormRunnable(CropFragmentCallback resourcesFormBackground) {
        this.backend = resourcesFormBackground;
    }

    public static Runnable create(CropFragmentCallback resourcesFormBackground) {
        return new ResourcesFormRunnable(resourcesFormBackground);
    }

    @Override
    public void run() {
        CropFragmentCallback.onConfigure(this.backend);
    }
}
