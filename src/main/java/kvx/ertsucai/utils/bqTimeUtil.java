package kvx.ertsucai.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class bqTimeUtil {

      /*格式化**/
    public static CharSequence bformattInt(int duration) {
        Calendar caleendar = Calendar.getInstance();
        // clear() zeroes every field so the added milliseconds are counted from the epoch rather
        // than from the current time.
        caleendar.clear();
        caleendar.add(Calendar.MILLISECOND, duration);
        Date time = caleendar.getTime();
        int hour = duration / 1000 / 60 / 60;
        String pattern = "mm:ss";
        if (hour > 0) {
            pattern = "kk:mm:ss";
        }
        CharSequence format = DateFormat.format(pattern, time);
        return format;
    }

}
