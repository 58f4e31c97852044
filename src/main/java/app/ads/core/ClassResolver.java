package app.ads.core;

/** The class of an object whose declared fields are read. */
public final class ClassResolver {
    private ClassResolver() {
    }

    public static Class classOf(Object target) {
        return target.getClass();
    }
}
