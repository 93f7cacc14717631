/*
 * Builds a tab page with three grid views that all show the same six placeholder cells through one
 * shared adapter. onCreateView builds the cell maps, finds the grids in the inflated layout, binds
 * the adapter and returns the view, and only the first grid gets a click listener.
 */
package kvx.ertsucai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kvx.ertsucai.fragment.bqGridViewAdapter;
import kvx.ertsucai.utils.bqreadjson;

public class bqTuijianFragment extends Fragment {
    private bqGridViewAdapter adapter;
    private GridView gridView;
    private GridView bgridView1,bgridView2;
    private bqreadjson bmreadjson;
    private ArrayList bmyADList;
    private String bmfile;
    private int bitemShowNum;
    private int insertNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        ArrayList<HashMap> items = new ArrayList<>();
        // Reads the shared list from the application singleton into bmyADList, but the cell maps
        // below are built without using it.
        bmyADList = bqApplicationController.getInstance().getMyList();

        // Fills six identical placeholder rows, each holding the same drawable's URI string under
        // "images" and the same title under "titles", so the grids show six cells whatever
        // bmyADList holds.
        for (int i = 0; i < 6; i++) {
            HashMap map = new HashMap<>();
            // Builds an android.resource URI from the package name and the drawable's integer
            // resource id, so the adapter gets a string path instead of a resource id.
            map.put("images", "android.resource://" + getActivity().getPackageName() + "/" + R.drawable.actionbar_background);
            map.put("titles", "捕鱼歌");
            items.add(map);
        }
        gridView = (GridView) view.findViewById(R.id.lv_grroup);
        bgridView1 = (GridView) view.findViewById(R.id.lv_grroupss);
        bgridView2 = (GridView) view.findViewById(R.id.flowlayout);

        // One adapter instance backs all three grids, so any change to items or any notify call on
        // it shows in every grid.
        adapter = new bqGridViewAdapter(getActivity(), items);

        gridView.setAdapter(adapter);
        bgridView1.setAdapter(adapter);
        bgridView2.setAdapter(adapter);

        // Only gridView gets a click listener; taps on bgridView1 and bgridView2 are not handled.
        gridView.setOnItemClickListener(new bItemClickListener());

        return view;
    }
    class bItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
}
