// Stand-in for the short form of Remote Config's ConfigContainer, with its builder.
package e.i.d.w.l;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 extends ConfigContainer {

    public f_2(JSONObject values) {
        super(values);
    }

    /** A new builder. */
    public static b_2 b() {
        return new b_2();
    }

    /** Builder: field a holds the values. */
    public static class b_2 {
        public JSONObject a = new JSONObject();

        /** Builds a container from a copy of the values. */
        public f_2 a() throws JSONException {
            return new f_2(new JSONObject(a.toString()));
        }
    }
}
