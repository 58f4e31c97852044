// Stand-in for PictureSelector's result listener (under the name the app gives it).
package app.picker.listener;

import java.util.ArrayList;

public interface SelectResultCallback<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
