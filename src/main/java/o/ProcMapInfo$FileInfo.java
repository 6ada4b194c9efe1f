package o;

/**
 * Pair of a verifyFileStats and any object; neither is checked for null.
 */
public final class ProcMapInfo$FileInfo {
    public final verifyFileStats GradientDnsDTO;
    public final Object GradientCard1;

    public ProcMapInfo$FileInfo(verifyFileStats verifyfilestats, Object obj) {
        this.GradientDnsDTO = verifyfilestats;
        this.GradientCard1 = obj;
    }
}
