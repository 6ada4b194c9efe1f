/*
 * Wraps a profiles array as a task so the owning handler's manager can run it on its executor and
 * hand it to the user persister.
 */
package org.fenberex.dialmyapp.userdata;

import org.json.JSONArray;

class ProfilesUpdateTask implements Runnable {
final JSONArray profiles;
final UserDataAnswerHandler outer;

ProfilesUpdateTask(UserDataAnswerHandler outer, JSONArray profiles){
	this.outer = outer;
	this.profiles = profiles;
}

public void run() {
	this.outer.manager.userPersister.updateProfiles(profiles, false, true);
}
}

/* class ProfilesUpdateTask */
