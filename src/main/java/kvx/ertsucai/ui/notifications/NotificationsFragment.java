/*
 * Inflates the notifications layout, gets a NotificationsViewModel scoped to this fragment, and
 * copies each string the view model emits into the layout's TextView. Because
 * ViewModelProviders.of(this) keeps one view model per fragment, a rebuilt view after a
 * configuration change observes the same text holder.
 */
package kvx.ertsucai.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import kvx.ertsucai.R;

public class NotificationsFragment extends Fragment {

    private NotificationsViewModel notificationsViewModel;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        final TextView textView = root.findViewById(R.id.text_notifications);
        // The view's lifecycle is the owner here, so the observer stops when this view is
        // destroyed.
        notificationsViewModel.getText().observe(getViewLifecycleOwner(), new  Observer<String>() {
            @Override
            public void onChanged(String s) {
                // LiveData sends its current value when the observer first becomes active, so the
                // text appears as soon as the view starts, not only after a later change.
                textView.setText(s);
            }
        });
        return root;
    }
}
