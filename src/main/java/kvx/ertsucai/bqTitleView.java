/*
 * Tab-title text view that switches between white plain text and black text with an underline
 * drawable below, and keeps an index set by its owner.
 */
package kvx.ertsucai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

public class bqTitleView extends AppCompatTextView {

    /**
     * Kept to load the underline drawable when the view is selected.
     */
    private Context mContext;

    public bqTitleView(Context context) {
        super(context);
        mContext = context;
        binnitView();
    }

    private void binnitView() {
        setTextColor(Color.WHITE);
        // setTextSize(float) uses sp units, while the padding values are pixels.
        setTextSize(16);
        setPadding(20, 0, 20, 2);
    }

    public void bcsetSelectedState(int flag) {
        // Only flag 1 means selected; any other value restores the unselected look.
        if (flag == 1) {
            //选中状态
            setTextColor(Color.BLACK);
            Drawable underline = mContext.getResources().getDrawable(R.drawable.title_selected);

            // Intrinsic bounds size the drawable by itself and place it in the bottom slot.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, underline);
        } else {
            //非选中状态
            setTextColor(Color.WHITE);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
    /**
     * Position stored by whoever creates the tab; this class never reads it.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
