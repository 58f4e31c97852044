// Stand-in for PictureSelector's selection request: asks the system's content picker for images and hands the
// picked ones (or the cancel) to the callback.
package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.picker.listener.SelectResultCallback;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;

public final class MediaPickerRequest {
    private final MediaPicker picker;
    public final PictureSelectionConfig config = new PictureSelectionConfig();

    public MediaPickerRequest(MediaPicker picker, int chooseMode) {
        this.picker = picker;
    }

    public MediaPickerRequest setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(SelectResultCallback<LocalMedia> callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.maxSelectNum = config.maxSelectNum;
        picker.activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Starts the system's picker and waits for its answer. */
    public static final class ResultFragment extends Fragment {
        SelectResultCallback<LocalMedia> callback;
        int maxSelectNum = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<LocalMedia> picked = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount() && picked.size() < maxSelectNum; i++) {
                        picked.add(new LocalMedia(data.getClipData().getItemAt(i).getUri().toString()));
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    picked.add(new LocalMedia(uri.toString()));
                }
            }
            if (callback != null) {
                if (picked.isEmpty()) callback.onCancel(); else callback.onResult(picked);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
