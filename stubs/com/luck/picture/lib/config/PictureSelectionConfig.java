// Stand-in for PictureSelector's selection config (its members stand under invented names).
package com.luck.picture.lib.config;

public class PictureSelectionConfig {
    /** The app's image engine for the picker's thumbnails. */
    public static Object Btt2t870tBt;

    public int maxSelectNum = 1;
    public boolean enableCrop = true;
}
