// Stand-in for the support library's Fragment: the framework Fragment gives arguments,
// getActivity() and onCreateView.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
