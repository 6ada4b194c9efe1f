package o;

public class FutureScheduler extends BaseScheduler {
    public FutureScheduler() {
        settings.setMode(2);
        settings.put(1, "");
    }

    public FutureScheduler(SchedulerParams params) {
        super(params);
    }
}
