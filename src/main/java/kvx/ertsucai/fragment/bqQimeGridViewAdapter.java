/*
 * Feeds a grid from a list of maps using the qimengriditeminfo layout. Each cell gets a drawable
 * resource set as the background of an ImageView, plus two texts taken from "titles" and "tins".
 * The image loader is fetched from the application controller at construction but is not used when
 * binding cells.
 */
package kvx.ertsucai.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;

public class bqQimeGridViewAdapter extends BaseAdapter {

    private ArrayList<HashMap> items;
    private Context context;
    private ImageLoader imageLoader;

    public bqQimeGridViewAdapter(Context ctx, ArrayList<HashMap> items) {
        this.context = ctx;
        this.items = items;
        // The field is still null on a new instance, so this always assigns the controller's
        // loader.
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

        // The position is returned as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses convertView when one is given. Otherwise it inflates a cell without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.qimengriditeminfo, null);
        }
        TextView item_name = (TextView) convertView.findViewById(R.id.mitemNameGrid);
        TextView tin_name = (TextView) convertView.findViewById(R.id.mdongwu);
        ImageView grayImageView = (ImageView) convertView.findViewById(R.id.mgridview);
        Map map = items.get(position);
        // "images" must hold an Integer resource id. A missing entry unboxes null and throws
        // NullPointerException.
        grayImageView.setBackgroundResource((Integer) map.get("images"));
        item_name.setText((CharSequence) map.get("titles"));
        tin_name.setText((CharSequence) map.get("tins"));
        return convertView;
    }
}
