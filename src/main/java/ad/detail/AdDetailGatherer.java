/*
 * Pulls ad detail values out of a holder object by reflection and returns them as a map. gather
 * calls a public no-argument method on the holder to get a list, picks the entry whose string
 * getter sorts highest, stores that string and builds a lookup key from the entry's number and
 * name getters. It then scans the holder's fields for objects of one exact class name, looks the
 * key up in their map-valued fields, and digs one or two field levels into the matched value for
 * data whose type package matches a prefix. That data goes through GatherEntry.gather and is
 * merged into the result; any exception is logged and the map built so far is returned.
 */
package ad.detail;

import app.ads.core.ClassResolver;
import app.ads.core.FieldAccessor;

import DiagnosticsHub.Logger;

import app.strings.StringDecoder;

import com.b.w.core.detail.GatherEntry;
import com.b.w.core.detail.IAdsDetailGather;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDetailGatherer implements IAdsDetailGather<Object> {
    /**
     * Wraps checked reflection failures, and a failed String cast, in RuntimeException so the call
     * can sit inside the comparator lambda in gather.
     */
    public static String invokeString(Method m, Object o) {
        try {
            return (String) m.invoke(o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map gather(Object holder) {
        // Returned even when a later step throws, so callers can get partial results, for example
        // only the strategy string.
        Map<String, Object> ret = new HashMap<>();
        try {
            // Only accessor.target is used, as the object whose declared fields are scanned for
            // candidate containers.
            FieldAccessor accessor = FieldAccessor.of(holder);
            Class cHolder = holder.getClass();
            String listMethodName = StringDecoder.decode("", "");
            // getMethod only finds public methods, inherited ones included; a missing method
            // throws NoSuchMethodException and ends in the catch below.
            Method mGetList = cHolder.getMethod(listMethodName);
            mGetList.setAccessible(true);
            Object listValue = mGetList.invoke(holder);
            // Stays empty unless a strategy entry is found, and an empty key skips the whole field
            // scan.
            String adStrategyKey = "";
            if (listValue instanceof List) {
                Class cStrategy = FieldAccessor.findClass(StringDecoder.decode("", ""));
                // A null class means the list is ignored and the key stays empty.
                if (cStrategy != null) {
                    // Entries are compared as strings, so "9" ranks above "10"; if no entry is an
                    // instance, the Optional's get() throws and gather returns an empty map.
                    Method mGet = cStrategy.getMethod(StringDecoder.decode("", ""));
                    // Take the entry with the greatest mGet value and build the lookup key from it
                    Object strategy = ((List) listValue)
                            .stream()
                            .filter(s -> cStrategy.isInstance(s))
                            .map(s -> cStrategy.cast(s))
                            .max(Comparator.comparing(s -> invokeString(mGet, s)))
                            .get();
                    String mediaAdStrategy = (String) mGet.invoke(strategy);
                    ret.put(StringDecoder.decode("", ""), mediaAdStrategy);
                    Method mGetNumber = cStrategy.getMethod(StringDecoder.decode("", ""));

                    // The result is unboxed as an Integer, so any other return type throws
                    // ClassCastException.
                    int number = (int) mGetNumber.invoke(strategy);
                    Method mGetName = cStrategy.getMethod(StringDecoder.decode("", ""));
                    String name = (String) mGetName.invoke(strategy);
                    // The key is the number, a separator and the name, so 3 and "x" give "3", the
                    // separator, then "x".
                    adStrategyKey = number + StringDecoder.decode("", "") + (name);
                }
            }
            if (!adStrategyKey.isEmpty()) {
                // Matching uses the exact runtime class name, so subclasses of that class are not
                // collected.
                List<Object> all = new ArrayList<>();
                {
                    // getDeclaredFields leaves out inherited fields, so only fields declared on
                    // the resolved class are read.
                    Field[] fs = ClassResolver.classOf(accessor.target).getDeclaredFields();
                    for (Field f : fs) {
                        f.setAccessible(true);
                        Object t = f.get(accessor.target);
                        if (t != null && t.getClass().getName().equals(StringDecoder.decode("", ""))) {
                            all.add(t);
                        }
                    }
                }
                for (Object item : all) {
                    Field[] fs = ClassResolver.classOf(item).getDeclaredFields();
                    for (Field f : fs) {
                        f.setAccessible(true);
                        Object t = f.get(item);
                        // Only map fields that already hold the strategy key are searched further.
                        if (t instanceof Map && ((Map) t).containsKey(adStrategyKey)) {
                            Object mediaStrategy = ((Map) t).get(adStrategyKey);
                            // Values whose package starts with this prefix are skipped.
                            if (!mediaStrategy.getClass().getPackage().getName().startsWith(StringDecoder.decode("", ""))) {
                                Field[] fs2 = (mediaStrategy.getClass()).getDeclaredFields();
                                Object data = null;
                                // The label lets a match found one level down stop both nested
                                // loops at once.
                                outer2:
                                for (Field f2 : fs2) {
                                    f2.setAccessible(true);
                                    // A field matches when its declared type's package starts with
                                    // any of four prefixes; types with no package never match.
                                    if (f2.getType().getPackage() != null && (f2.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                            || f2.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                            || f2.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                            || f2.getType().getPackage().getName().startsWith(StringDecoder.decode("", "")))) {
                                        // data can still be null if the matching field is unset,
                                        // and the break then ends this search with nothing merged.
                                        data = f2.get(mediaStrategy);
                                        break;
                                    } else if (f2.get(mediaStrategy) != null) {
                                        Field[] fs3 = f2.get(mediaStrategy).getClass().getDeclaredFields();
                                        for (Field f3 : fs3) {
                                            f3.setAccessible(true);
                                            if (f3.getType().getPackage() != null && (f3.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                                    || f3.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                                    || f3.getType().getPackage().getName().startsWith(StringDecoder.decode("", ""))
                                                    || f3.getType().getPackage().getName().startsWith(StringDecoder.decode("", "")))) {
                                                data = f3.get(f2.get(mediaStrategy));
                                                break outer2;
                                            }
                                        }
                                    }
                                }
                                // When nothing was found, scanning goes on with the remaining
                                // fields and items.
                                if (data != null) {
                                    Map details = GatherEntry.gather(data);
                                    if (details != null) {
                                        // One key is removed before merging, so it never reaches
                                        // the result.
                                        if (details.containsKey(StringDecoder.decode("", ""))) {
                                            details.remove(StringDecoder.decode("", ""));
                                        }
                                        ret.putAll(details);
                                        // Only the field loop of the current item ends; later
                                        // items can still merge and overwrite keys already in the
                                        // map.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is logged and execution falls through to return the map built so far.
            Logger.instance.error(StringDecoder.decode("", ""), e);
        }
        return ret;
    }
}
