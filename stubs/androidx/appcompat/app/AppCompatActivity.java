// Stand-in for AppCompat's AppCompatActivity: a plain framework Activity that also hands out a
// fragment manager working on the framework's fragments.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
