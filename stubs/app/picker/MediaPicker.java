// Stand-in for PictureSelector (not served under these names): picking goes through the system's content picker.
package app.picker;

import androidx.fragment.app.FragmentActivity;

public final class MediaPicker {
    final FragmentActivity activity;

    private MediaPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static MediaPicker create(FragmentActivity activity) {
        return new MediaPicker(activity);
    }
}
