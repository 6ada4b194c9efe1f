package common;

/**
 * The view mode shared by the date picker's managers: the navigation manager and the content
 * manager both hold the mode that the calendar view reads and switches.
 */
public interface BaseManager {

    int getViewMode();

    void setViewMode(int viewMode);
}
