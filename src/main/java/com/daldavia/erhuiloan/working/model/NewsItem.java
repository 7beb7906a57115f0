/*
 * Holds the four values for one entry: all fields are final and set once by the constructor, and
 * there are getters only, so an item never changes after it is built.
 */
package com.daldavia.erhuiloan.working.model;

/**
 * One entry of a list or grid: its image, its title, the action a click reports (type) and that
 * action's parameter (url: a page address, a text to show, or a feature class name).
 */
public class NewsItem {
    private final int imageResId;
    private final String title;
    private final int type;
    /**
     * Which kind of value this holds depends on type; nothing here checks it, and null passes
     * through unchanged.
     */
    private final String url;

    public NewsItem(int imageResId, String title, int type, String url) {
        this.imageResId = imageResId;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
