/*
 * A fragment for a tab that inflates its own layout and turns two rows into links: one opens
 * bqXieyiActivity, the other bqFeedBack, each started as a new activity from the host.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class WebMyTabFragment extends Fragment implements View.OnClickListener {
      private View view;
      RelativeLayout rlmeeprotocol,rlmeefeedback;

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            view = inflater.inflate(R.layout.fragent_tabme, container, false);
            // Runs after view is assigned, since binittLayout looks the rows up inside it.
            binittLayout();
            return view;
      }

      @SuppressWarnings("deprecation")
      @Override
      public void onAttach(Activity activity) {
            super.onAttach(activity);
      }
      public void binittLayout() {
            rlmeeprotocol= (RelativeLayout) view.findViewById(R.id.rl_me_protocol);
            rlmeeprotocol.setOnClickListener(this);
            rlmeefeedback= (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
            rlmeefeedback.setOnClickListener(this);
      }
      @Override
      public void onClick(View v) {
            // Any other id falls through the switch and is ignored.
            switch (v.getId()) {
            case R.id.rl_me_protocol:
                  startActivity(new Intent(getActivity(), bqXieyiActivity.class));
                  break;
            case R.id.rl_me_feedback:
                  startActivity(new Intent(getActivity(), bqFeedBack.class));
                  break;
            }
      }

}
