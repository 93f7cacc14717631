/*
 * Downloads a page with a blocking HTTP GET, removes line breaks, and returns the text captured by
 * group 1 of the last regex match. bhttp_get turns every failure into an empty string, so
 * bgetBklogNetDate then finds no match and returns null. Both perform network I/O on the calling
 * thread, so they must not run on Android's main thread.
 */
package kvx.ertsucai;

import android.util.Log;

import java.io.IOException;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class bqDMethod {
    /**
     * strReg needs at least one capture group; for example, with pattern a(.*?)b and body "a1b
     * a2b" this returns "2".
     */
    public static String bgetBklogNetDate(String url, final String strReg)
    {
        String result = null;
        // With line breaks removed, "." can match across the page's original lines, since it does
        // not match newlines by default.
        String blogString = removeRN(bhttp_get(url));
        //提取内容中需要的东西利用正则表达式提取
        Pattern p = Pattern.compile(strReg);
        Matcher m = p.matcher(blogString);
         // 返回最后一个匹配结果
         while (m.find()) {
             MatchResult mr = m.toMatchResult();
             // Every match is logged, although only the last one is returned.
             Log.i("fym", mr.group(1));
             result = mr.group(1);
         }
        return result;
    }
    public static String removeRN(String str)
    {
        // "\r\n" is removed before lone "\n"; a lone "\r" is left in place.
        return str.replaceAll("\r\n", "").replaceAll("\n", "");
    }
    //GET请求获取内容，失败时返回空字符串
    public static String bhttp_get(String url)
    {
        final int sbcs = 1; // 最大读取次数
        int time = 0;

        final String urlResult = "";

        HttpClient httpClient = bgetHttpClient();
        try
        {
            HttpGet httpGet = new HttpGet(url);
            HttpResponse response = httpClient.execute(httpGet);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
            {
                byte[] bResult = EntityUtils.toByteArray(response.getEntity());
                if (bResult != null)
                    return new String(bResult, "utf-8");
                else
                    return urlResult;
            }
            else
            {
                return urlResult;
            }
        }
        catch (IOException e)
        {
            // With sbcs at 1 the first IOException sets time to 1, so the stack trace is printed
            // and the finally block returns the empty string.
            if (++time >= sbcs)
            {
                e.printStackTrace();
            }
            else
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e1)
                {
                }
            }
        }
        finally
        {
            // Runs on every path, including the early returns, releasing the client's connections
            // after the single request.
            httpClient.getConnectionManager().shutdown();

            if (time >= sbcs)
            {
                // 一旦规定次数后无结果,返回空
                return urlResult;
            }

        }
        return urlResult;
    }

    // 超时设置函数
    public static HttpClient bgetHttpClient()
    {
        // 6 s to connect and 30 s between reads; an expired timeout surfaces as an IOException and
        // therefore as an empty result.
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
        HttpConnectionParams.setSoTimeout(httpParameters, 30000);
        return new DefaultHttpClient(httpParameters);
    }
}
