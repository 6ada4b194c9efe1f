package support;

/**
 * Something that names a region (RegionHolder reads it from the "regiao" field).
 */
public interface RegionSource {
    String getRegion();
}
