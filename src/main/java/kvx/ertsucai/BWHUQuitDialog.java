package kvx.ertsucai;

import android.content.Context;
import android.view.View;

/**
 * The comic pages' quit dialog: BWHCirformDialog under another name.
 */
public class BWHUQuitDialog extends BWHCirformDialog {
    public BWHUQuitDialog(Context context, int width, int height, View layout, int style,
                          LeaveMyDialogListener listener) {
        // Adds nothing: width and height are passed on and, as there, not applied.
        super(context, width, height, layout, style, listener);
    }
}
