/*
 * Backs a classic ViewPager with the picked images. Each page is a plain ImageView created on
 * demand, filled by Glide from the image's path and fitted whole inside the page, then removed
 * again when the pager drops it.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.image.gallery.imagepicker.model.Image;

import java.util.List;

/** One page per image, shown whole. */
public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Image> images;

    public ImagePagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, since instantiateItem returns the ImageView as its
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(images.get(position).getPath()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; the pager hands back that same ImageView as
        // object.
        container.removeView((View) object);
    }
}
