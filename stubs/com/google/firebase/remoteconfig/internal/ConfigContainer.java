// Stand-in for Remote Config's ConfigContainer: one set of config values (key -> string value), with
// its builder.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    /** The config values. */
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject values) {
        this.configsJson = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public JSONObject builderConfigsJson = new JSONObject();

        /** Builds a container from a copy of the values. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
