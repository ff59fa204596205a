// Stand-in for Remote Config's fetch handler: its executor, the fetched-values holder and the
// metadata.
package e.i.d.w.l;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class j_2 {
    /** Default minimum interval between fetches: 12 hours, in seconds. */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e_4;
    public final l g;

    public j_2(Executor executor, ConfigCacheClient fetched, l metadata) {
        this.c = executor;
        this.e_4 = fetched;
        this.g = metadata;
    }
}
