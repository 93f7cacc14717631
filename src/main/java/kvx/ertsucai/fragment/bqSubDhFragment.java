/*
 * Shows a one-row list built from a single hard-coded map holding an image URL and a title,
 * rendered by bqListViewAdapter. Tapping the row opens one of two activities depending on the
 * status string from bqKeys. The fields for JSON reading and the music lists are declared but not
 * filled in this fragment.
 */
package kvx.ertsucai.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bqSecSplashActivity;
import kvx.ertsucai.bqWebActivity;
import kvx.ertsucai.utils.bqKeys;
import kvx.ertsucai.utils.bqreadjson;

public class bqSubDhFragment extends Fragment {
    private bqreadjson readJson;
    private String file;
    private List<bqMlist> musicList=new ArrayList<>();
    private List<bqMlist> allMusicList=new ArrayList<>();
    private bqListViewAdapter adapter;
    private ArrayList adList;
    private ListView listView;
    private int insertNum;
    private int itemShowNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment, container, false);
        ArrayList<HashMap> items = new ArrayList<HashMap>();
        adList= bqApplicationController.getInstance().getMyList();
        // Only one entry is added, so the listener only ever receives position 0, and it ignores
        // the position anyway.
        HashMap temp = new HashMap();
        temp.put("images","http://media-bucket.example/100.png");
        temp.put("titles","动画片大全");
        items.add(temp);

        listView=(ListView)view.findViewById(R.id.ListView1);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 取消listiview默认点击背景色
        // The same third argument, 1, is passed here as in bqSubFragment.
        adapter=new bqListViewAdapter(getActivity(),items,1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The status string is parsed as an int on every tap, so a non-numeric value throws
            // NumberFormatException. The value 1 opens bqSecSplashActivity, and any other number
            // opens bqWebActivity.
            if (Integer.parseInt(bqKeys.getStatus()) == 1) {
                Intent intent = new Intent(getActivity(), bqSecSplashActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), bqWebActivity.class);
                startActivity(intent);
            }
        }
    }
}
