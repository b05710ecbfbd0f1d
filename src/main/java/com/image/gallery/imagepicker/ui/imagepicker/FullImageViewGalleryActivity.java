/*
 * Shows ImageStore's preview images in a pager and crops the visible one in an embedded uCrop
 * fragment. The crop screen has a black toolbar with white text and icons. The done button starts
 * a crop for whichever page is showing, however many images are previewed. A successful crop is
 * copied into a folder under the public Pictures directory. Only if that copy exists does the
 * first selected image in ImageStore take its path, and only then does the selection go to the
 * presenter wired to ImageStore's picker view. Otherwise the crop error path runs and the user
 * stays in the viewer.
 */
package com.image.gallery.imagepicker.ui.imagepicker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.image.gallery.imagepicker.model.Image;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import adapter.ImagePagerAdapter;
import com.nordelor.stylish.text.art.fancy.color.creator.R;
import presenter.ImageFileLoader;
import presenter.ImagePickerPresenter;
import presenter.ImagePickerView;
import store.ImageStore;

/**
 * Registered with the crop fragment as its callback, so it receives progress in loadingProgress
 * and the outcome in onCropFinish.
 */
public class FullImageViewGalleryActivity extends AppCompatActivity implements UCropFragmentCallback {
    public ImageView backButton, doneButton;
    public ViewPager viewPager;
    public int startPosition;
    public List<Image> images;
    public ImagePickerPresenter selectionUpdater;
    public boolean saving = false;
    /**
     * Assigned in launchCropper and reused by removeCropFragment, by back handling and by the crop
     * menu item.
     */
    public UCropFragment cropFragment;
    public boolean cropLoading;

    public String toolbarTitle;
    public int toolbarTextColor;
    public int toolbarBgColor;
    public int closeIconRes;
    public int doneIconRes;
    public int statusBarColorValue;
    public Toolbar toolbar;
    /**
     * The copy target for the latest crop. saveCroppedResult checks that it exists before using
     * it.
     */
    public File outputFile;

    public final void bindViews() {
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        viewPager = findViewById(R.id.imageViewPager);
    }

    public final void setClickListeners() {

        backButton.setOnClickListener(v -> FullImageViewGalleryActivity.this.finish());
        // Crops the image on the current pager page, whatever the size of the list.
        doneButton.setOnClickListener(v -> {
            Log.d("456564644566", "onClick: " + Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).getPath())));
            Uri uri = Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).getPath()));
            startCrop(FullImageViewGalleryActivity.this, uri);
        });
    }

    public final void loadImages() {

        images = new ArrayList<>();

        // Holds a reference to ImageStore's list rather than a copy. startPosition picks the first
        // page shown.
        images = ImageStore.previewImages;
        startPosition = ImageStore.previewPosition;
        selectionUpdater = new ImagePickerPresenter(new ImageFileLoader(this));

        // Attaching the picker view from ImageStore lets onSelectionDone reach the picker screen
        // after this activity is gone.
        selectionUpdater.attachView((ImagePickerView) ImageStore.pickerView);

        // Skipped when the list is empty, which leaves the pager without an adapter.
        if (images.size() > 0) {

            ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPosition);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view_gallery);

        bindViews();
        loadImages();
        setClickListeners();

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {

            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
    }

    public void removeCropFragment() {
        // Uses commit, which throws IllegalStateException once the activity state is saved. The
        // delayed call in saveCroppedResult checks isStateSaved before calling this. Requires
        // cropFragment and toolbar to be set.
        getSupportFragmentManager().beginTransaction().remove(cropFragment).commit();
        toolbar.setVisibility(View.GONE);
    }

    public final void setupToolbar() {

        // Called from initCropStyle each time a crop starts, so the toolbar is shown and styled
        // again on every crop.
        toolbar = findViewById(R.id.mTermsToolbar);
        toolbar.setBackgroundColor(toolbarBgColor);
        toolbar.setTitleTextColor(toolbarTextColor);
        toolbar.setVisibility(View.VISIBLE);

        final TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTextView.setTextColor(toolbarTextColor);
        toolbarTitleTextView.setText(toolbarTitle);


        Drawable crossIcon = ContextCompat.getDrawable(getBaseContext(), closeIconRes);
        if (crossIcon != null) {
            // Mutating before tinting keeps the tint on this drawable instance only.
            crossIcon.mutate();
            crossIcon.setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(crossIcon);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void startCrop(FullImageViewGalleryActivity context, Uri uri) {

        context.startCropActivity(uri);


    }

    public void launchCropper(UCrop uCrop) {

        // The fragment's arguments come from the UCrop intent extras, so the source, the
        // destination and the options travel with it.
        cropFragment = uCrop.getFragment(uCrop.getIntent(this).getExtras());

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, cropFragment, UCropFragment.TAG).commit();

        // Builds the intent a second time to read the same extras for styling, after the fragment
        // transaction has been committed.
        initCropStyle(uCrop.getIntent(this).getExtras());

    }

    public void initCropStyle(Bundle bundle) {


        // Crop image view options
        statusBarColorValue = bundle.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ContextCompat.getColor(this, R.color.ucrop_color_statusbar));

        // Set actionbar icons and title color
        toolbarBgColor = Color.parseColor("#000000");
        closeIconRes = R.drawable.ic_close_;
        doneIconRes = R.drawable.ic_done_white;
        // White text and icons go on the black toolbar color set just above.
        toolbarTextColor = Color.WHITE;
        toolbarTitle = "Crop Image";

        setupToolbar();
    }

    public final void startCropActivity(Uri uri) {

        // Every crop shares one cache file, which each run overwrites. saveCroppedResult copies it
        // to permanent storage.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(this.getCacheDir(), "SampleCropImage.jpg")));

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        options.setStatusBarColor(-1);
        uCrop.withOptions(options);
        launchCropper(uCrop);

    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // Success is -1, the value of Activity.RESULT_OK. Codes other than that and
        // UCrop.RESULT_ERROR leave the crop screen open.
        if (result.mResultCode == -1) {
            saveCroppedResult(result.mResultData);
        } else if (result.mResultCode == UCrop.RESULT_ERROR) {
            handleCropError(result.mResultData);
        }
    }


    public final void saveCroppedResult(Intent data) {

        Uri resultUri = UCrop.getOutput(data);

        File file = new File(resultUri.getPath());
        // The target folder is a dot-prefixed directory inside the public Pictures directory.
        File cropedPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.Crop Image");
        // Clear earlier crops before storing the new one
        if (cropedPath.isDirectory()) {
            String[] children = cropedPath.list();
            // Each direct entry is deleted. A failed delete just returns false, and the loop
            // carries on.
            for (int i = 0; i < children.length; i++) {
                new File(cropedPath, children[i]).delete();
            }
        }
        cropedPath.mkdirs();
        Log.d("mSaveCallback", "onSuccess: " + cropedPath.exists());
        // The file is named by seconds since the epoch. For example, 987654321 ms gives
        // Image_987654.jpg, so two crops within the same second share a name.
        outputFile = new File(cropedPath, "Image_" + System.currentTimeMillis() / 1000 + ".jpg");

        try {

            // Copy errors are logged. The image path is only updated when the copy exists.
            copyFile(file, outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes any partly written copy so that the existence check below sends this case to
            // the error path.
            outputFile.delete();
        }
        // Also covers copyFile returning early on a missing source, which leaves no output file.
        // In both cases handleCropError shows a toast and leaves crop mode.
        if (!outputFile.exists()) {
            handleCropError(data);
            return;
        }

        // get(0) requires at least one selected image. The list is then replaced by that one image
        // with its new path.
        Image image = ImageStore.selectedImages.get(0);

        image.setPath(outputFile.getAbsolutePath());
        ImageStore.selectedImages.clear();
        ImageStore.selectedImages.add(image);

        finish();
        selectionUpdater.onSelectionDone(ImageStore.selectedImages);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                // Runs 300 ms after finish. If the state is already saved, the removal is skipped
                // because commit would throw.
                if (!getSupportFragmentManager().isStateSaved()) {
                    removeCropFragment();
                }
            }
        }, 300);

        return;
    }


    public final void copyFile(File sourceFile, File destFile) throws IOException {
        // A missing source is not treated as an error here: the method returns, and destFile is
        // never created.
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        if (destination != null && source != null) {
            // One transferFrom call from position 0 copies source.size() bytes.
            destination.transferFrom(source, 0, source.size());
        }
        if (source != null) {
            source.close();
        }
        if (destination != null) {
            destination.close();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("77789897897", "onActivityResult: " + requestCode + "  " + resultCode);


        // Code 10 with result 11 and non-null data finishes the viewer. Result 12 tears down the
        // current crop and starts a new one on the visible page.
        if (requestCode == 10 && resultCode == 11 && data != null) {
            finish();
        } else if (requestCode == 10 && resultCode == 12) {
            removeCropFragment();
            Uri uri = Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).getPath()));
            startCropActivity(uri);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("ghfgdgh", "onBackPressed: ");
        // An open crop is closed first. Back finishes the activity only when no crop fragment is
        // attached.
        if (cropFragment != null && cropFragment.isAdded()) {

            removeCropFragment();
        } else {
            finish();
        }
    }

    public final void handleCropError(Intent result) {
        // uCrop's error message is preferred, and without one a generic toast appears. Crop mode
        // is left in both cases.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
        removeCropFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);

        // Change crop & loader menu icons color to match the rest of the UI colors
        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);
        // The loader icon is cast to Animatable and started after tinting, so its drawable must be
        // animatable.
        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                menuItemLoaderIcon.mutate();
                menuItemLoaderIcon.setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(getClass().getName(), String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        MenuItem menuItemCrop = menu.findItem(R.id.menu_crop);
        // 0 means no icon has been chosen yet, in which case uCrop's default done icon is used.
        Drawable menuItemCropIcon = ContextCompat.getDrawable(this, doneIconRes == 0 ? R.drawable.ucrop_ic_done : doneIconRes);
        if (menuItemCropIcon != null) {
            menuItemCropIcon.mutate();
            menuItemCropIcon.setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
            menuItemCrop.setIcon(menuItemCropIcon);
        }

        return true;
    }

    @Override
    public void loadingProgress(boolean showLoader) {
        cropLoading = showLoader;
        // Asks for onPrepareOptionsMenu to run again so that crop and loader visibility follow the
        // new flag.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_crop).setVisible(!cropLoading);
        menu.findItem(R.id.menu_loader).setVisible(cropLoading);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            if (cropFragment != null && cropFragment.isAdded()) {
                // The cropped result comes back asynchronously through onCropFinish.
                cropFragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar's navigation icon maps to android.R.id.home and leaves crop mode.
            removeCropFragment();
        }
        return super.onOptionsItemSelected(item);
    }
}
