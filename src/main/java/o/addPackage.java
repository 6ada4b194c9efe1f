package o;

/** The base that a closeFirstPackage is built on. */
public interface addPackage {
}
