/*
 * Shows the category records of home_erge.json as a grid of images and titles. A tap collects the
 * item records whose category equals the tapped position and hands them, with the category's image
 * and name, to bqUIHelper to open the sub-list screen. Grid position i always matches index i of
 * bqMlist, and both the click handler and getAlbumItems rely on that.
 */
package kvx.ertsucai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.fragment.bqGridViewAdapter;
import kvx.ertsucai.fragment.bqMlist;
import kvx.ertsucai.utils.bqreadjson;

public class bqgridviewactivity extends AppCompatActivity {
    private LinearLayout linearLayout;
    private TextView TextView;
    private bqreadjson bmreadjson;
    /**
     * Each entry is a map with "images" and "titles" keys, built in bqMlist order.
     */
    ArrayList gridItems = new ArrayList();
    private ViewPager viewPager;
    private bqMyGridView gridView;
    private bqGridViewAdapter adapter;
    private List<bqMlist> bqMlist = new ArrayList<>();
    private List<bqMlist> bmlist1 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);
        initView();
    }
    private void initView() {
        bmreadjson=new bqreadjson();
        bqMlist = bmreadjson.bgetMlist("home_erge.json", 1);
        for(int i=0;i<bqMlist.size();i++)
        {
            HashMap map=new HashMap();
            map.put("images",bqMlist.get(i).getImages());
            map.put("titles",bqMlist.get(i).getName());
            gridItems.add(map);
        }
        gridView = (bqMyGridView) findViewById(R.id.gridview_grroup);

        adapter = new bqGridViewAdapter(this,gridItems);
        gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long id) {
                    Intent intent = new Intent(bqgridviewactivity.this, bqsublistActivity.class);
                    // The grid position doubles as the category id, so the i-th category record
                    // must carry id i. For example, tapping position 2 collects the items whose
                    // getWcategory() is 2.
                    ArrayList<qMusicItem> allmitem= getAlbumItems(position);
                    bsendRedirect(bqgridviewactivity.this,bqMlist.get(position).getImages(),bqMlist.get(position).getName(),allmitem);
                }


            });
    }

    /**
     * Passes the category's image string on as the aggregation argument.
     */
    protected void bsendRedirect(Context context, String aggregation, String title, ArrayList<qMusicItem> listitem) {

        bqUIHelper.bstartsublistActivity(context, aggregation , title, listitem);
    }

    protected ArrayList getAlbumItems(int category) {
        ArrayList<qMusicItem> listitems = new ArrayList<qMusicItem>();
        // The argument 0 reads the item records, while 1 in initView reads the category records.
        bmlist1 = bmreadjson.bgetMlist("home_erge.json", 0);
        for (int i = 0; i < bmlist1.size(); i++) {
            if (bmlist1.get(i).getWcategory() == category) {
                listitems.add(qMusicItem.fromMlist(bmlist1.get(i)));
            }
        }
        return listitems;
    }
}
