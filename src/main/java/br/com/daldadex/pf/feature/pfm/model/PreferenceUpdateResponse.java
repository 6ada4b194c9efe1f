package br.com.daldadex.pf.feature.pfm.model;

/**
 * Answer to the creation or update of a release's category preference. The callers only need the
 * call to succeed and read nothing from the body.
 */
public class PreferenceUpdateResponse {
}
