/*
 * Plain holder for a card's id, image resource id, name and catalogue file name. All four are set
 * by the constructor and can be changed through setters.
 */
package kvx.ertsucai.extra;

public class Card {

    private String name;
    private int id;
    private int imgId;
    private String catelogFileName;

    /**
     * The arguments come in the order id, image id, name, file name, which differs from the order
     * the fields are declared in.
     */
    public Card(int id, int imgId, String name, String catelogFileName) {
        this.id = id;
        this.imgId = imgId;
        this.name = name;
        this.catelogFileName = catelogFileName;
    }

    public String getCatelogFileName() {
        return catelogFileName;
    }

    public int getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public void setCatelogFileName(String catelogFileName) {
        this.catelogFileName = catelogFileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
