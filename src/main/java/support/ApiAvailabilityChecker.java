package support;

/** Checks that Google Play services are available; a PlayStoreUpdater resolves through it. */
public interface ApiAvailabilityChecker {
}
