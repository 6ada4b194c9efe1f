package o;

public interface iconOffsetXRes {
    void onSchedule(Exception exc);
}
