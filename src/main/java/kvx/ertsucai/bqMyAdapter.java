/*
 * Backs a ViewPager with one NetworkImageView per map: instantiateItem adds the view to the
 * container and returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes again.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gallery pages: one network image per map, loaded from its "images" URL.
 */
public class bqMyAdapter extends PagerAdapter {

    private Activity activity;
    private ArrayList<HashMap> items;
    private ImageLoader imageLoader;

    public bqMyAdapter(Activity activity, ArrayList<HashMap> items) {
        this.activity = activity;
        this.items = items;
        // Fetched once, so every page of this adapter loads through the same ImageLoader.
        imageLoader = bqApplicationController.getInstance().bgetImageLoader();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NetworkImageView image = new NetworkImageView(activity);
        image.setBackgroundResource(R.color.image_placeholder);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The maps are raw, so a value under "images" that is not a String makes this cast throw
        // ClassCastException.
        image.setImageUrl((String) items.get(position).get("images"), imageLoader);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view itself, since it is the key that instantiateItem returned for this
        // page.
        container.removeView((View) object);
    }
}
