/*
 * Shows the images of one category from qimeng_tupian.json as a swipeable pager with a zoom
 * effect, plus a banner ad along the bottom. initView reads the category index from the launching
 * intent, builds one map per image and sets up the pager. onCreate then finds the banner container
 * and loads an ad into it. The ad callbacks show or hide that container, and onDestroy releases
 * the banner.
 */
package kvx.ertsucai;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.fragment.bqMlist;
import kvx.ertsucai.utils.bqreadjson;

public class bqgalleryactivity extends AppCompatActivity implements UnifiedBannerADListener {
    private LinearLayout linearLayout;
    private ViewPager viewPager;
    private bqreadjson bmreadjson;
    private List<bqMlist> bqMlist = new ArrayList<>();
    /**
     * Each entry is a map with one "images" key, in the same order as bqMlist.
     */
    ArrayList pageItems = new ArrayList();

    // 绑定横幅广告的父容器 - ViewGroup
    ViewGroup bannerCoontainer;
    // 横幅视图UnifiedBannerView，负责加载整个横幅广告
    UnifiedBannerView bv;
    /**
     * The ad position id bv was made for; bgetBanner reuses bv only while this matches.
     */
    String possId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galleryactivity);

        initView();

        // The container must be found before bgetBanner runs, since that method adds the banner
        // view to it.
        bannerCoontainer = (ViewGroup) this.findViewById(R.id.bannerCoontainer);
        this.bgetBanner().loadAD();
    }

    private UnifiedBannerView bgetBanner() {
        String posId = "YOUR_POS_ID";

        // possId is assigned only together with bv, so checking bv first means possId is never
        // null here.
        if (bv != null && possId.equals(posId)) {
            return bv;
        }
        if (bv != null) {
            bannerCoontainer.removeView(bv);
            bv.destroy();
        }
        possId = posId;
        // posId为广告位id
        bv = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);

        bannerCoontainer.addView(bv, bgetUnifiedBannerLayoutParams());
        return bv;
    }
    private FrameLayout.LayoutParams bgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height is width / 6.4. For example, a 1080 px wide screen gives a 169 px banner
        // (168.75 rounded).
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x/6.4f));}

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.vieewPager);
        linearLayout = (LinearLayout) findViewById(R.id.ll_laaayout);
        final Intent intent = getIntent();
        // Without a "position" extra the category defaults to 0.
        int category = intent.getIntExtra("position",0);
        bmreadjson=new bqreadjson();
        bqMlist = bmreadjson.getwcatelist("qimeng_tupian.json", category);
        for(int i=0;i<bqMlist.size();i++)
        {
            HashMap map=new HashMap();
            map.put("images",bqMlist.get(i).getImages());
            pageItems.add(map);
        }

        viewPager.setAdapter(new bqMyAdapter(this, pageItems));
        // Margin
        viewPager.setPageMargin(5);
        // Setting the offscreen limit to the page count keeps every page's view alive instead of
        // recreating pages while swiping.
        viewPager.setOffscreenPageLimit(pageItems.size());
        viewPager.setPageTransformer(true, new bqZoomOutPageTransformer());
        // Opens on the second page; ViewPager clamps the index when there are fewer pages.
        viewPager.setCurrentItem(1);
        // Touches on the surrounding layout are forwarded to the pager, so swipes outside the
        // pager's own bounds still turn pages.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bv.destroy();
    }

    @Override
    public void onNoAD(AdError error) {
        // With no ad to show, the container is hidden so it takes no space.
        bannerCoontainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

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
