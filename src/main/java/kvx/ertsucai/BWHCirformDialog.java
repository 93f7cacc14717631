package kvx.ertsucai;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog over the given layout, like bqMyDialog: clicks on textView_canel and textview_ok go to
 * the listener, which tells them apart by view id. Width and height are not applied.
 * BWHUQuitDialog is this dialog under another name.
 */
public class BWHCirformDialog extends Dialog implements View.OnClickListener {
    private LeaveMyDialogListener listener;

    public interface LeaveMyDialogListener {
        public void onClick(View v);
    }

    public BWHCirformDialog(Context context, int width, int height, View layout, int style,
                            LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are looked up here, after the constructor's setContentView, so layout must
        // contain both ids or this throws.
        findViewById(R.id.textView_canel).setOnClickListener(this);
        findViewById(R.id.textview_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // listener must be non-null. The dialog does not dismiss itself on either button; that is
        // left to the listener.
        listener.onClick(v);
    }
}
