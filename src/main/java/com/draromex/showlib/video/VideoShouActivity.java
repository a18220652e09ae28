/*
 * Lists saved videos from the shared video database and lets the user remove them. onCreate wires
 * the adapter and loads queryVideos. The menu's edit item toggles edit mode, which shows the bar
 * whose buttons select all or delete the selection. getPageTitle, queryVideos and removeVideo are
 * the hooks VideoHouActivity overrides, so the same flow serves both lists.
 */
package com.draromex.showlib.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draromex.showlib.R;
import com.draromex.showlib.adapter.VideoShouAdapter;
import com.draromex.showlib.databinding.VideoShouActivityBinding;
import com.draromex.showlib.db.VideoDao;
import com.draromex.showlib.db.VideoDatabase;
import com.draromex.showlib.db.entity.VideoData;
import com.draromex.utillib.activity.BaseActivity;

import java.util.List;

/**
 * 我的收藏: the videos marked isShou, newest first; in edit mode the selected ones are removed
 * from the list; outside edit mode a tap plays the video.
 */
public class VideoShouActivity extends BaseActivity {
    protected VideoShouActivityBinding binding;
    protected VideoDao videoDao;
    private VideoShouAdapter adapter;
    private boolean editMode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoShouActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoShouActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(getPageTitle());
        setupToolbar(binding.toolbar);

        // The DAO comes from the process-wide database, which allows main-thread queries, so
        // loading and deleting here run directly on the UI thread.
        videoDao = VideoDatabase.getInstance(this).getDatabase().videoDao();
        adapter = new VideoShouAdapter(this, this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvAll.setOnClickListener(this::selectAll);
        binding.tvDelete.setOnClickListener(this::deleteSelected);
        // Items are loaded once here; after that the list is reloaded only by deleteSelected.
        adapter.setItems(queryVideos());
    }

    protected String getPageTitle() {
        return "我的收藏";
    }

    protected List<VideoData> queryVideos() {
        return videoDao.queryShou();
    }

    /**
     * Takes the video off this list; the row goes only when no other list still holds it.
     */
    protected void removeVideo(VideoData video) {
        video.isShou = 0;
        // A video still on the watch-later list is written back with isShou 0 instead of being
        // deleted.
        if (video.isHou == 1) {
            videoDao.insert(video);
        } else {
            videoDao.delete(video);
        }
    }

    private void onItemClick(int position, VideoData video) {
        VideoActivity.start(this, video.videoId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_shou, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit) {
            // The menu title follows the new state: 完成 while editing, 编辑 otherwise.
            setEditMode(!editMode);
            item.setTitle(editMode ? "完成" : "编辑");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.setSelectMode(editMode);
        // Entering or leaving edit mode always starts with no selection and the 全选 label.
        adapter.setAllSelected(false);
        binding.layoutEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.tvAll.setText("全选");
    }

    private void selectAll(View view) {
        // Toggles against the adapter's current state: if all are selected, this clears them and
        // the label returns to 全选.
        boolean selected = !adapter.isAllSelected();
        adapter.setAllSelected(selected);
        binding.tvAll.setText(selected ? "取消全选" : "全选");
    }

    private void deleteSelected(View view) {
        List<VideoData> selected = adapter.getSelectedItems();
        // Each selected video goes through removeVideo, so a subclass's rule decides whether its
        // row is updated or deleted.
        for (VideoData video : selected) {
            removeVideo(video);
        }
        // The list is re-queried rather than edited in place, so it shows what the database now
        // holds.
        adapter.setItems(queryVideos());
        // The adapter keeps selections as positions, so they are cleared once the list changes.
        adapter.setSelectMode(true);
        adapter.setAllSelected(false);
        binding.tvAll.setText("全选");
    }
}
