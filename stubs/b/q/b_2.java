// Stand-in for the multidex Application base (short name): a plain framework Application.
package b.q;

import android.app.Application;

public class b_2 extends Application {
}
