/*
 * Holds an intent with its request code, list position and new-task choice, and sets
 * FLAG_ACTIVITY_NEW_TASK on the intent when built.
 */
package o;

import android.content.Intent;

public class IntentLaunch {

    private int requestCode;
    private int position;
    private boolean newTask;
    private Intent intent;

    public IntentLaunch(int requestedCode, int position, Intent intent, boolean newTask) {
        this.requestCode = requestedCode;
        this.position = position;
        this.intent = intent;
        // setFlags replaces any flags already on the caller's intent, and it runs whatever newTask
        // says.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.newTask = newTask;
    }

    /**
     * requestCode stays 0 with this constructor.
     */
    public IntentLaunch(int position, Intent intent, boolean newTask) {
        this.position = position;
        this.intent = intent;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.newTask = newTask;
    }

    public int position() {
        return this.position;
    }

    public int requestCode() {
        return this.requestCode;
    }

    public Intent intent() {
        return this.intent;
    }

    public boolean isNewTask() {
        return this.newTask;
    }
}
