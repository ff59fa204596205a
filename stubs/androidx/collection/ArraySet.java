// Stand-in for AndroidX's ArraySet: a set.
package androidx.collection;

import java.util.HashSet;

public class ArraySet<E> extends HashSet<E> {
}
