/*
 * Declares no members of its own beyond those it takes from the coroutines Job.
 */
package app;

import kotlinx.coroutines.Job;

public interface TouchJob extends Job {
}
