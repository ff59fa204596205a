// Stand-in for Remote Config's ConfigContainer: one set of config values (key -> string value).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    /** The config values. */
    public final JSONObject c;

    public ConfigContainer(JSONObject values) {
        this.c = values;
    }
}
