/*
 * Hosts the app's main screen: a FragmentTabHost built from the bqMainTabs values, a banner ad
 * below it, and a two-press BACK to quit. onCreate sets the layout, builds the tabs, finds the
 * banner container and then loads a banner; the activity is itself the ad listener that shows or
 * hides that container as load results arrive. BACK is routed through exit, which uses the static
 * isExit flag and exitHandler so that a second press within two seconds finishes the activity.
 */
package kvx.ertsucai;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import kvx.ertsucai.menu.bqMainTabs;
import kvx.ertsucai.utils.bqKeys;

public class bqFirstImplementionsActivity extends AppCompatActivity implements UnifiedBannerADListener{
    FragmentTabHost                                                          tabbHost;
    /**
     * Static, so the first-press state is shared by every instance of this activity. Reset by
     * exitHandler.
     */
    private static boolean                                                   isExit = false;
    private static Handler                                                   exitHandler      =
            new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Any message clears the flag, so the second press has to come within the
                    // delay sent in exit.
                    isExit = false;
                }
            };
    UnifiedBannerView bv;
    String posId;
    ViewGroup bannerCoontainer;
    /**
     * The first press sets isExit, shows a toast and schedules exitHandler to clear the flag after
     * 2000 ms; a press while the flag is still set finishes the activity. Example: presses at 0 s
     * and 1.5 s quit, while presses at 0 s and 2.5 s only show the toast twice.
     */
    private void exit(){
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            this.finish();
        }
    }

    //按下系统返回按钮执行的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning true consumes BACK, so the default finish never runs and only exit
            // decides.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // 设置状态栏半透明
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        binitFragmentTabHost();
        // Must be looked up before the next line, because bgetBanner adds the new banner view to
        // this container.
        bannerCoontainer=(ViewGroup) findViewById((R.id.bannerCoontainer));
        bgetBanner().loadAD();
    }
    /**
     * 获取Banner广告
     */
    private UnifiedBannerView bgetBanner() {
        // 替换为从优量汇平台获取的APPID
        String appId = "YOUR_APP_ID";
        // 替换为从优量汇平台获取的广告ID
        String posId = "YOUR_POS_ID";
        // Reuses the current banner when it was made for the same position ID; the field is
        // assigned before bv, so it is non-null whenever bv is.
        if (bv != null && this.posId.equals(posId)){
            return bv;
        }
        // A banner for a different position ID is taken out of the container and destroyed before
        // it is replaced, so this method leaves one banner attached.
        if (bv != null){
            bannerCoontainer.removeView(bv);
            bv.destroy();
        }
        this.posId = posId;
        // 创建广告 View
        bv = new UnifiedBannerView(this, appId, posId, this);
        bannerCoontainer.addView(bv, bgetUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * banner广告的布局参数：屏幕宽度，高度为宽度的1/6.4
     */
    private FrameLayout.LayoutParams bgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with height width/6.4 rounded: a screen 1080 px wide gives 1080 x 169
        // (168.75 rounded).
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * Takes a position among the tabs actually added, not an index into bqMainTabs.values().
     */
    public void setTab(int resId){
        tabbHost.setCurrentTab(resId);
    }
    /**
     * 初始化tab按钮
     */
    private void binitFragmentTabHost() {
        tabbHost= (FragmentTabHost) this.findViewById(R.id.tabbHost);
        tabbHost.setup(getApplicationContext(),getSupportFragmentManager(),R.id.fl_content);
        //去除分割线
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.GINGERBREAD_MR1){
            tabbHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }
        //添加tab
        bqMainTabs[] values=bqMainTabs.values();
        // When bqKeys.getStatus() parses to 0, the value at index 1 is skipped and every later
        // tab's position drops by one; a non-numeric status makes parseInt throw
        // NumberFormatException.
        for(int i=0;i<values.length;i++){
            //状态为0时不添加第二个tab
            if(Integer.parseInt(bqKeys.getStatus())==0&&i==1){
                continue;
            }
            bqMainTabs bmaintabs=values[i];
            // The name is used both as the tab's tag and as its label; the indicator draws the
            // icon above the text.
            TabHost.TabSpec tabSpec=tabbHost.newTabSpec(bmaintabs.getName());
            View indicator=View.inflate(getApplicationContext(),R.layout.tab_indicator,null);
            TextView tv_indicator=(TextView) indicator.findViewById(R.id.tv_indicator);
            Drawable drawable=getApplicationContext().getResources().getDrawable(bmaintabs.getIcon());
            tv_indicator.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
            tv_indicator.setText(bmaintabs.getName());
            tabSpec.setIndicator(indicator);
            tabbHost.addTab(tabSpec, bmaintabs.getCla(), null);
        }
        // Selects the second added tab; after the status-0 skip, that is the third bqMainTabs
        // value.
        setTab(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bv != null) {
            bv.destroy();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Hides the container when no ad loads, so no blank strip stays on screen.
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
