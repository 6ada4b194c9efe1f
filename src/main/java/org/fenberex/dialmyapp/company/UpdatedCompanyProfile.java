/*
 * Builds a company profile from a JSON object, taking profile, logo and version (ts when version
 * is absent), and returns that same object from getJSON.
 */
package org.fenberex.dialmyapp.company;

import org.json.JSONObject;

public class UpdatedCompanyProfile extends CompanyProfile {
	
	private final JSONObject json;
	
	public UpdatedCompanyProfile( CompanyProfileManager mgr, JSONObject json, long ts ){
		super( mgr, json.optString( "profile", null ), json.optString( "logo", null ), json.optLong( "version", ts ) );
		
		this.json = json;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public JSONObject getJSON() {
		return json;
	}
}
