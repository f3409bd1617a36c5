package remoteconfig.model;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Immutable once built, because every field is final and set only from the builder.
 */
public class ConfigSettings {

    /** The fetch connection timeout. */
    private final long fetchTimeoutMillis;

    /** The minimum interval between fetches. */
    private final long minimumFetchIntervalMillis;

    /**
     * Copies primitive values, so changing the builder after build leaves this object unchanged.
     */
    private ConfigSettings(Builder builder) {
        this.fetchTimeoutMillis = builder.fetchTimeoutMillis;
        this.minimumFetchIntervalMillis = builder.minimumFetchIntervalMillis;
    }

    public long getFetchTimeoutMillis() {
        return fetchTimeoutMillis;
    }

    public long getMinimumFetchIntervalMillis() {
        return minimumFetchIntervalMillis;
    }

    public static class Builder {

        /**
         * Used as the fetch timeout when setFetchTimeoutMillis is never called.
         */
        private long fetchTimeoutMillis = 60;
        /**
         * Stored exactly as the constant gives it, with no unit conversion.
         */
        private long minimumFetchIntervalMillis = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Builds a {@link ConfigSettings} object using the parameters in this builder.
         *
         * @return a new ConfigSettings object.
         */
        public ConfigSettings build() {
            // Every call returns a new instance, so one builder can produce several settings
            // objects.
            return new ConfigSettings(this);
        }

        /**
         * Sets the fetch connection timeout. setFetchTimeoutMillis throws an exception if the value
         * is negative.
         */
        public Builder setFetchTimeoutMillis(long fetchTimeoutMillis) {
            // Zero is accepted. A negative value throws before the field changes, so the builder
            // keeps its previous value.
            if (fetchTimeoutMillis < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a non-negative number. %d is an"
                                        + " invalid argument",
                                fetchTimeoutMillis));
            }
            this.fetchTimeoutMillis = fetchTimeoutMillis;
            return this;
        }

        /**
         * Sets the minimum interval between fetches. setMinimumFetchIntervalMillis throws an
         * exception if the value is negative.
         */
        public Builder setMinimumFetchIntervalMillis(long minimumFetchIntervalInSeconds) {
            // Zero is accepted. A negative value throws before the field changes, and the argument
            // is stored unchanged.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchIntervalInSeconds
                                + " is an invalid argument");
            }
            this.minimumFetchIntervalMillis = minimumFetchIntervalInSeconds;
            return this;
        }
    }
}
