// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.baidu.mobads.sdk.api;

/** The SDK's landing-page screen; the stand-in opens no landing page, so its settings go unused. */
public class AppActivity {
    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }

    public static void canLpShowWhenLocked(boolean show) {
    }
}
