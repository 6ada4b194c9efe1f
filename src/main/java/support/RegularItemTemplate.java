/*
 * Marker interface extending BackendTask and adding no members.
 */
package support;

import o.BackendTask;

public interface RegularItemTemplate extends BackendTask {

}
