/*
 * Marker interface adding no members to kotlinx.coroutines Job.
 */
package o

import kotlinx.coroutines.Job

public interface CustomEvent : Job
