/*
 * Holds one menu row in Serializable form: main text, sub text, a drawable resource id and a lock
 * flag, or else an ad row marked by isAds.
 */
package com.brivetec.home.company_18.model;

import java.io.Serializable;

/**
 * For handling the menu lists: a main and sub text with an image, or an ad row.
 */
public class MenuModel implements Serializable {

    private String mainText = "";
    private String subText = "";
    private int image;
    private boolean unlock = true;
    private boolean isAds = false;

    /**
     * An ad row keeps the field defaults: empty texts, image 0 and unlocked.
     */
    public MenuModel(boolean _isAds){ this.isAds = _isAds;}

    public MenuModel(String _mainText, String _subText, int _image, boolean _unlock){
        this.mainText = _mainText;
        this.subText = _subText;
        this.image = _image;
        this.unlock = _unlock;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return isAds;
    }
}
