/*
 * Serializable menu item made of five ID_ strings and a list of nested ImageUrl entries, each
 * holding one IMG string; the getters return stored references without copying.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;
import java.util.List;

public class IdentificationMenu implements Serializable {
	private String ID_ID;
	private String ID_TITLE;
	private String ID_STATE;
	private String ID_URL;
	private String ID_UPLOAD_LABEL_URL;
	private List<ImageUrl> IMG_URL;

	public String getID_ID() {
		return ID_ID;
	}

	public void setID_ID(String iD_ID) {
		ID_ID = iD_ID;
	}

	public String getID_TITLE() {
		return ID_TITLE;
	}

	public void setID_TITLE(String iD_TITLE) {
		ID_TITLE = iD_TITLE;
	}
	public String getID_STATE() {
		return ID_STATE;
	}

	public void setID_STATE(String iD_STATE) {
		ID_STATE = iD_STATE;
	}

	public String getID_URL() {
		return ID_URL;
	}

	public void setID_URL(String iD_URL) {
		ID_URL = iD_URL;
	}

	public String getID_UPLOAD_LABEL_URL() {
		return ID_UPLOAD_LABEL_URL;
	}

	public void setID_UPLOAD_LABEL_URL(String iD_UPLOAD_LABEL_URL) {
		ID_UPLOAD_LABEL_URL = iD_UPLOAD_LABEL_URL;
	}
	
	public List<ImageUrl> getIMG_URL() {
		return IMG_URL;
	}

	public void setIMG_URL(List<ImageUrl> iMG_URL) {
		IMG_URL = iMG_URL;
	}

	/**
	 * ImageUrl is a non-static inner class, so each instance is created through an enclosing
	 * IdentificationMenu, as in menu.new ImageUrl(), and keeps a reference to it that is
	 * serialized along with the entry.
	 */
	public class ImageUrl implements Serializable {
		private String IMG;

		public String getIMG() {
			return IMG;
		}

		public void setIMG(String iMG) {
			IMG = iMG;
		}
	}
}
