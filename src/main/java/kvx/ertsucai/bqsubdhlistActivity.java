/*
 * Shows one album as a list. The previous screen passes a serialized list of qMusicItem, a cover
 * image URL and a title through the Intent. onCreate binds the views with ButterKnife, fills the
 * header, loads a banner ad and builds the rows from getData. It then stretches the list to the
 * full height of its rows so the enclosing scroll view does the scrolling. A tap hands the tapped
 * position and the whole list to bqUIHelper to open the video screen, and the activity doubles as
 * the banner's listener so the ad callbacks can show or hide the banner container.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.fragment.bqListViewAdapter;

public class bqsubdhlistActivity extends Activity  implements UnifiedBannerADListener {
    /**
     * Items received from the Intent; replaced in onCreate, and the same reference is passed on
     * when a row is tapped.
     */
    ArrayList<qMusicItem> lists = new ArrayList<qMusicItem>();
    ArrayList<qMusicItem> barLists = new ArrayList<qMusicItem>();
    ViewGroup bannerCoontainer;
    /**
     * The attached banner and the position id it was created for; getBanner reads both to decide
     * whether to reuse it.
     */
    UnifiedBannerView bv;
    String possId;
    /**
     * Row maps built by getData and given to the list adapter; getData appends to it, so it holds
     * one map per item only when getData runs once.
     */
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
    @BindView(R.id.subdhLissstView1)
    ListView subdhListView1;
    @BindView(R.id.subiv_album_img)
    NetworkImageView subivAlbumImg;
    @BindView(R.id.mssscrollView2)
    ScrollView scrollView2;
    private ImageLoader imageLoader;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_dhlistactivity);//把当前的视图布局指向该组件
        // Fills the @BindView fields; every later line that touches a bound view depends on this
        // running after setContentView.
        ButterKnife.bind(this);//绑定控制
        if (imageLoader == null) {
            // The loader comes from the application object and is what NetworkImageView uses to
            // fetch the cover.
            imageLoader = bqApplicationController.getInstance().bgetImageLoader();
        }
        Intent intent = getIntent();
        // Unchecked cast: the "data" extra must hold an ArrayList of qMusicItem for the rows and
        // the tap handler to work.
        lists = (ArrayList<qMusicItem>) intent
                .getSerializableExtra("data");
        String imagepath = intent.getStringExtra("imagepath");
        String parenttitle = intent.getStringExtra("parenttitle");
        subivAlbumImg.setImageUrl(imagepath, imageLoader);
        tvPlayCount.setText(parenttitle);
        // Looked up before getBanner runs, because getBanner adds the banner view into this
        // container.
        bannerCoontainer = (ViewGroup) this.findViewById(R.id.bannerCoontainer);
        this.getBanner().loadAD();

        // The adapter must be set first, because the height helper reads it back from the ListView
        // and returns unchanged when there is none.
        subdhListView1.setAdapter(new bqListViewAdapter(this, getData(), 0));// 配置适配器
        // 更新listview高度
        setListViewHeightBasedOnChildren(subdhListView1);
        subdhListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                sendRedirectDh(bqsubdhlistActivity.this, position, lists);//lists是外部获得了分类的视频
            }
        });
    }

    /**
     * Returns the banner for the fixed position id and creates it on the first call. While bv is
     * null the && stops before possId is read, so possId may still be null then. A banner for a
     * different id is removed and destroyed before the new one is added, so at most one banner
     * sits in the container.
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
     * Width is the screen width and height is width / 6.4, rounded; a 1080 px wide screen gives
     * 1080 / 6.4 = 168.75, so 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    /**
     * Builds every row with getView and measures it with spec 0, which is MeasureSpec UNSPECIFIED,
     * so each row takes its natural height. The sum plus the dividers becomes the list's fixed
     * height. Example: 3 rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364 px.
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
        // With zero items there is no divider, so the height stays zero.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));//listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    /**
     * Turns each item into a map with keys "images" (its image) and "titles" (its title), in list
     * order, as rows for bqListViewAdapter.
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
    /**
     * Forwards the position together with the full list, not just the tapped item, so the next
     * screen can index into the list.
     */
    protected void sendRedirectDh(Context context, int position, ArrayList<qMusicItem> lists) {
        bqUIHelper.bsubstartVideoActivity(context, position, lists);
    }
    /**
     * Back closes the screen. The favorite button only flips its selected state, which is not
     * stored, so it is lost when the screen is recreated.
     */
    @OnClick({R.id.btn_favorite_album, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_favorite_album:

                    if ( btnFavoriteAlbum.isSelected()) {

                        btnFavoriteAlbum.setSelected(false);
                    }else {
                        btnFavoriteAlbum.setSelected(true);
                    }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the activity; bv was set during onCreate by getBanner.
        bv.destroy();
    }

    /**
     * Hides the whole container when no ad is available, so no empty strip stays on screen.
     */
    @Override
    public void onNoAD(AdError adError) {
        //广告丢失的时候 隐藏控件
        bannerCoontainer.setVisibility(View.GONE);
    }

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
