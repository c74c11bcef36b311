package com.brivetec.home.company_18.model;

/**
 * One row of an info page: a heading (empty for none) and an HTML body.
 */
public class TextViewModel {

    private String title;
    private String content;

    public TextViewModel(String _title, String _content){
        this.title = _title;
        this.content = _content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
