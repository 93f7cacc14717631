/*
 * Shows one album built from the Intent's item list, cover URL and title, with a banner ad.
 * onCreate binds views, loads the banner, builds rows through getData, fixes the list to its full
 * height and hides the playback controller bar. A row tap commits two integers to the
 * application's shared preferences before bqUIHelper opens the music screen with the whole list.
 * The favorite button serializes the album with JsonWriter and bwriteEntry into a file under
 * getFilesDir, then flips the button's selected state.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.fragment.bqListViewAdapter;
import kvx.ertsucai.utils.bqreadjson;

/**
 * Same album screen as bqsubdhlistActivity, but a tap saves the position and cateid to preferences
 * and opens the music player. The favorite button saves the album as the liked songs.
 */
public class bqsublistActivity extends Activity  implements UnifiedBannerADListener {
    /**
     * Items from the Intent's "data" extra; the tap handler and the JSON writer both index into
     * this list.
     */
    ArrayList<qMusicItem> lists = new ArrayList<qMusicItem>();
    ArrayList<qMusicItem> barLists = new ArrayList<qMusicItem>();
    ViewGroup bannerCoontainer;
    /**
     * The attached banner and the position id it belongs to, both checked by getBanner to decide
     * on reuse.
     */
    UnifiedBannerView bv;
    private FileOutputStream fileOutputStream;
    /**
     * Full path of the liked-songs file, set again on each favorite click.
     */
    private String filePath;
    String possId;
    ArrayList dataList = new ArrayList();
    @BindView(R.id.iv_album_background)
    ImageView ivAlbumBackground;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.btn_download_all)
    ImageView btnDownloadAll;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.btn_favorite_album)
    TextView btnFavoriteAlbum;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    @BindView(R.id.subListView1)
    ListView subListView1;
    @BindView(R.id.subiv_album_img)
    NetworkImageView subivAlbumImg;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.tv_play_title)
    TextView tvPlayTitle;
    @BindView(R.id.subtv_play_time)
    TextView subtvPlayTime;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.mscrollVieeew1)
    ScrollView scrollView1;
    @BindView(R.id.rl_controller)
    RelativeLayout rlController;
    @BindView(R.id.play_progress)
    SeekBar playProgress;
    private ImageLoader imageLoader;
    private bqreadjson readJson;
    /**
     * Cateid of the last tapped item; -1 until a row is tapped.
     */
    private int curcateid = -1;
    private  int barPosition= -1 ;
    private List<String> myList = new ArrayList<String>();

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_listactivity);//把当前的视图布局指向该组件
        // Binding must follow setContentView; every bound field is null before this call.
        ButterKnife.bind(this);//绑定控制
        if (imageLoader == null) {
            imageLoader = bqApplicationController.getInstance().bgetImageLoader();
        }
        Intent intent = getIntent();
        // Unchecked cast: the "data" extra must be an ArrayList of qMusicItem.
        lists = (ArrayList<qMusicItem>) intent
                .getSerializableExtra("data");
        String imagepath = intent.getStringExtra("imagepath");
        String parenttitle = intent.getStringExtra("parenttitle");
        subivAlbumImg.setImageUrl(imagepath, imageLoader);
        tvPlayCount.setText(parenttitle);
        // Found before getBanner runs, because getBanner adds the banner into this container.
        bannerCoontainer = (ViewGroup) this.findViewById(R.id.bannerCoontainer);
        this.getBanner().loadAD();

        // Set the adapter before calling the height helper, which returns without change if the
        // list has no adapter.
        subListView1.setAdapter(new bqListViewAdapter(this, getData(), 0));// 配置适配器
        // 更新listview高度
        setListViewHeightBasedOnChildren(subListView1);
        // The playback controller bar starts hidden on this screen.
        rlController.setVisibility(View.GONE);
        subListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //根据position获得传递过来的lists的当前值cate
                curcateid=lists.get(position).bgetCateid();
                // Each key is committed on its own, and commit writes synchronously, so both keys
                // are stored before sendRedirect starts the music screen. "mvbarposition" is the
                // index into lists, and that same list travels with the redirect.
                bqApplicationController.getPreferences().edit()
                        .putInt("mvbarposition",  position)    //记录点击的位置
                        .commit();
                bqApplicationController.getPreferences().edit()
                        .putInt("mcurcateid",  curcateid)    //记录cateid当前的值
                        .commit();
                sendRedirect(bqsublistActivity.this, position, lists);//lists是外部获得了分类的视频
            }
        });
    }

    /**
     * Creates the banner once for the fixed position id and reuses it afterwards. While bv is null
     * the && never reads possId. A banner for another id is removed and destroyed first.
     */
    private UnifiedBannerView getBanner() {
        String posId = "2061468366829988";
        // 已有相同广告位的banner时直接复用，否则先将旧的移除再重新创建一个banner
        if (bv != null && possId.equals(posId)) {
            return bv;
        }
        if (bv != null) {
            bannerCoontainer.removeView(bv);
            bv.destroy();
        }
        possId = posId;
        UnifiedBannerView bv = new UnifiedBannerView(this,"1111467107" , posId, this);
        bannerCoontainer.addView(bv, getUnifiedBannerLayoutParams());
        this.bv = bv;
        return bv;
    }
    /**
     * Full screen width by width / 6.4, rounded; a 720 px wide screen gives 720 / 6.4 = 112.5,
     * which Math.round turns into 113 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    /**
     * Fixes the list height to the sum of its row heights plus (count - 1) dividers, so a
     * ScrollView can show every row. Rows are measured unconstrained, and an empty adapter gives a
     * height of zero.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {//adapter未设置数据时
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {//listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));//listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Builds one map per item with keys "images" and "titles", in list order. It appends to
     * dataList, so calling it twice would duplicate every row.
     */
    private ArrayList getData() {
        for (int k = 0; k < lists.size(); k++) {
            HashMap map = new HashMap();
            map.put("images", lists.get(k).getImage());
            map.put("titles",lists.get(k).bgetTitle());
            dataList.add(map);
        }

        return dataList;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Passes the position and the whole list so the music screen can index into the list.
     */
    protected void sendRedirect(Context context, int position, ArrayList<qMusicItem> lists) {
        bqUIHelper.startMusicActivity(context, position, lists);
    }
    @OnClick({R.id.btn_favorite_album, R.id.iv_back, R.id.tv_play_title, R.id.iv_play_icon, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.rl_controller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back only closes the screen.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_favorite_album:
                getBaseContext();
                //1.写操作，创建文件
                String fileName = "erge_like.json";
                // createNewFile leaves an existing file untouched and returns false; an
                // IOException from it is only printed.
                createNewFileNamed(fileName);

                //写入文件
                try {
                    // FileOutputStream truncates the file, so every click overwrites it with this
                    // screen's album (row and items, category 0) and does not append.
                    filePath = getFilesDir() + "/" + fileName;
                    fileOutputStream = new FileOutputStream(filePath);
                    // The JsonWriter wraps the stream with UTF-8 encoding, so closing the writer
                    // also closes the file.
                    JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(fileOutputStream, "UTF-8"));
                    jsonWriter.beginObject();
                    jsonWriter.name("list").beginArray();
                    // The first entry describes the album itself: fenlei 1, an empty download url,
                    // the cover and title from the Intent, and indexid and cateid copied from the
                    // first item. With an empty list, lists.get(0) throws, the catch prints the
                    // error, and the toggle below still runs.
                    bwriteEntry(jsonWriter, 1, "", getIntent().getStringExtra("imagepath"), getIntent().getStringExtra("parenttitle"), lists.get(0));
                    // Each item then gets its own entry with fenlei 0 and its path, image and
                    // title, so the array holds lists.size() + 1 entries.
                    for (qMusicItem item : lists) {
                        bwriteEntry(jsonWriter, 0, item.getPath(), item.getImage(), item.bgetTitle(), item);
                    }
                    jsonWriter.endArray();
                    jsonWriter.endObject();

                    System.out.println("JSON数据写入完毕！");
                    // Closing flushes the buffered JSON, and this line is reached only when every
                    // write before it succeeded.
                    jsonWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The selected state flips whether or not the write succeeded.
                if ( btnFavoriteAlbum.isSelected()) {

                    btnFavoriteAlbum.setSelected(false);
                }else {
                    btnFavoriteAlbum.setSelected(true);
                }
                break;
        }
    }
    /**
     * Writes one entry in the data files' format (see bqreadjson).
     */
    private void bwriteEntry(JsonWriter writer, int fenlei, String downurl, String images, String name, qMusicItem item) throws IOException {
        // Keys are always written in this order: indexid, fenlei, wcategory (always 0), downurl,
        // images, name, cateid. downurl, images and name come from the arguments, while indexid
        // and cateid always come from item.
        writer.beginObject();
        writer.name("indexid").value(item.bgetIndexid());
        writer.name("fenlei").value(fenlei);
        writer.name("wcategory").value(0);
        writer.name("downurl").value(downurl);
        writer.name("images").value(images);
        writer.name("name").value(name);
        writer.name("cateid").value(item.bgetCateid());
        writer.endObject();
    }

    public void createNewFileNamed(String fileName) {
        // The file goes in the app's private files directory, the same place filePath points to
        // when writing.
        File dir = getFilesDir();
        File file = new File(dir, fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the container when no ad is available, so no empty strip remains.
     */
    @Override
    public void onNoAD(AdError adError) {
        //广告丢失的时候 隐藏控件
        bannerCoontainer.setVisibility(View.GONE);
    }

    /**
     * Receiving or showing an ad makes the container visible again.
     */
    @Override
    public void onADReceive() {
        //广告收取的时候 显示控件
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        //广告打开的时候
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

    /**
     * The remaining callbacks are required by the listener interface and do nothing here.
     */
    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
