package org.fenberex.dialmyapp.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A ReportingSubsystem whose entries wait in a queue, kept in the library's preferences under the
 * subsystem's name, until doSend takes them out: report queues an entry and tries to send at once;
 * reportAfterCall only queues it, so it goes out with the next attempt (the next connectivity or
 * phone-state broadcast, after the call).
 */
public abstract class ReportingSubsystemWithQueue extends ReportingSubsystem {
    protected final Queue queue;

    public ReportingSubsystemWithQueue(Context context, String name, String url) {
        super(context, name, url);
        queue = new Queue("queue_" + name);
    }

    public void report(String entry) {
        queue.add(entry);
        tryReport();
    }

    public void reportAfterCall(String entry) {
        queue.add(entry);
    }

    /** The waiting entries, oldest first. */
    public class Queue {
        private final String key;

        Queue(String key) {
            this.key = key;
        }

        public synchronized void add(String entry) {
            List<String> all = getAll();
            all.add(entry);
            save(all);
        }

        public synchronized List<String> getAll() {
            List<String> all = new ArrayList<String>();
            String stored = preferences.getString(key, null);
            if (stored == null) {
                return all;
            }
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    all.add(array.getString(i));
                }
            } catch (JSONException e) {
                BaseApplication.e("queue " + key + " unreadable: " + e.getMessage());
            }
            return all;
        }

        /** Takes the oldest count entries out (those that were sent). */
        public synchronized void remove(int count) {
            List<String> all = getAll();
            save(new ArrayList<String>(all.subList(Math.min(count, all.size()), all.size())));
        }

        private void save(List<String> all) {
            preferences.putString(key, new JSONArray(all).toString());
        }
    }
}
