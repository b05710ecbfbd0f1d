/*
 * Shows the preview images held in ImageStore in a swipeable pager. When exactly one image is
 * previewed, the user can crop it with an embedded uCrop fragment. Pressing done builds a UCrop
 * request, adds its fragment over the pager and styles a toolbar from app color resources; the
 * toolbar menu switches between a crop action and a loader. On success the cropped file is copied
 * into a folder under the public Pictures directory, the first selected image in ImageStore takes
 * the new path, and the presenter attached to ImageStore's picker view receives the selection.
 * Back, the home icon or a crop error removes the fragment and returns to the pager.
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
 * Implements UCropFragmentCallback so the embedded crop fragment can report progress through
 * loadingProgress and its result through onCropFinish.
 */
public class FullImageViewActivity extends AppCompatActivity implements UCropFragmentCallback {

    public ImageView backButton, doneButton;
    public ViewPager viewPager;
    public int startPosition;
    public List<Image> images;
    public ImagePickerPresenter selectionUpdater;
    public boolean saving = false;
    /**
     * Set by launchCropper and null until the first crop starts, which is why the back and menu
     * handlers check it before use.
     */
    public UCropFragment cropFragment;
    /**
     * True while uCrop reports work in progress. onPrepareOptionsMenu reads it to choose between
     * the crop item and the loader item.
     */
    public boolean cropLoading;

    public String toolbarTitle;
    public int toolbarTextColor;
    public int toolbarBgColor;
    public int closeIconRes;
    public int doneIconRes;
    public int statusBarColorValue;
    public Toolbar toolbar;
    public File outputFile;

    public final void bindViews() {
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.imgDone);
        viewPager = findViewById(R.id.imageViewPager);
    }

    public final void setClickListeners() {


        backButton.setOnClickListener(v -> FullImageViewActivity.this.finish());

        // The crop starts only when the preview holds exactly one image; with more images the tap
        // does nothing. The current pager page decides which image is cropped.
        doneButton.setOnClickListener(v -> {
            try {
                if (images.size() == 1) {
                    try {
                        Log.d("456564644566", "onClick: " + Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).getPath())));

                        Uri uri = Uri.fromFile(new File(images.get(viewPager.getCurrentItem()).getPath()));
                        startCrop(FullImageViewActivity.this, uri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public final void loadImages() {

        images = new ArrayList<>();

        // The list is the same object that ImageStore holds, not a copy, so the pager shows
        // whatever the store prepared before this activity opened.
        images = ImageStore.previewImages;
        startPosition = ImageStore.previewPosition;
        selectionUpdater = new ImagePickerPresenter(new ImageFileLoader(this));

        // The presenter reports to the picker view kept in ImageStore, which lets
        // saveCroppedResult deliver the crop even after this activity finishes.
        selectionUpdater.attachView((ImagePickerView) ImageStore.pickerView);

        if (images.size() > 0) {

            ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(startPosition);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);

        bindViews();
        loadImages();
        setClickListeners();


        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {

            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
    }

    public void removeCropFragment() {
        // Needs cropFragment and toolbar to be set already by launchCropper and setupToolbar.
        // commitAllowingStateLoss lets the removal go through even if the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().remove(cropFragment).commitAllowingStateLoss();
        toolbar.setVisibility(View.GONE);
    }

    public final void setupToolbar() {

        toolbar = findViewById(R.id.mTermsToolbar);
        toolbar.setBackgroundColor(toolbarBgColor);
        toolbar.setTitleTextColor(toolbarTextColor);
        toolbar.setVisibility(View.VISIBLE);

        final TextView toolbarTitleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleTextView.setTextColor(toolbarTextColor);
        toolbarTitleTextView.setText(toolbarTitle);


        // mutate gives this drawable its own state, so the tint below does not change other users
        // of the same resource.
        Drawable crossIcon = ContextCompat.getDrawable(getBaseContext(), closeIconRes);
        if (crossIcon != null) {
            crossIcon.mutate();
            crossIcon.setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(crossIcon);
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            // The title is shown in the toolbar's own TextView instead, so the action bar title is
            // hidden.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void startCrop(FullImageViewActivity context, Uri uri) {

        context.startCropActivity(uri);


    }

    public void launchCropper(UCrop uCrop) {

        // The fragment takes its arguments from the extras of the intent UCrop builds. Those
        // extras carry the source, the output and the options set in startCropActivity.
        cropFragment = uCrop.getFragment(uCrop.getIntent(this).getExtras());

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, cropFragment, UCropFragment.TAG).commit();

        // Styling runs after the fragment is added. It reads the status bar color from the same
        // extras and then shows the toolbar.
        initCropStyle(uCrop.getIntent(this).getExtras());

    }

    public void initCropStyle(Bundle bundle) {


        // Crop image view options
        statusBarColorValue = bundle.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, ContextCompat.getColor(this, R.color.ucrop_color_statusbar));

        // Set actionbar icons and title color
        toolbarBgColor = getResources().getColor(R.color.color_white);
        closeIconRes = R.drawable.ic_close_;
        doneIconRes = R.drawable.ic_done_white;
        toolbarTextColor = getResources().getColor(R.color.color_dark);
        toolbarTitle = "Crop Image";

        setupToolbar();
    }

    public final void startCropActivity(Uri uri) {

        // Every crop writes to the same file in the cache directory and replaces the previous one.
        // saveCroppedResult later copies it out.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(this.getCacheDir(), "SampleCropImage.jpg")));
       UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        // -1 is the int 0xFFFFFFFF, which is opaque white and matches the status bar color set in
        // onCreate.
        options.setStatusBarColor(-1);
        uCrop.withOptions(options);
        launchCropper(uCrop);

    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        // -1 is the value of Activity.RESULT_OK. Any code other than success or UCrop.RESULT_ERROR
        // is ignored, and the fragment stays open.
        if (result.mResultCode == -1) {
            saveCroppedResult(result.mResultData);
        } else if (result.mResultCode == UCrop.RESULT_ERROR) {
            handleCropError(result.mResultData);
        }
    }


    public final void saveCroppedResult(Intent data) {

        Uri resultUri = UCrop.getOutput(data);

        File file = new File(resultUri.getPath());
        File cropedPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/.Crop Image");
        // Clear earlier crops before storing the new one
        if (cropedPath.isDirectory()) {
            String[] children = cropedPath.list();
            // Deletes each direct entry of the folder in turn. File.delete returns false rather
            // than throwing, so a failed delete is skipped silently.
            for (int i = 0; i < children.length; i++) {
                new File(cropedPath, children[i]).delete();
            }
        }
        cropedPath.mkdirs();
        Log.d("mSaveCallback", "onSuccess: " + cropedPath.exists());
        // The name uses whole seconds. For example, 1234567 ms gives Image_1234.jpg.
        outputFile = new File(cropedPath, "Image_" + System.currentTimeMillis() / 1000 + ".jpg");


        try {

            // A failed copy is reported and ends here, so no missing or partial file is returned.
            copyFile(file, outputFile);


        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Expects ImageStore.selectedImages to hold at least one image, because get(0) throws
        // IndexOutOfBoundsException on an empty list. The list is then cut down to that one image
        // carrying the new path.
        Image image = ImageStore.selectedImages.get(0);

        image.setPath(outputFile.getAbsolutePath());
        ImageStore.selectedImages.clear();
        ImageStore.selectedImages.add(image);

        // The activity finishes before the presenter is notified. The fragment is removed 500 ms
        // later, after finish, when the state may already be saved.
        finish();
        selectionUpdater.onSelectionDone(ImageStore.selectedImages);


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                removeCropFragment();
            }
        }, 500);

        return;
    }


    public final void copyFile(File sourceFile, File destFile) throws IOException {
        // A missing source returns without copying or throwing, and destFile is never created.
        if (!sourceFile.exists()) {
            return;
        }

        FileChannel source = null;
        FileChannel destination = null;
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        if (destination != null && source != null) {
            // Copies the whole file in one transferFrom call starting at position 0, using the
            // source size read at that moment.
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


        // Request code 10 with result 11 and non-null data closes the viewer. Result 12 removes
        // the current fragment and starts a new crop on the current page.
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
        // Back first closes an open crop fragment and returns to the pager. Only when no crop
        // fragment is attached does back finish the activity.
        if (cropFragment != null && cropFragment.isAdded()) {

            removeCropFragment();
        } else {
            finish();
        }
    }

    public final void handleCropError(Intent result) {
        // Shows uCrop's own message when it supplied an error, otherwise a generic one, and then
        // leaves crop mode.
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
        // The loader icon must be Animatable, because it is cast and started below. The cast
        // applies to the icon as set after tinting.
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
        // A doneIconRes of 0, its value before initCropStyle runs, falls back to uCrop's own done
        // icon.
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
        // Invalidating makes the framework call onPrepareOptionsMenu again, so the visible item
        // follows cropLoading.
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

                // Starts the fragment's crop and save. The result arrives later in onCropFinish.
                cropFragment.cropAndSaveImage();

            }
        } else if (item.getItemId() == android.R.id.home) {
            // android.R.id.home is the toolbar navigation icon set in setupToolbar.
            removeCropFragment();
        }
        return super.onOptionsItemSelected(item);
    }


}
