package e.i.b.b.e.f;

// Stand-in for a mobile ads list-kind enum (only name() is read).
public enum l0 {
    a
}
