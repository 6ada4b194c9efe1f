package org.fenberex.dialmyapp.userdata;

import org.json.JSONArray;

class UserDataManager$1$1 implements Runnable {
final JSONArray profiles;
final UserDataManager$1 outer;

UserDataManager$1$1(UserDataManager$1 outer, JSONArray profiles){
	this.outer = outer;
	this.profiles = profiles;
}

public void run() {
	this.outer.manager.userPersister.updateProfiles(profiles, false, true);
}
}

/* class UserDataManager$1$1 */
