package o;

/**
 * The four 256-entry substitution boxes that {@link BlockCipher} reads. String-hiding helper: the
 * boxes' values are not in the tree and are not filled in here, so nothing hidden becomes readable.
 */
public final class SubstitutionTables {
    public static final SubstitutionTables INSTANCE = new SubstitutionTables();

    public final int[][] boxes = new int[4][256];

    private SubstitutionTables() {
    }
}
