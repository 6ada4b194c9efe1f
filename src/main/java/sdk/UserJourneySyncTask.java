package sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserJourneySyncTask extends BroadcastTask{


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent receivedIntent) {
            // The sync runs on the worker executor, not on the thread that delivers the broadcast.
            TaskExecutors.WorkerThread().getExecutor().execute(new SafeRunnable() {
                @Override
                public void safeRun() {

                    // Only intents carrying this task's action trigger a sync, and only once a
                    // sender is set.
                    if (receivedIntent != null
                            && "com.medallia.digital.mobilesdk.sync_userjourney_action".equals(receivedIntent.getAction())) {
                        if (sender != null)
                            sender.sync();
                    }
                }
            });

        }
    };
    private UserJourneySender sender;

    /**
     * Returns action name of the Sync User Journey task
     */
    @Override
    protected String getActionName() {
        return "com.medallia.digital.mobilesdk.sync_userjourney_action";
    }

    /**
     * Return the BroadcastReceiver of the {@link UserJourneySyncTask}
     */

    @Override
    protected BroadcastReceiver getReceiver() {
        return receiver;
    }

    /**
     * Sets the registration to the sender and starts the task
     */
    @Override

    protected void setup(Object settings) {
        // A null setting on a task that has a sender stops it; start does not run and the
        // task stays stopped.
        if (sender != null && settings == null) {
            stop();
            return;
        }

        // Settings of any other type leave the current sender unchanged.
        if (settings instanceof UserJourneySender) {
            this.sender = (UserJourneySender) settings;
        }
        start();
    }
}
