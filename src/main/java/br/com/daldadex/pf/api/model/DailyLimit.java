package br.com.daldadex.pf.api.model;

/**
 * A daily limit as the limits query returns it; its code names the kind of limit.
 */
public class DailyLimit {

    private final String code;

    public DailyLimit(String code) {
        this.code = code;
    }

    public String code() {
        return this.code;
    }
}
