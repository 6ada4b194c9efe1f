/*
 * Fluent builder that collects three string values through chained setters and copies them into a
 * new ConfigValues on each build call; values never set pass through as null.
 */
package app;

public final class ConfigBuilder {
    private String thirdValue;
    private String secondValue;
    private String firstValue;

    /**
     * Instances come only from create.
     */
    private ConfigBuilder() {
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
        return this;
    }

    public ConfigBuilder setSecondValue(String secondValue) {
        this.secondValue = secondValue;
        return this;
    }

    public ConfigBuilder setFirstValue(String firstValue) {
        this.firstValue = firstValue;
        return this;
    }

    /**
     * Each call returns a fresh object, so the builder can be reused after building.
     */
    public ConfigValues build() {
        ConfigValues config = new ConfigValues();
        config.setThirdValue(thirdValue);
        config.setSecondValue(secondValue);
        config.setFirstValue(firstValue);
        return config;
    }
}
