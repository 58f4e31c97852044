/*
 * Hands a value to an untyped Predicate and returns its verdict; a null predicate throws
 * NullPointerException.
 */
package app.predicates;

import java.util.function.Predicate;

public final class Predicates {
    public static boolean test(Predicate predicate, Object value) {
        return predicate.test(value);
    }
}
