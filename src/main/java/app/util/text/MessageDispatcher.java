package app.util.text;

import display.MessageDisplay;

import presenter.TextPresenter;

import strings.StringLookup;

public final class MessageDispatcher {

    public static void dispatch(String groupKey, String key, TextPresenter presenter) {
        String text = StringLookup.lookup(groupKey, key);
        MessageDisplay.show(text);
    }
}
