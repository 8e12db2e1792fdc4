/*
 * Scans the DCIM and Pictures folders, including their subfolders, for jpg, jpeg and png files,
 * shows them in a three-column grid, and tracks the user's picks in chosen. kept holds the
 * caller's earlier photos whose phtoType is not 1, and they count against maxNum, so the picks
 * never push the total past it. done builds the result from kept plus one new PhotoBean for each
 * pick.
 */
package com.lanretor.userclient.ui.choosePhoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.home.PhotoBean;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The album: the photos in the device's picture folders, of which the user picks up to maxNum.
 * "完成" returns result 27 with mPhotoList, the photos the caller passed in (when it takes more
 * than one) followed by the new picks.
 */
public class ChoosePhotoActivity extends BaseActivity {
    /**
     * Absolute paths in scan order; the grid's positions index into this list.
     */
    private final List<String> photos = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    /**
     * Filled only when maxNum is above 1; with a single-photo picker the caller's list is ignored
     * and the result holds only the new pick.
     */
    private final ArrayList<PhotoBean> kept = new ArrayList<>();
    private int maxNum = 1;
    private RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_photo);
        maxNum = getIntent().getIntExtra("maxNum", 1);
        List<PhotoBean> passed = (List<PhotoBean>) getIntent().getSerializableExtra("mPhotoList");
        if (maxNum > 1 && passed != null) {
            for (PhotoBean photo : passed) {
                // Entries with phtoType 1 are dropped, so they neither count toward maxNum nor
                // come back in the result.
                if (photo.getPhtoType() != 1) kept.add(photo);
            }
        }
        ((TextView) findViewById(R.id.tvTitle)).setText("相册");
        ((TextView) findViewById(R.id.tvRight)).setText("完成");
        findViewById(R.id.relativeBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.relactiveRegistered).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        // Both scans finish before the adapter is set, so the grid and the empty view see the full
        // list at once.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        RecyclerView list = (RecyclerView) findViewById(R.id.listView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter();
        list.setAdapter(adapter);
        findViewById(R.id.emptyView).setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * listFiles returns null for a folder that is missing or unreadable, and the walk skips it.
     * Subfolders are entered depth-first, and the extension test ignores case, so IMG.JPG matches.
     */
    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) collect(file);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) photos.add(file.getAbsolutePath());
        }
    }

    private void toggle(String path) {
        // Tapping a picked photo unpicks it. An unpicked photo is added only while kept plus
        // chosen is below maxNum: with maxNum 3 and one kept photo, the third tap shows the limit
        // toast because 1 + 2 is not below 3.
        if (chosen.remove(path)) {
            adapter.notifyDataSetChanged();
        } else if (kept.size() + chosen.size() < maxNum) {
            chosen.add(path);
            adapter.notifyDataSetChanged();
        } else {
            toastShow("最多选择" + maxNum + "张");
        }
    }

    private void done() {
        if (chosen.isEmpty()) {
            toastShow("请选择照片");
            return;
        }
        // kept comes first, so earlier photos stay ahead of the new picks; the result is an
        // ArrayList so it can go into the Intent as a Serializable.
        ArrayList<PhotoBean> result = new ArrayList<>(kept);
        for (String path : chosen) {
            PhotoBean photo = new PhotoBean();
            photo.setPhotoPath(path);
            result.add(photo);
        }
        // The caller has to check for result code 27, and setResult has to come before finish for
        // the caller to receive the list.
        setResult(27, new Intent().putExtra("mPhotoList", result));
        finish();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_photo, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String path = photos.get(position);
            ImageLoadUtil.loadImage(ChoosePhotoActivity.this, "file://" + path, (ImageView) holder.itemView.findViewById(R.id.image));
            // Each bind redraws its check mark; toggle calls notifyDataSetChanged, so every
            // visible cell is rebound after a tap.
            holder.itemView.findViewById(R.id.check).setVisibility(chosen.contains(path) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(path);
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
