/*
 * Adapts the picture selector's result listener to PictureSelectHelper.PictureSelectCallback by
 * passing on only the real path of the first selected item; a cancel does nothing.
 */
package com.draromex.pictureselectorlib;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    final PictureSelectHelper.PictureSelectCallback callback;

    PictureResultCallback(PictureSelectHelper.PictureSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result list calls nothing, so the callback never gets a null path.
        if (result.size() > 0) {
            callback.onPictureSelected(result.get(0).getRealPath());
        }
    }
}
