package ads.bidding;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Whether the bidding details are read, and with which config: the GroMore SDK's version as a number
 * (e.g. 6.4.1.6 is 6416), the version AdConfigManager's items are kept under; 0 when it is not known.
 */
public final class BidSwitch {
    private BidSwitch() {
    }

    public static int getFlag() {
        try {
            String digits = TTAdSdk.getAdManager().getSDKVersion().replaceAll("[^0-9]", "");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (Exception e) {
            return 0;
        }
    }
}
