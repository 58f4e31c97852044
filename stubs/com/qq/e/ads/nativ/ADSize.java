// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.nativ;

/** Width and height in dp (-1 full width, -2 auto height); the placeholder fills its container. */
public class ADSize {
    public ADSize(int width, int height) {
    }
}
