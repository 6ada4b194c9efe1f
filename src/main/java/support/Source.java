package support;

/**
 * Where data comes from, as SizedSource extends it and SourceAware is attached to one; no member of it is read.
 */
public interface Source {
}
