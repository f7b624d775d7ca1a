/*
 * Immutable holder for the link, image URL and title handed to a share dialog.
 */
package com.teldafen.mobile.meipai.api;

public class YYShareInfo {
    private final String shareUrl;
    private final String imgUrl;
    private final String title;

    /**
     * Each null argument is replaced with an empty string, so none of the getters ever returns
     * null.
     */
    public YYShareInfo(String shareUrl, String imgUrl, String title) {
        this.shareUrl = shareUrl == null ? "" : shareUrl;
        this.imgUrl = imgUrl == null ? "" : imgUrl;
        this.title = title == null ? "" : title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
