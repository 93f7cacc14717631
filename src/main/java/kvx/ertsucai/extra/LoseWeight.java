/*
 * Serializable record of a name, file, image and tag name, with a no-argument constructor for
 * filling it through setters.
 */
package kvx.ertsucai.extra;

import java.io.Serializable;

public class LoseWeight implements Serializable {

	/**
	 * A fixed version number keeps serialized forms readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name;
	private String file;
	private String img;
	private String tagName;
	
	/**
	 * Leaves all four fields null until their setters are called.
	 */
	public LoseWeight() {
		
	}
	
	public LoseWeight(String name, String file, String img, String tagName) {
		this.name = name;
		this.file = file;
		this.img = img;
		this.tagName = tagName;
	}
	
	public String getFile() {
		return file;
	}
	public String getImg() {
		return img;
	}
	public String getName() {
		return name;
	}
	public String getTagName() {
		return tagName;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	
}
