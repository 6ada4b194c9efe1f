package o;

/**
 * The app log's settings: its levels, from the quietest to the most verbose (AppLogger compares their values).
 */
public final class LogConfig {

    public enum Level {
        NONE(0),
        ERROR(1),
        WARNING(2),
        DEBUG(3),
        TRACE(4);

        private final int value;

        Level(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
