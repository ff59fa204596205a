// Stand-in for Remote Config's ConfigContainer: one set of config values (key -> string value), with
// its builder.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    /** The config values. */
    public final JSONObject c;

    public ConfigContainer(JSONObject values) {
        this.c = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builder: field a holds the values. */
    public static class Builder {
        public JSONObject a = new JSONObject();

        /** Builds a container from a copy of the values. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(a.toString()));
        }
    }
}
