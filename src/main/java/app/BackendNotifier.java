/*
 * Queues a backend task that, when run, passes the event name, category and label to the notifier
 * inherited from NotifierHolder.
 */
package app;

import o.BackendClient;
import o.BackendTask;

import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.Map;

public class BackendNotifier
extends NotifierHolder {
    public void sendNotification(BaseActivity baseActivity, final String eventName, String category, String label, Map<String, String> map) {
        BackendTask doubleFieldTemplateItem = new BackendTask(){

            @Override
            public void callBackend() {
                // getNotifier is called when the task runs, not when it is queued.
                BackendNotifier.this.getNotifier().notify(eventName, category, label);
            }
        };
        BackendClient.enqueue(doubleFieldTemplateItem);
    }

}
