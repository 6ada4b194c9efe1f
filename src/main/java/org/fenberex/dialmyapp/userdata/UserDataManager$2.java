package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import org.fenberex.dialmyapp.util.XiaomiUtils;

final class UserDataManager$2 implements XiaomiUtils.OnCheckPreLaunchFlagListener {
Context context;
XiaomiUtils xiaomiUtils;
UserDataManager$2(){

}

public void onResult(boolean xiaomiRestricted) {
	if (xiaomiRestricted) {
		this.xiaomiUtils.showNotificationXiaomiRestriction(this.context, true);
	}
}
}

/* class UserDataManager$2 */
