/*
 * Feeds a grid from a list of maps, one cell per map, using the ogriditeminfo layout. Each cell
 * shows a network image loaded from the String under "images" and a title from the CharSequence
 * under "titles". The image loader is taken from the application controller once, at construction.
 */
package kvx.ertsucai.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;

public class bqOGridViewAdapter extends BaseAdapter {

    private ArrayList<HashMap> items;
    private Context context;
    private ImageLoader imageLoader;

    public bqOGridViewAdapter(Context ctx, ArrayList<HashMap> items) {
        this.context = ctx;
        this.items = items;
        // imageLoader is a fresh instance field and is still null here, so the controller's loader
        // is fetched every time an adapter is built.
        if(imageLoader==null){
            imageLoader= bqApplicationController.getInstance().bgetImageLoader();
        }

    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the item id, so ids are only stable while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is reused as is. A new one is inflated without a parent, and the
        // grid sizes it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ogriditeminfo, null);
        }
        NetworkImageView grayImageView = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkGrid);
        TextView item_name = (TextView) convertView.findViewById(R.id.mwenben);
        Map map = items.get(position);
        // Child views are looked up on every call. setImageUrl hands the URL to the shared loader,
        // which fetches the image and sets it on the view.
        grayImageView.setImageUrl((String) map.get("images"), imageLoader);
        item_name.setText((CharSequence) map.get("titles"));
        return convertView;
    }
}
