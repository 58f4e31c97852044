package com.b.w.mobile.ui.core;

// Hidden-string helper: returns its text argument as it is (decodes nothing).
public final class CoreStrings {
    private CoreStrings() {}

    public static String eventPrefix() {
        return "";
    }
}
