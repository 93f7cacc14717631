/*
 * Fetches a URL on a background thread with Apache's DefaultHttpClient and hands the first line of
 * the response body to a Handler, as a message with what 0 and a StringBuffer in obj.
 */
package kvx.ertsucai;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class bqMyTask extends AsyncTask<String, Integer, StringBuffer> {
	private Handler								handler;
	private StringBuffer						bsbHTML;
	/**
	 * 
	 * @param bmhandler
	 *            异步请求跟新主线程
	 */
	public bqMyTask(Handler bmhandler){
		handler=bmhandler;
		bsbHTML=new StringBuffer();
	}
	@Override
	protected StringBuffer doInBackground(String... params) {
		
		DefaultHttpClient bmDefaultHttpClient=new DefaultHttpClient();
		HttpGet bmHttpGet=new HttpGet(params[0]);
		try {
			HttpResponse bmHttpResponse=bmDefaultHttpClient.execute(bmHttpGet);
			BufferedReader bmBufferedReader=new BufferedReader(new InputStreamReader(bmHttpResponse.getEntity().getContent()));
			bsbHTML=new StringBuffer();
			// 只读取响应的第一行
			String bzhihang=bmBufferedReader.readLine();
			if(bzhihang!=null){
				bsbHTML.append(bzhihang);
			}
		} catch (IOException e) {
			// An IOException posts -1, and onPostExecute still sends what 0 afterwards with the
			// empty buffer made in the constructor, since the result is never null.
			handler.sendEmptyMessage(-1);
		} finally {
			// Shuts down the client's connections after success and failure alike.
			bmDefaultHttpClient.getConnectionManager().shutdown();
		}
		return bsbHTML;
	}
	@Override
	protected void onPostExecute(StringBuffer result) {
		if(result!=null){
			Message bmMessage=handler.obtainMessage();
			bmMessage.what=0;
			bmMessage.obj=result;
			handler.sendMessage(bmMessage);
		}
		super.onPostExecute(result);
	}

}
