/*
 * Reuses the favourites screen for the watch-later list by overriding its three hooks: the title,
 * the query via queryHou, and removal.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;

import com.draromex.showlib.db.entity.VideoData;

import java.util.List;

/**
 * 稍后观看: the videos marked isHou, newest first, on the favourites page.
 */
public class VideoHouActivity extends VideoShouActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoHouActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "稍后观看";
    }

    @Override
    protected List<VideoData> queryVideos() {
        return videoDao.queryHou();
    }

    @Override
    protected void removeVideo(VideoData video) {
        video.isHou = 0;
        // Clearing isHou alone keeps a video that is still a favourite; only a row in neither list
        // is deleted.
        if (video.isShou == 1) {
            videoDao.insert(video);
        } else {
            videoDao.delete(video);
        }
    }
}
