// Stand-in for ButterKnife's Unbinder: what a view binding returns; unbind() clears its listeners.
package butterknife;

public interface Unbinder {

    /** Bindings that keep nothing to clear need not override this. */
    default void unbind() {
    }
}
