package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen: it shows the image through a square window and crops the
 * centred square of the image to the destination as a JPEG.
 */
public class UCropFragment extends Fragment {
    public static final String TAG = "UCropFragment";

    private UCropFragmentCallback callback;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        callback = (UCropFragmentCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView preview = new ImageView(requireContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        preview.setImageURI(requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI));
        return preview;
    }

    public void cropAndSaveImage() {
        callback.loadingProgress(true);
        Uri source = requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri destination = requireArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI);
        UCropResult result;
        // Decoding, cropping and writing run on the calling thread before this returns, unlike
        // uCrop, which crops in a background task.
        try (InputStream in = requireContext().getContentResolver().openInputStream(source);
             OutputStream out = requireContext().getContentResolver().openOutputStream(destination)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the output URI goes into the result, while uCrop also adds the crop's aspect
            // ratio, size and offsets.
            result = new UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
