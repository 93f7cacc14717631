/*
 * Builds a centred privacy-consent dialog from a caller-supplied layout. It fills the text view
 * with a fixed notice in which the user-agreement and privacy-policy titles are tappable spans
 * that open bqXieyiActivity and VSYinshiActivity. Both buttons report to the dialog's own onClick,
 * which passes the view on to the LeaveMyDialogListener when one was given, so the listener tells
 * the buttons apart by view. The context kept at construction is what the spans use to start those
 * activities.
 */
package kvx.ertsucai;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

/**
 * Privacy prompt dialog. Both buttons are passed to the listener given at construction; without
 * one, either button closes the dialog.
 */
public class bqMyDialog extends Dialog implements View.OnClickListener{
    private LeaveMyDialogListener listener;
    public interface LeaveMyDialogListener {
        public void onClick(View v);
    }
    String text1,text2,text3;
    private  Context mccontext;
    /**
     * This constructor leaves the listener unset, so either button only closes the dialog. Width
     * and height are unused in both constructors.
     */
    public bqMyDialog(Context context, int width, int height, View layout, int style) {

        super(context, style);

        setContentView(layout);

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;//设置dialog在屏幕中的位置为中央

        window.setAttributes(params);
        mccontext=context;

    }

    public bqMyDialog(Context context, int width, int height, View layout, int style,LeaveMyDialogListener listener) {

        super(context, style);

        setContentView(layout);

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;//设置dialog在屏幕中的位置为中央

        window.setAttributes(params);

        this.listener=listener;

        mccontext=context;
    }
    /**
     * Runs when the dialog is first shown, after the constructor has set the layout, so
     * findViewById can reach the buttons and the text view.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        TextView btncancle= (TextView) findViewById(R.id.textView_canel);
        TextView btnok= (TextView) findViewById(R.id.textview_ok);
        TextView btmtextview= (TextView) findViewById(R.id.mtextview);
        final String word = "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,《用户协议》和《隐私政策》\n" +
                "2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。\n" +
                "这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";

        // Every span offset comes from indexOf on a substring of word itself, so each is found. If
        // word is edited without matching the substrings, indexOf returns -1 and setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(word);
        int st1=word.indexOf("1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,");
        int entxt2=word.indexOf("《用户协议》");
        int entxt3=word.indexOf("《隐私政策》\n");
        int st2=word.indexOf("2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。");
        int newlineIndex=word.indexOf("\n");
        int st3=word.indexOf("这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。");
        // The URLSpan carries an empty URL and is used only for its clickability: onClick opens
        // the in-app agreement screen instead of a URL, and updateDrawState keeps the text blue
        // without an underline.
        URLSpan uRLSpan = new URLSpan("") {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mccontext, bqXieyiActivity.class);
                mccontext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        URLSpan uRLSpan2 = new URLSpan("") {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mccontext, VSYinshiActivity.class);
                mccontext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        // Clicking this span does nothing; it only draws its range blue.
        URLSpan uRLSpan3 = new URLSpan("") {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        // Ranges are [start, start+length): 《用户协议》 has length 6, so the span covers exactly the
        // six characters of the title.
        spannableStringBuilder.setSpan(uRLSpan, entxt2, entxt2+"《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This range includes the line break that follows the privacy title.
        spannableStringBuilder.setSpan(uRLSpan2, entxt3, entxt3+"《隐私政策》\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // newlineIndex is the first \n in word, the one right after 《隐私政策》, so this one-character
        // span lies on the last character of uRLSpan2's range.
        spannableStringBuilder.setSpan(uRLSpan3, newlineIndex, newlineIndex+"\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // Two span objects are needed because setting one instance again would only move it. The
        // opening and closing sentences turn grey, while item 2 keeps the view's default colour.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan( Color.GRAY);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan( Color.GRAY);
        spannableStringBuilder.setSpan(colorSpan, st1, st1+"1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, st3, st3+"这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text would not reach the spans' onClick.
        btmtextview.setMovementMethod(LinkMovementMethod.getInstance());//设置可以点击
        btmtextview.setTextSize(14);
        btmtextview.setText(spannableStringBuilder);
        btncancle.setOnClickListener(this);

        btnok.setOnClickListener(this);

    }



    /**
     * When a listener is set, this method does not dismiss the dialog, so the listener has to.
     */
    @Override

    public void onClick(View v) {

        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }

    }



}
