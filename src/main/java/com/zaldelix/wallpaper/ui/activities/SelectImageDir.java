/*
 * Screen that lets the user pick one image from the device, optionally narrowed to a single
 * directory, and returns its path to the caller with RESULT_OK. initActivityViewModel fetches the
 * image and directory view models and observes their lists. initOthers builds the two adapters and
 * their click handlers. bindModel then starts the first image and directory loads, and it and the
 * observers rely on those fields already being set. A directory click selects that directory and
 * reloads images for its bucket, and an image click selects the image, sets the result and
 * finishes.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.Image;
import com.zaldelix.wallpaper.model.ImageDir;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.NavigationBarColor;
import com.tortazo.screen.inter.StatusBarColor;

import java.util.List;

import app.adapter.ImageDirAdapter;
import app.adapter.ImageAdapter;

import app.viewmodel.ImageDirViewModel;
import app.viewmodel.ImageListViewModel;

public class SelectImageDir extends BaseFragmentActivity implements StatusBarColor, NavigationBarColor, BindData.OnClickListener {

    /**
     * Flipped by onClick with id 1 and reset to false on every directory click.
     */
    public ObservableBoolean dirVisible = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>();
    public Result result;

    public ImageAdapter imageAdapter;
    public ImageListViewModel imageViewModel;
    public ImageDirViewModel imageDirViewModel;
    public ImageDirAdapter imageDirAdapter;

    public int layout() {
        return R.layout.activity_select_image_dir;
    }

    public int statusBarColor() {
        return Color.parseColor("#ff2A2928");
    }

    public int navigationBarColor() {
        return Color.parseColor("#ff2A2928");
    }

    /**
     * Id 1 toggles dirVisible; any other id closes the screen without calling setResult, so the
     * caller gets Android's default cancelled result.
     */
    public void onClick(int id) {
        if (id == 1) {
            dirVisible.set(!dirVisible.get());
        } else {
            finish();
        }
    }

    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // The first load passes -1 instead of a bucket id; later loads come from onDirItemClick
        // with the chosen directory's bucketId.
        imageViewModel.loadImages(-1);
        imageDirViewModel.loadDirs();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        imageViewModel = viewModelProvider.get(ImageListViewModel.class);
        // Both observers write into adapters that initOthers creates.
        imageViewModel.getImages().observe(this, this::updateImages);

        imageDirViewModel = viewModelProvider.get(ImageDirViewModel.class);
        imageDirViewModel.getDirs().observe(this, this::addDirs);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initOthers() {
        super.initOthers();

        title.set("所有图片");
        result = new Result.Build(this).build();
        imageAdapter = new ImageAdapter(this);
        imageAdapter.setOnItemClickListener((view, i, l) -> onImageItemClick(view, i, l));

        imageDirAdapter = new ImageDirAdapter(this);
        imageDirAdapter.setOnItemClickListener((view, i, l) -> onDirItemClick(view, i, l));
    }

    private void onImageItemClick(View view, int i, long l) {
        // A click on the image that is already selected does nothing: no result is set and the
        // screen stays open.
        if (imageAdapter.getItem(i).selected) {
            return;
        }

        //由于只选中一张，所以要取消其他已选中的
        int selectedIndex = -1;
        for (int j = 0; j < imageAdapter.getCount(); j++) {

            if (imageAdapter.getItem(j).selected) {
                selectedIndex = j;
                break;
            }
        }

        // Only the first selected item found is cleared. For example, with item 2 selected and
        // item 5 clicked, item 2 is unselected, item 5 is selected and item 5's path is returned.
        if (selectedIndex > -1) {
            imageAdapter.getItem(selectedIndex).selected = false;
            imageAdapter.notifyItemChanged(selectedIndex);
        }


        imageAdapter.getItem(i).selected = true;
        imageAdapter.notifyItemChanged(i);

        Intent intent = new Intent();
        // The caller reads the chosen image's path from the "path" extra.
        intent.putExtra("path", imageAdapter.getItem(i).path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void addDirs(List<ImageDir> dirs) {
        // Unlike updateImages, this does not clear the adapter before adding.
        imageDirAdapter.addItem(dirs);
    }

    private void onDirItemClick(View view, int i, long l) {
        // Hidden before the already-selected check, so a click on the current directory still
        // closes the list.
        dirVisible.set(false);

        if (imageDirAdapter.getItem(i).selected) {
            return;
        }

        //由于只选中一组，所以要取消其他已选中的
        int selectedIndex = -1;
        for (int j = 0; j < imageDirAdapter.getCount(); j++) {

            if (imageDirAdapter.getItem(j).selected) {
                selectedIndex = j;
                break;
            }
        }

        if (selectedIndex > -1) {
            imageDirAdapter.getItem(selectedIndex).selected = false;
            imageDirAdapter.notifyItemChanged(selectedIndex);
        }

        imageDirAdapter.getItem(i).selected = true;
        imageDirAdapter.notifyItemChanged(i);
        // Images for the chosen bucketId are requested here; the image adapter only changes when
        // the getImages observer calls updateImages.
        imageViewModel.loadImages(imageDirAdapter.getItem(i).bucketId);
    }

    private void updateImages(List<Image> images) {
        // Clearing first makes each delivered list replace the grid instead of being appended to
        // it, which switching directories needs.
        imageAdapter.clean();
        imageAdapter.addItem(images);
    }
}
