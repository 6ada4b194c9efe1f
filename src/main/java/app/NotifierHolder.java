package app;

/** Holds the notifier that BackendNotifier and TimelinePixActivityHelper send their events through. */
public class NotifierHolder {

    /** Sends one event (name, category, label). */
    public interface Notifier {
        void notify(String eventName, String category, String label);
    }

    private Notifier notifier;

    public void setNotifier(Notifier notifier) {
        this.notifier = notifier;
    }

    public Notifier getNotifier() {
        return this.notifier;
    }
}
