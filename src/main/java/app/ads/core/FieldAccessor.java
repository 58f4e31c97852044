package app.ads.core;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reads fields of an ad SDK object by reflection, one step at a time: each step holds the value reached
 * ({@link #target}), null once a step finds nothing.
 */
public class FieldAccessor {
    public final Object target;

    private FieldAccessor(Object target) {
        this.target = target;
    }

    public static FieldAccessor of(Object target) {
        return new FieldAccessor(target);
    }

    /** Follows the field names of the path in order from the given step. */
    public static FieldAccessor create(FieldAccessor from, List<String> path) {
        FieldAccessor step = from;
        if (path != null) {
            for (String name : path) {
                step = step.field(name);
            }
        }
        return step;
    }

    public static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The value of the named field, declared on the target's class or a superclass. */
    public FieldAccessor field(String name) {
        FieldAccessor found = getField(name);
        return found != null ? found : new FieldAccessor(null);
    }

    /** Like {@link #field}, but null when the target has no such field. */
    public FieldAccessor getField(String name) {
        if (target == null) {
            return null;
        }
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return new FieldAccessor(f.get(target));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /** The first field whose value is of the given type, or null. */
    public FieldAccessor getFieldByType(Class type) {
        if (target == null) {
            return null;
        }
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                try {
                    f.setAccessible(true);
                    Object value = f.get(target);
                    if (type.isInstance(value)) {
                        return new FieldAccessor(value);
                    }
                } catch (Exception e) {
                    // skip fields that cannot be read
                }
            }
        }
        return null;
    }

    public <T> T get(Class<T> type) {
        return type.isInstance(target) ? type.cast(target) : null;
    }

    public <T> T asClass(Class<T> type) {
        return get(type);
    }

    public String asString() {
        return target instanceof String ? (String) target : null;
    }
}
