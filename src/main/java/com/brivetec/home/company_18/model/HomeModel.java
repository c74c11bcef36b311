/*
 * Describes one image entry as a Serializable bean, so fragments can receive it through Bundle
 * arguments. An entry has either a drawable resource id or an asset url, plus a name, a lock flag,
 * html, text and an ad marker. getHomeData builds the built-in list of entries.
 */
package com.brivetec.home.company_18.model;

import com.brivetec.home.company_18.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * For Handling all the images list
 */

public class HomeModel implements Serializable {

    /**
     * Name, html and url default to empty strings; an empty url is what the fragments test to pick
     * the drawable resource instead of an asset.
     */
    private String Name = "";
    private int Image;
    private boolean unlock = true;
    private String html = "";
    private String url = "";
    /**
     * Unlike the other strings, text defaults to null.
     */
    private String text;
    private boolean isAds = false;

    public HomeModel(){}

    /**
     * Marks an entry as an ad slot; its image id stays 0 and its url stays empty.
     */
    public HomeModel(boolean _isAds){ this.isAds = _isAds;}

    public HomeModel(String _name, int _image, boolean _unlock, String _html){
        this.Name = _name;
        this.Image = _image;
        this.unlock = _unlock;
        this.html = _html;
    }

    public HomeModel(int _image){ this.Image = _image;}

    /**
     * Builds an asset-backed entry: url is a path under assets, and Image stays 0.
     */
    public HomeModel(String _url){
        this.url = _url;
    }

    public HomeModel(String _url, String _text){
        this.url = _url;
        this.text = _text;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Builds a new list on every call without reading this instance's fields. It holds 14 drawable
     * entries: the first 8 are unlocked and the last 6 locked. All have empty html and url, so the
     * fragments load them as drawable resources.
     */
    public List<HomeModel> getHomeData(){
        List<HomeModel> data = new ArrayList<>(10);

        data.add(new HomeModel( "Anime Boys 1" , R.drawable.screenshot01 , true,""));
        data.add(new HomeModel( "Anime Boys 2" , R.drawable.screenshot02 , true,""));
        data.add(new HomeModel( "Anime Boys 3" , R.drawable.screenshot03 , true,""));
        data.add(new HomeModel( "Anime Boys 4" , R.drawable.screenshot04 , true,""));
        data.add(new HomeModel( "Anime Boys 5" , R.drawable.screenshot05 , true,""));
        data.add(new HomeModel( "Anime Boys 6" , R.drawable.screenshot06 , true,""));
        data.add(new HomeModel( "Anime Boys 7" , R.drawable.screenshot07 , true,""));
        data.add(new HomeModel( "Anime Boys 8" , R.drawable.screenshot08 , true,""));
        data.add(new HomeModel( "Anime Boys 9" , R.drawable.screenshot09 , false,""));
        data.add(new HomeModel( "Anime Boys 10" , R.drawable.screenshot10 , false,""));
        data.add(new HomeModel( "Anime Boys 11" , R.drawable.screenshot11 , false,""));
        data.add(new HomeModel( "Anime Boys 12" , R.drawable.screenshot12 , false,""));
        data.add(new HomeModel( "Anime Boys 13" , R.drawable.screenshot13 , false,""));
        data.add(new HomeModel( "Anime Boys 14" , R.drawable.screenshot14 , false,""));

        return data;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }
}
