package app.util.arrays;

/**
 * Null checks and equality as the project's Java code calls them: each failing check throws, so
 * the throw null that follows a call is never reached.
 */
public final class e_2 {
    private e_2() {
    }

    /** Throws when a value the code relies on is null; name says which expression it was. */
    public static void a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Throws for a non-null parameter that was given null. */
    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    /** Throws for a value asserted non-null (!!) that was null. */
    public static void a() {
        throw new NullPointerException();
    }

    /** Equality that allows nulls on either side. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
