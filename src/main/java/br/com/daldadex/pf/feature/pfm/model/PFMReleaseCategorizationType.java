package br.com.daldadex.pf.feature.pfm.model;

/**
 * Who categorized a release: the bank, or the client once or for every recurrence.
 */
public enum PFMReleaseCategorizationType {
    BANK_CATEGORY,
    CLIENT_CATEGORY_SIMPLE,
    CLIENT_CATEGORY_RECURRENT;

    public static PFMReleaseCategorizationType getEnumByName(String name) {
        for (PFMReleaseCategorizationType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
