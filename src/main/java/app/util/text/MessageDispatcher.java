/*
 * Shows looked-up text: dispatch resolves a group and key through StringLookup and passes the
 * result straight to MessageDisplay.show. Every other public method is an alias that forwards its
 * three arguments to dispatch unchanged, so all of them behave identically.
 */
package app.util.text;

import display.MessageDisplay;

import presenter.TextPresenter;

import strings.StringLookup;

public final class MessageDispatcher {

    public static void dispatch(String groupKey, String key, TextPresenter presenter) {
        // lookup takes the group first and the key second, in the same order dispatch receives
        // them.
        String text = StringLookup.lookup(groupKey, key);
        MessageDisplay.show(text);
    }

    /**
     * Shared anonymous TextPresenter that overrides nothing, for callers that need a presenter
     * argument.
     */
    public static final TextPresenter DEFAULT_KEY = new TextPresenter() {};

    // Other names callers show a message through
    public static void log(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    /**
     * Like every alias here, this holds no logic of its own, so a change to how messages appear
     * belongs in dispatch.
     */
    public static void report(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void info(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void logEventWithValueMap(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void ui(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void notifyError(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void logEvent(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void logSimpleEvent(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void send(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void doLog(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void record(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }

    public static void show(String groupKey, String key, TextPresenter presenter) {
        dispatch(groupKey, key, presenter);
    }
}
