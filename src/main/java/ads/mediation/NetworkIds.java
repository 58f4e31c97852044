/*
 * Named network firm ids; RequestIdGather's class table uses the same numbers as literal keys.
 */
package ads.mediation;

public class NetworkIds {
    public static final int csjNetworkId = 15;
    public static final int gdtNetworkId = 8;
    public static final int ksNetworkId = 28;
    public static final int baiduNetworkId = 22;
    public static final int csjSecondaryNetworkId = 46;
}
