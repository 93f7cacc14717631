/*
 * Lists entries that bqreadjson reads from a named file, then on a tap gathers every entry whose
 * category equals the tapped row index and opens one of two list screens for them. The file name
 * passed to the constructor is also stored in the arguments. When the system re-creates the
 * fragment through the no-arg constructor, onCreate reloads from that stored name. Rows come from
 * the list read with second argument 1, and each click rereads the file with argument 0 to collect
 * the category's items.
 */
package kvx.ertsucai.fragment;

import android.content.Context;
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
import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bqUIHelper;
import kvx.ertsucai.utils.bqreadjson;

public class bqSubFragment extends Fragment {

    private bqreadjson readJson;
    private String file;
    private List<bqMlist> musicList=new ArrayList<>();
    private List<bqMlist> allMusicList=new ArrayList<>();
    private bqListViewAdapter adapter;
    private ArrayList adList;
    private ListView listView;
    private int insertNum;
    private int itemShowNum;

    /**
     * The system re-creates a fragment through this one; onCreate then reads the file named in
     * its arguments.
     */
    public bqSubFragment(){
    }

    /**
     * Reads the row list immediately and saves the file name under "file" in the arguments, so
     * re-creation can rebuild the same state.
     */
    public bqSubFragment(String file){
        this.file=file;
        readJson=new bqreadjson();
        musicList= readJson.bgetMlist(file,1);
        Bundle args=new Bundle();
        args.putString("file",file);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readJson is null only when the no-arg constructor ran. In that case the arguments must
        // be set and contain "file", otherwise getArguments() returns null and this line throws.
        if(readJson==null){
            file=getArguments().getString("file");
            readJson=new bqreadjson();
            musicList= readJson.bgetMlist(file,1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment, container, false);
        ArrayList<HashMap> items = new ArrayList<HashMap>();
        adList= bqApplicationController.getInstance().getMyList();
        // One map per entry, in musicList order, so row i on screen matches musicList index i. The
        // click handler relies on this.
        for(int i=0;i<musicList.size();i++){
            HashMap temp = new HashMap();
            temp.put("images",musicList.get(i).getImages());
            temp.put("titles",musicList.get(i).getName());
            items.add(temp);
        }
        listView=(ListView)view.findViewById(R.id.ListView1);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 取消listiview默认点击背景色
        adapter=new bqListViewAdapter(getActivity(),items,1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ItemClickListener());
        return view;
    }

    protected void bsendRedirect(final Context context, final String imagepath, final String title,ArrayList<qMusicItem> datas) {
        // Forwards its arguments unchanged to bqUIHelper.bstartsublistActivity.
        bqUIHelper.bstartsublistActivity(context,imagepath,title,datas);
    }

    protected void bsendRedirect_dh(final Context context, final String imagepath, final String title,ArrayList<qMusicItem> datas) {
        // Forwards its arguments unchanged to bqUIHelper.bstartsubdhlistActivity.
        bqUIHelper.bstartsubdhlistActivity(context,imagepath,title,datas);
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
            // The row index is used as the category number. For example, tapping row 2 collects
            // every entry whose Wcategory is 2.
            ArrayList<qMusicItem> allDatas=getAlbumItems(i);
            // The target screen depends only on the first collected item's index id. If no entry
            // matches the category, get(0) throws IndexOutOfBoundsException.
            if(allDatas.get(0).bgetIndexid()==1){  //一级动画片
                bsendRedirect_dh(getActivity(), musicList.get(i).getImages(), musicList.get(i).getName(),allDatas);
            }else{
                bsendRedirect(getActivity(), musicList.get(i).getImages(), musicList.get(i).getName(),allDatas);
            }
        }
    }

    /**
     * Rereads the full list from the file on every call and overwrites allMusicList. Each entry
     * whose Wcategory equals category is converted with qMusicItem.fromMlist, keeping file order.
     * The return type is a raw ArrayList that callers assign to ArrayList<qMusicItem>.
     */
    protected ArrayList getAlbumItems(int category){
        ArrayList<qMusicItem> datas=new ArrayList<>();
        allMusicList=readJson.bgetMlist(file,0); //获取全部列表
        for(int i=0;i<allMusicList.size();i++){
            if(allMusicList.get(i).getWcategory()==category){
                datas.add(qMusicItem.fromMlist(allMusicList.get(i)));
            }
        }
        return datas;
    }

}
