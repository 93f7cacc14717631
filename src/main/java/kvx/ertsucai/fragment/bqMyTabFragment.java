/*
 * Builds a settings-style screen from the fragent_me layout and routes clicks on eight views
 * through one handler that branches on the view id. Two image views act as switches. Their
 * selected state is loaded from shared preferences when the layout is bound, and each click flips
 * the state and writes it back. The eye-shield switch also sets isOpenEyeShield on the application
 * controller instance. The other rows start activities: liked items, feedback, protocol, privacy,
 * a market page for this package, and a plain-text share chooser.
 */
package kvx.ertsucai.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import kvx.ertsucai.VSYinshiActivity;
import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bqFeedBack;
import kvx.ertsucai.bqXieyiActivity;
import kvx.ertsucai.bqlikeactivity;
import kvx.ertsucai.utils.bqreadjson;

public class bqMyTabFragment extends Fragment implements View.OnClickListener{

    private View view;
    private bqreadjson readJson;
    private String file;
    RelativeLayout protocolLayout;
    RelativeLayout privacyLayout;
    RelativeLayout recommendLayout;
    RelativeLayout feedbackLayout;
    ImageView noWifiPlaySwitch;
    ImageView eyeShieldSwitch;
    RelativeLayout evaluateLayout;
    RelativeLayout likeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field before binittLayout runs, because binittLayout
        // looks up every child through that field. attachToRoot is false because the fragment
        // returns the view itself.
        view = inflater.inflate(R.layout.fragent_me, container, false);
        binittLayout();
        return view;
    }

    /**
     * Must run after view is assigned. Every view is looked up, gets this fragment as its click
     * listener, and then the two switches take their saved state.
     */
    public void binittLayout(){
        eyeShieldSwitch=(ImageView)view.findViewById(R.id.iv_eyeshield_switch);
        evaluateLayout=(RelativeLayout) view.findViewById(R.id.rl_me_evaluate);
        noWifiPlaySwitch=(ImageView)view.findViewById(R.id.switch_no_wifi_play);
        feedbackLayout=(RelativeLayout) view.findViewById(R.id.rl_me_feedback);
        protocolLayout=(RelativeLayout) view.findViewById(R.id.rl_me_protocol);
        privacyLayout=(RelativeLayout) view.findViewById(R.id.rl_me_yinsi);
        recommendLayout=(RelativeLayout) view.findViewById(R.id.rl_me_tuijian);
        likeLayout=(RelativeLayout) view.findViewById(R.id.ll_me_like);

        eyeShieldSwitch.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        noWifiPlaySwitch.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);



        // A missing key falls back to false, so on first launch both switches show as unselected.
        noWifiPlaySwitch.setSelected(bqApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch",false));
        eyeShieldSwitch.setSelected(bqApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch",false));

    }

    //全局判断是不是安装了市场(比如GooglePlay,点击跳转进去)
    public static boolean hasAnyMarketInstalled(Context context) {
        // The probe intent carries only a market details URI and no action. The method reports
        // whether the package manager resolves at least one activity for it with
        // MATCH_DEFAULT_ONLY.
        Intent intent= new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list=context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() == 0 ? false:true;
    }

    @Override
    public void onClick(View v) {
        // A view id with no matching case falls through the switch and the click does nothing.
        switch (v.getId()){
            case R.id.iv_eyeshield_switch:
                // The view's selected state is the source of truth for the toggle. commit writes
                // the preference synchronously, and then the controller flag is set to the same
                // value, so the preference and the flag stay in step.
                if(eyeShieldSwitch.isSelected()){
                    eyeShieldSwitch.setSelected(false);
                    bqApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch",false).commit();
                    bqApplicationController.getInstance().isOpenEyeShield = false;
                }else{
                    eyeShieldSwitch.setSelected(true);
                    bqApplicationController.getPreferences().edit().putBoolean("sp_key_eye_shield_switch",true).commit();
                    bqApplicationController.getInstance().isOpenEyeShield = true;
                }
                break;
            case R.id.ll_me_like:
                startActivity(new Intent(getActivity(),bqlikeactivity.class));
                break;

            case R.id.rl_me_evaluate:
                // The market page opens only when the probe found a handler. Otherwise the click
                // is ignored. The URI ends with this app's package name, for example details?id=
                // followed by that name.
                if(hasAnyMarketInstalled(getActivity())){
                    Intent intent =new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getActivity().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getActivity(),bqFeedBack.class));
                break;
            case R.id.rl_me_protocol:
                startActivity(new Intent(getActivity(),bqXieyiActivity.class));
                break;
            case R.id.rl_me_tuijian:

                // An ACTION_SEND with text/plain and a fixed subject and text, wrapped in a
                // chooser so the user picks the target app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Add data to the intent, the receiving app will decide
                // what to do with it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://share-site.example//index.php");

                startActivity(Intent.createChooser(shareIntent, "分享"));
                break;
            case R.id.rl_me_yinsi:
                startActivity(new Intent(getActivity(), VSYinshiActivity.class));
                break;
            case R.id.switch_no_wifi_play:
                // Same toggle pattern as the eye-shield switch, but only the preference is updated
                // and no controller field is set.
                if(noWifiPlaySwitch.isSelected()){
                    noWifiPlaySwitch.setSelected(false);
                    bqApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch",false).commit();
                }else{
                    noWifiPlaySwitch.setSelected(true);
                    bqApplicationController.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch",true).commit();
                }
                break;
        }
    }
}
