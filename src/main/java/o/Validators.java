package o;

/** The validators of a field, made from its Config. */
class Validators {

    /** How a field's validators are set up. */
    static class Config {
    }

    private final Config config;

    Validators(Config config) {
        this.config = config;
    }

    Config getConfig() {
        return this.config;
    }
}
