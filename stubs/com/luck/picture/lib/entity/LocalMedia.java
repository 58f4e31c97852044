// Stand-in for PictureSelector's picked item (its members stand under invented names): the picked file's path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The picked file's path (a content Uri for a file picked through the system's picker). */
    public String A886j8jjjjA() {
        return path;
    }
}
