/*
 * Turns a duration in milliseconds into a clock-style string.
 */
package kvx.ertsucai.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class bqTimeUtil {

      /*格式化**/
    public static CharSequence formatTime(int duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.add(Calendar.MILLISECOND, duration);
        Date time = calendar.getTime();
        // For example, 3,725,000 ms gives 1 hour and the kk:mm:ss pattern, printed as 01:02:05.
        // Under one hour, 65,000 ms prints as 01:05.
        int hour = duration / 1000 / 60 / 60;
        String pattern = "mm:ss";
        if (hour > 0) {
            pattern = "kk:mm:ss";
        }
        return DateFormat.format(pattern, time);
    }

}
