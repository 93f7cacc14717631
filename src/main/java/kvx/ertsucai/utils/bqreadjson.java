/*
 * Loads a JSON document whose top-level "list" array holds entries, parses every entry into a
 * bqMlist, and returns those that match a filter: by fenlei, by wcategory, or by the wcategory of
 * the first entry with a given cateid. Each loader opens a stream, turns it into text with
 * readInPutStream, then parses and filters in file order. A JSON or I/O failure is printed and the
 * list built so far is returned, so callers get an empty or partial list instead of an exception.
 * Only bgetMlist checks the app's files directory for a same-named file before the bundled asset.
 */
package kvx.ertsucai.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.fragment.bqMlist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class bqreadjson {
        private Context mccontext;
        private void bqreadjson(){
        }
        private void bqreadjson(Context context){
            mccontext=context;
        }

     /**
      * Returns, in file order, the entries whose fenlei equals mfenlei. When no entry matches, the
      * result is an empty list.
      */
     public List<bqMlist> bgetMlist(String mfile,int mfenlei){
         AssetManager assetManager = bqApplicationController.bgetContext().getAssets();
         List<bqMlist> bqMlist = new ArrayList<>();
         try {
          // A file the app saved under this name (the liked album) stands in for the asset.
          File saved = new File(bqApplicationController.bgetContext().getFilesDir(), mfile);
          // The check runs on every call, so a file written into the files directory is used on
          // the next load, and deleting it falls back to the asset.
          InputStream mstream = saved.exists() ? new FileInputStream(saved) : assetManager.open(mfile);
          String readInPutStream = readInPutStream(mstream);
          // The text must be a JSON object holding a "list" array. Otherwise the parser or
          // getJSONArray throws JSONException, and the empty list is returned.
          JSONObject jsonObject = new JSONObject(readInPutStream);
          JSONArray jsonArray = jsonObject.getJSONArray("list");
          for (int i = 0, size = jsonArray.length(); i < size; i++) {
              JSONObject jsonObject1 = jsonArray.getJSONObject(i);
              // getInt and getString throw when a key is missing or the value does not fit its
              // type, which ends the loop and keeps only the entries added before that point.
              int indexid = jsonObject1.getInt("indexid");
              int fenlei = jsonObject1.getInt("fenlei");
              int wcategory = jsonObject1.getInt("wcategory");
              String downurl = jsonObject1.getString("downurl");
              String images = jsonObject1.getString("images");
              String name = jsonObject1.getString("name");
              int cateid = jsonObject1.getInt("cateid");
              bqMlist ll = new bqMlist();
                    ll.bsetIndexid(indexid);
                    ll.setFenlei(fenlei);
                    ll.setWcategory(wcategory);
                    ll.setDownurl(downurl);
                    ll.setImages(images);
                    ll.setName(name);
                    ll.bsetCateid(cateid);
                    // Every field is parsed before this filter runs, so a malformed entry stops
                    // the load even when its fenlei would not have matched.
                    if (fenlei == mfenlei) {
                        bqMlist.add(ll);
                    }
          }
         } catch (JSONException e) {
               e.printStackTrace();
         } catch (IOException e) {
              e.printStackTrace();
         }
         return bqMlist;
     }

    /**
     * Parses the same way as bgetMlist, but it always reads the bundled asset and keeps the
     * entries whose wcategory equals bmwcategory.
     */
    public List<bqMlist> getwcatelist(String file, int bmwcategory){
        AssetManager assetManager = bqApplicationController.bgetContext().getAssets();
        List<bqMlist> bqMlist = new ArrayList<>();
        try {
            InputStream mstream = assetManager.open(file);
            String readInPutStream = readInPutStream(mstream);
            JSONObject jsonObject = new JSONObject(readInPutStream);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                int indexid = jsonObject1.getInt("indexid");
                int fenlei = jsonObject1.getInt("fenlei");
                int wcategory = jsonObject1.getInt("wcategory");
                String downurl = jsonObject1.getString("downurl");
                String images = jsonObject1.getString("images");
                String name = jsonObject1.getString("name");
                int cateid = jsonObject1.getInt("cateid");
                bqMlist ll = new bqMlist();
                ll.bsetIndexid(indexid);
                ll.setFenlei(fenlei);
                ll.setWcategory(wcategory);
                ll.setDownurl(downurl);
                ll.setImages(images);
                ll.setName(name);
                ll.bsetCateid(cateid);
                if (wcategory == bmwcategory) {
                    bqMlist.add(ll);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bqMlist;
    }


    /**
     * Looks up the wcategory of the first entry whose cateid equals mcateid, then returns every
     * entry in that wcategory that has a positive cateid, including the matched entry. For
     * example, with entries (cateid 5, wcategory 2), (0, 2), (7, 2) and (9, 3), mcateid 5 selects
     * wcategory 2 and returns the entries with cateid 5 and 7.
     */
    public List<bqMlist> getvbarlist(int mcateid, String file){
            AssetManager assetManager = bqApplicationController.bgetContext().getAssets();
            List<bqMlist> bqMlist = new ArrayList<>();
        try {
            InputStream mstream = assetManager.open(file);
            String readInPutStream = readInPutStream(mstream);
            JSONObject jsonObject = new JSONObject(readInPutStream);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            // If no cateid matches, this stays -1, so the result is empty unless some entry has
            // wcategory -1.
            int bmwcategory=-1;
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                 int cateid = jsonObject1.getInt("cateid");
                 if (cateid==mcateid){
                    bmwcategory = jsonObject1.getInt("wcategory");
                    break;
                 }
            }
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                int indexid = jsonObject1.getInt("indexid");
                int fenlei = jsonObject1.getInt("fenlei");
                int wcategory = jsonObject1.getInt("wcategory");
                String downurl = jsonObject1.getString("downurl");
                String images = jsonObject1.getString("images");
                String name = jsonObject1.getString("name");
                int cateid = jsonObject1.getInt("cateid");
                bqMlist ll = new bqMlist();
                ll.bsetIndexid(indexid);
                ll.setFenlei(fenlei);
                ll.setWcategory(wcategory);
                ll.setDownurl(downurl);
                ll.setImages(images);
                ll.setName(name);
                ll.bsetCateid(cateid);
                // cateid > 0 leaves out entries in the same wcategory whose cateid is zero or
                // negative.
                if (bmwcategory==wcategory&&cateid>0) {
                    bqMlist.add(ll);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bqMlist;
    }
    /**
     * Reads the bundled asset and applies the same two-pass cateid and wcategory filter as
     * getvbarlist. It writes nothing to storage.
     */
    public List<bqMlist> wirtevbarlist(int mcateid, String file){
        AssetManager assetManager = bqApplicationController.bgetContext().getAssets();
        List<bqMlist> bqMlist = new ArrayList<>();
        try {
            InputStream mstream = assetManager.open(file);
            String readInPutStream = readInPutStream(mstream);
            JSONObject jsonObject = new JSONObject(readInPutStream);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            int bmwcategory=-1;
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                int cateid = jsonObject1.getInt("cateid");
                if (cateid==mcateid){
                    bmwcategory = jsonObject1.getInt("wcategory");
                    break;
                }
            }
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                int indexid = jsonObject1.getInt("indexid");
                int fenlei = jsonObject1.getInt("fenlei");
                int wcategory = jsonObject1.getInt("wcategory");
                String downurl = jsonObject1.getString("downurl");
                String images = jsonObject1.getString("images");
                String name = jsonObject1.getString("name");
                int cateid = jsonObject1.getInt("cateid");
                bqMlist ll = new bqMlist();
                ll.bsetIndexid(indexid);
                ll.setFenlei(fenlei);
                ll.setWcategory(wcategory);
                ll.setDownurl(downurl);
                ll.setImages(images);
                ll.setName(name);
                ll.bsetCateid(cateid);
                if (bmwcategory==wcategory&&cateid>0) {
                    bqMlist.add(ll);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bqMlist;
    }

    /*根据 InputStream 流读取 JSON，创建结果，并返回*/
        public String readInPutStream(InputStream mstream){
            BufferedReader bf = new BufferedReader(new InputStreamReader(mstream));
            String line = null;
            StringBuilder builder = new StringBuilder();//创建字符串拼接工具
            try {
                while ((line=bf.readLine())!=null){//开始通过循环读取 InputStream 流中的数据
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally{
                try {
                    // Closing the reader also closes mstream, so the stream passed in cannot be
                    // read again after this call.
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return builder.toString();
        }

        /**
         * createNewFile makes an empty file and leaves any existing file and its contents
         * untouched. The new empty file shadows the asset of the same name in bgetMlist, and
         * parsing its empty text fails, so bgetMlist returns an empty list for that name until
         * valid JSON is written.
         */
        public void bcreatenewfile(String bmfile){
            File yygypath = bqApplicationController.bgetContext().getFilesDir();
            yygypath.toString();
            File mFile = new File(yygypath, bmfile);
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
}
