/*
 * Creates AlertDialog.Builder objects for a given context. getMessageDialog adds a message and one
 * positive button wired to the caller's listener, then returns the builder without showing it, so
 * callers can add more before show().
 */
package kvx.ertsucai.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class bqDialogHelp{

     public static AlertDialog.Builder getDialog(Context context){
         return new AlertDialog.Builder(context);
    }
    /**消息确认框**/
    public static AlertDialog.Builder  getMessageDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener){
         AlertDialog.Builder  builder = getDialog(context);
         builder.setMessage(msg);
         builder.setPositiveButton("\u0237\ufffd\ufffd",onClickListener);
        return builder;
    }

}
