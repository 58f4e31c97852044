package metadata;

/** Held by the catalog holders; they read no member of it. */
public class Theme {
}
