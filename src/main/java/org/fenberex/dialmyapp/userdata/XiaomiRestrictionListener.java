/*
 * Shows the restriction notification when the check reports a restriction. The constructor leaves
 * context and xiaomiUtils null, so both must be assigned before onResult runs.
 */
package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import org.fenberex.dialmyapp.util.XiaomiUtils;

final class XiaomiRestrictionListener implements XiaomiUtils.OnCheckPreLaunchFlagListener {
Context context;
XiaomiUtils xiaomiUtils;
XiaomiRestrictionListener(){

}

public void onResult(boolean xiaomiRestricted) {
	if (xiaomiRestricted) {
		this.xiaomiUtils.showNotificationXiaomiRestriction(this.context, true);
	}
}
}

/* class XiaomiRestrictionListener */
