/*
 * Opens the chat screen for a company profile. show looks the profile up by name through a
 * callback and starts the chat intent only once a non-null profile arrives. createIntent takes the
 * URL from the profile's "chat-url" field; when that is empty it uses the profile view, or else
 * the profile URL prefix and suffix around the encoded name. It then makes sure the URL has a
 * fragment and puts logo, name and URL into the intent under decoded keys.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ViewChatActivity extends NotificationActivity {
    private static long xorKey = 2467612009356291603L;
    private static int stateA  = 1;
    private static int stateB  = 0;

    public static void show(final CompanyProfileManager profileManager, String from){
    	// The lookup may finish after show returns, so the activity starts from the callback, not
    	// from show.
    	profileManager.getProfile(from, new ITypedCallback<CompanyProfile>() {@Override
			public void onSucceed(CompanyProfile profile) {
				if (profile != null) {
                    Intent intent = ViewChatActivity.createIntent(profileManager, profile);
                    profileManager.startActivity(intent);
                }}});
    	int i2 = stateA + 109;
		stateB = i2 % 128;
    }

    public static Intent createIntent(CompanyProfileManager profileManager, CompanyProfile profile) {
        final String from = profile.getName();
        String url = profile.getJSON().optString("chat-url");
        if(TextUtils.isEmpty(url)){
        	// The name is URI-encoded so that spaces or reserved characters do not break the built
        	// URL.
        	url = ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext()) + MessageManager.encodeURIComponent(profile.getName());
        	String profileView = profile.getProfileView();
        	// A profile view, when present, replaces the URL built from the name.
        	if( profileView != null){
        		url = profileView;
        		int i5 = stateA + 35;
				stateB = i5 % 128;
        	}
        }
        int h = url.indexOf('#');
        // A URL without any '#' gets the messages fragment, e.g. "x/chat" becomes
        // "x/chat#/messages"; a URL that already has a fragment is kept as is.
        if(h == -1) url += "#/messages";
        String packageName = decode(new char[]{},
    			(KeyEvent.getMaxKeyCode() >> 16) + 45119).intern();
        Intent intent = new Intent(profileManager.application, ViewChatActivity.class)
                .putExtra(packageName, profile.getLogo())
                .putExtra(decode(new char[]{},
    					26392 - TextUtils.lastIndexOf("", '0', 0)).intern(), from)
                .putExtra(decode(new char[]{},
    					47563 - TextUtils.getOffsetBefore("", 0)).intern(), url);
        // NEW_TASK allows starting from the application context, and CLEAR_TOP reuses a chat
        // screen already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int i2 = stateB + 47;
		stateA = i2 % 128;
        return intent;
    }

	// XOR-decodes the given characters
	private static String decode(char[] encoded, int packageNameHashCode) {
		char[] decoded = new char[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			// Same scheme as in ScailexActivity: XOR with index times argument, then with the key,
			// keeping 16 bits.
			decoded[i] = (char) ((encoded[i] ^ (i * packageNameHashCode)) ^ xorKey);
			int i6 = stateA + 19;
			stateB = i6 % 128;
		}
		int i8 = stateB + 95;
		stateA = i8 % 128;
		return new String(decoded);
	}
}
