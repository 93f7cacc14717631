/*
 * Serializable record for one playable track: title, artist, image, download path, plus category
 * and index numbers. It is built either through the setters or in one step from a bqMlist entry
 * through fromMlist.
 */
package kvx.ertsucai.bean;

import java.io.Serializable;

import kvx.ertsucai.fragment.bqMlist;

public class qMusicItem implements Serializable{

    /**
     * Copies a bqMlist entry field by field; getName() fills both artist and title, so the two are
     * always equal on items built here. Images and download URL become image and path, and the
     * category and index ids carry over unchanged.
     */
    public static qMusicItem fromMlist(bqMlist entry) {
        qMusicItem item = new qMusicItem();
        item.setImage(entry
                .getImages());
        item.setArtist(entry.getName());
        item.setPath(entry
                .getDownurl());
        item.setTitle(entry
                .getName());
        item.bsetCateid(entry.bgetCateid());
        item.bsetIndexid(entry.bgetIndexid());
        return item;
    }

    public int bgetIndexid() {
        return indexId;
    }

    public void bsetIndexid(int indexId) {
        this.indexId = indexId;
    }

    private int indexId;

    public int bgetCateid() {
        return cateId;
    }

    public void bsetCateid(int cateId) {
        this.cateId = cateId;
    }

    private int cateId;

    // 歌名
    private String title;
    // 作者
    private String artist;
    // 專輯圖片
    private String image;
    // 下载地址
    private String path;

    public String bgetTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
