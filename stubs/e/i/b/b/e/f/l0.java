// Stand-in for a mobile ads list-kind enum (only name() is read).
package e.i.b.b.e.f;

public enum l0 {
    a
}
