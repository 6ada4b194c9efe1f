/*
 * Holds a snapshot comparing server time with device time, together with the device's
 * automatic-time and timezone settings and an operator name, as a Gson-serializable object.
 * Instances are made only through the nested Builder, because the constructor is private. The
 * Builder collects values through chained setters, and build() copies them into a new object.
 * Afterwards the object is read through getters, and it offers no setters.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CardActivationResultContract {
    /**
     * These snake_case keys are the JSON names Gson reads and writes, so renaming a Java field
     * leaves the wire format unchanged, but editing a key string breaks compatibility with stored
     * or received JSON.
     */
    @SerializedName("server_time")
    private long serverTime;
    @SerializedName("device_time")
    private long deviceTime;
    @SerializedName("difference_time")
    private long differenceTime;
    @SerializedName("is_time_automatic")
    private boolean isTimeAutomatic;
    @SerializedName("is_timezone_automatic")
    private boolean isTimezoneAutomatic;
    @SerializedName("timezone_name")
    private String timezoneName;
    @SerializedName("timezone_gmt")
    private String timezoneGmt;
    @SerializedName("operator_name")
    private String operatorName;

    /**
     * Private, so code outside this class can only get an instance through Builder.build(); the
     * argument order must match the call in build() exactly, since several neighbouring parameters
     * share a type and a swap would still compile.
     */
    private CardActivationResultContract(long serverTime, long deviceTime, long differenceTime,
                                         boolean isTimeAutomatic, boolean isTimezoneAutomatic,
                                         String timezoneName, String timezoneGmt,
                                         String operatorName) {
        this.serverTime = serverTime;
        this.deviceTime = deviceTime;
        this.differenceTime = differenceTime;
        this.isTimeAutomatic = isTimeAutomatic;
        this.isTimezoneAutomatic = isTimezoneAutomatic;
        this.timezoneName = timezoneName;
        this.timezoneGmt = timezoneGmt;
        this.operatorName = operatorName;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getDeviceTime() {
        return deviceTime;
    }

    public long getDifferenceTime() {
        return differenceTime;
    }

    public boolean isTimezoneAutomatic() {
        return isTimezoneAutomatic;
    }

    public boolean isTimeAutomatic() {
        return isTimeAutomatic;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public String getTimezoneGmt() {
        return timezoneGmt;
    }

    /**
     * Each builder field starts at its Java default (0, false or null), and any setter that is not
     * called leaves that default in the built object.
     */
    public static class Builder {

        private long serverTime;
        private long deviceTime;
        private long differenceTime;
        private boolean isTimeAutomatic;
        private boolean isTimezoneAutomatic;
        private String timezoneName;
        private String timezoneGmt;
        private String operatorName;

        /**
         * Each setter returns the same builder, so calls chain, and calling one twice keeps only
         * the last value.
         */
        public Builder setServerTime(long serverTime) {
            this.serverTime = serverTime;
            return this;
        }

        public Builder setDeviceTime(long deviceTime) {
            this.deviceTime = deviceTime;
            return this;
        }

        public Builder setDifferenceTime(long differenceTime) {
            this.differenceTime = differenceTime;
            return this;
        }

        public Builder setTimeAutomatic(boolean timeAutomatic) {
            isTimeAutomatic = timeAutomatic;
            return this;
        }

        public Builder setTimezoneAutomatic(boolean timezoneAutomatic) {
            isTimezoneAutomatic = timezoneAutomatic;
            return this;
        }

        public Builder setTimezoneName(String timezoneName) {
            this.timezoneName = timezoneName;
            return this;
        }

        public Builder setTimezoneGmt(String timezoneGmt) {
            this.timezoneGmt = timezoneGmt;
            return this;
        }

        public Builder setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        /**
         * Copies the builder's current values into a new object, and the built object never refers
         * back to the builder. Because the fields are primitives or immutable Strings, later
         * setter calls and further build() calls don't change objects already built.
         */
        public CardActivationResultContract build() {
            return new CardActivationResultContract(serverTime, deviceTime, differenceTime,
                    isTimeAutomatic, isTimezoneAutomatic, timezoneName, timezoneGmt, operatorName);
        }

    }
}
