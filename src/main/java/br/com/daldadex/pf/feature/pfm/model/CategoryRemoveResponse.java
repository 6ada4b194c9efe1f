package br.com.daldadex.pf.feature.pfm.model;

/**
 * Answer to the removal of a release's category preference. The screens only need the call to
 * succeed and read nothing from the body.
 */
public class CategoryRemoveResponse {
}
