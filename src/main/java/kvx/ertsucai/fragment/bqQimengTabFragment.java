/*
 * Shows a fixed grid of six picture-book categories. Three parallel arrays are zipped by index
 * into maps, and bqQimeGridViewAdapter renders them. Tapping a cell starts bqgalleryactivity with
 * the tapped index as the "position" extra.
 */
package kvx.ertsucai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bqgalleryactivity;
import kvx.ertsucai.utils.bqreadjson;

public class bqQimengTabFragment extends Fragment{
    private bqreadjson readJson;
    private String file;
    /**
     * The three arrays are paired by index and must have the same length. The loop runs to
     * picIds.length, so a shorter name array would throw ArrayIndexOutOfBoundsException.
     */
    private int[] picIds=new int[]{R.drawable.dongwu,R.drawable.zhiwu,R.drawable.jiaotong,R.drawable.yongpin,R.drawable.ziren,R.drawable.shucai};
    private String[] picNames= {"豹", "菊花", "跑车", "篮球", "瀑布", "小白菜"};
    private String[] tinNames=new String[]{"动物绘本","植物绘本","交通绘本","生活绘本","自然绘本","蔬菜绘本"};

    private int insertNum;
    private int itemShowNum;
    private GridView gridView1;
    private GridView gridView2;
    private bqQimeGridViewAdapter adapter;
    private ArrayList adList;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        ArrayList<HashMap> items = new ArrayList<HashMap>();
        adList= bqApplicationController.getInstance().getMyList();
        // For example, i = 0 yields images = R.drawable.dongwu, titles = "豹" and tins = "动物绘本".
        // The grid order therefore follows the array order.
        for (int i = 0; i < picIds.length; i++) {
            HashMap temp = new HashMap();
            temp.put("images", picIds[i]);
            temp.put("titles", picNames[i]);
            temp.put("tins",tinNames[i]);
            items.add(temp);
        }
        gridView=(GridView) view.findViewById(R.id.galv_grroup);
        adapter = new bqQimeGridViewAdapter(getActivity(), items);
        gridView.setAdapter(adapter);
        // The listener is an anonymous class that calls getActivity() when a tap happens, so it
        // uses whatever activity the fragment is attached to at that moment.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), bqgalleryactivity.class);
                // position is the grid index from 0 to 5, in the same order as the arrays, and the
                // gallery receives it under the key "position".
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
        return view;
    }
}
