package app.util.arrays;

/** Marks the constructors that companion objects are built with; it holds nothing. */
public final class c_2 {
    private c_2() {
    }
}
