// Stand-in for the editing engine's import step (not served): it hands the media back, or fails when
// there is none or one of them is gone.
package com.multitrack.mvp.model;

import android.app.Activity;
import com.vecore.models.MediaObject;
import java.io.File;
import java.util.List;

public class ImportModel {
    public ImportModel(Activity activity) {
    }

    public void onImport(List<MediaObject> list, CallBack callBack, boolean compression) {
        for (MediaObject media : list) {
            if (!new File(media.getMediaPath()).isFile()) {
                callBack.onFailed();
                return;
            }
        }
        if (list.isEmpty()) callBack.onFailed();
        else callBack.onResult(list);
    }

    public interface CallBack {
        void onResult(List<? extends MediaObject> list);

        void onFailed();
    }
}
