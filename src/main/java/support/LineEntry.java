package support;

/** One item of a LineSnapshot. */
final class LineEntry {
}
