package o;

/** The interface that o.SearchRequested extends; no caller uses a member of it. */
public interface PanelViewSource {
}
