/*
 * Chooses the page for the web view and hands it over through the launching intent. A fixed
 * profile's profile view is used when present; otherwise the URL is built from a decoded prefix,
 * the API server host and a fixed asset path. The logo extra is added only when the profile
 * exists, while the URL extra is always set before the base class creates the web view.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

public class ScailexActivity extends LucyAwareActivity {
    /**
     * Only the low 16 bits of this key reach the result, since decode casts each value to char.
     */
    private static long xorKey = -2540380900885304446L;
    private static int stateA  = 0;
    private static int stateB  = 1;
    private CompanyProfileManager profileManager;

    @Override
    public void beforeWebViewCreated() {
		CompanyProfile profile = profileManager.getProfile("SUNY");
		String url = null;
		if( profile != null){
			int i6 = stateA + 91;
			stateB = i6 % 128;
			if (i6 % 2 == 0) {
				String profileView = profile.getProfileView();
				int length = ((Object[]) null).length;
				if (profileView != null) {
					url = profile.getProfileView();
				}
			} else if((profile.getProfileView() != null ? 34 : 70) == 34){
				url = profile.getProfileView();
			}
		}
		// Used when the profile is missing or has no profile view.
		if(url == null){
			url = decode(new char[]{},
	    			getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_RECORD_AND_WRITING_NOT_ALLOWED_DESC)
	            .substring(0, 70).length() + 62347).intern()
					+ RestClientConfiguration.getAPIServerHost(getApplicationContext())
					+ "/assets/wellknown/scailex/main.html";
			int i3 = stateB + 19;
			stateA = i3 % 128;
			int i4 = i3 % 2;
		}
		Intent intent = getIntent();
		// Without a profile no logo extra is written, so a logo from the launching intent stays as
		// it was.
		if(profile != null){
			int i8 = stateB + 113;
			stateA = i8 % 128;
			String packageName = decode(new char[]{},
					getPackageName().codePointAt(5) + 42063).intern();
			intent.putExtra(packageName,
					profile.getLogo());
		}
		String packageName = decode(new char[]{},
				getPackageName().codePointAt(3) + 5277).intern();
		// Set on every path; it replaces any URL the launching intent already carried.
		intent.putExtra(packageName, url);
		super.beforeWebViewCreated();
    }

	// XOR-decodes the given characters
	private static String decode(char[] decoded, int packageNameHashCode) {
		int i8 = stateB + 53;
		stateA = i8 % 128;
		if(i8 % 2 != 0){
			
		}
		int i;
        char[] clear = new char[decoded.length];
        for( i = 0; i < decoded.length; i++){
        	int i5 = stateB + 63;
			stateA = i5 % 128;
			// Each character is XORed with its index times the second argument and with the key;
			// e.g. index 2 and argument 10 mix in 20, while index 0 mixes in the key alone.
			clear[i] = (char)((decoded[i] ^ (i * packageNameHashCode)) ^ xorKey);
        }
        return new String(clear);
	}

    @Override
    public boolean hasNoActionBar(){
    	// Returns true when stateA + 117 is odd, e.g. stateA = 0 gives 117, so the screen shows no
    	// action bar.
    	int i2 = stateA + 117;
		stateB = i2 % 128;
		boolean i6;
		boolean i7 = (i2 % 2) == 0;
		if(i7){
			i6 = false;
		}else{
			i6 = true;
		}
		int i3 = stateA + 33;
		stateB = i3 % 128;
		if (i3 % 2 == 0) {
			((ScailexActivity) null).superHashCode();
		}
		return i6;
    }

	private int superHashCode() {
		return super.hashCode();
	}
}
