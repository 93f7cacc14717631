/*
 * Shows a centered consent dialog whose body text has two tappable titles, drawn blue without
 * underline, that each start a separate activity. It also has two buttons whose clicks all go to a
 * listener the caller supplies. The constructor sets the layout, centers the window and stores the
 * listener and context. onCreate then looks up the views in that layout, builds a
 * SpannableStringBuilder over the fixed text, attaches the spans and installs it. The caller tells
 * the two buttons apart by the View it receives.
 */
package kvx.ertsucai;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class BWHUXYinsiDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives every click from both buttons; it must be non-null, because onClick calls it
     * without a check.
     */
    private LeaveMyDialogListener listener;
    /**
     * Kept so the link spans can start activities from the same context the dialog was built with.
     */
    private Context dialogContext;

    /**
     * Single callback for the caller; the clicked View is passed through unchanged, so the caller
     * has to check its id.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View v);
    }

    /**
     * The layout is set here rather than in onCreate, so the findViewById calls in onCreate rely
     * on it containing textView_canel, textview_ok and mtextview; style is the theme handed to
     * Dialog.
     */
    public BWHUXYinsiDialog(Context context, int width, int height, View layout,
                            int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // Reading the window attributes, changing the gravity and writing them back centers the
        // dialog on screen.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        this.listener = listener;
        this.dialogContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView btncancle = (TextView) findViewById(R.id.textView_canel);
        TextView btnok = (TextView) findViewById(R.id.textview_ok);
        TextView btmtextview=(TextView)findViewById(R.id.mtextview);
        String userTextString="1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,《用户协议》和《隐私政策》\n" +
                "2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";

        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(userTextString);
        // Each start offset is found by indexOf on a literal, and each end is that start plus the
        // literal's length; because the text begins with this sentence, one is 0. If the body text
        // changes, the literals must change with it, or indexOf gives -1 and setSpan rejects the
        // range.
        final int one=userTextString.indexOf("1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,");
        final int yhxys=userTextString.indexOf("《用户协议》");
        final int yszcs=userTextString.indexOf("《隐私政策》\n");
        final int two=userTextString.indexOf("2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。");
        final int three=userTextString.indexOf("");
        final int four=userTextString.indexOf("这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。");

        // Empty-URL span whose onClick is overridden, so a tap starts bqXieyiActivity instead of
        // opening a link; its range is the six characters of 《用户协议》.
        spannableStringBuilder.setSpan(new URLSpan(""){
            @Override
            public void onClick(View widget) {
                Intent it = new Intent(dialogContext, bqXieyiActivity.class);
                dialogContext.startActivity(it);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的前景色
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        },yhxys,yhxys+"《用户协议》".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same pattern for the privacy-policy title, which starts VSYinshiActivity; its range is
        // seven characters because it also takes in the newline that ends the first paragraph.
        spannableStringBuilder.setSpan(new URLSpan(""){
            @Override
            public void onClick(View widget) {
                Intent it = new Intent(dialogContext, VSYinshiActivity.class);
                dialogContext.startActivity(it);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的前景色
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        },yszcs,yszcs+"《隐私政策》\n".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new URLSpan(""){
            @Override
            public void onClick(View widget) {

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的前景色
                ds.setColor(Color.BLUE);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        },three,three+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate span objects are needed because one span instance can be attached at only
        // one range; they gray the opening sentence and the closing assurance while the links stay
        // blue.
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan colorSpan1=new ForegroundColorSpan(Color.GRAY);
        spannableStringBuilder.setSpan(colorSpan,one,one+"1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan1,four,four+"这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使TextView可点击，不可缺少
        btmtextview.setMovementMethod(LinkMovementMethod.getInstance());
        btmtextview.setTextSize(14);
        btmtextview.setText(spannableStringBuilder);
        // Both buttons share this dialog as their click handler, which forwards to the caller's
        // listener.
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);

    }

}
