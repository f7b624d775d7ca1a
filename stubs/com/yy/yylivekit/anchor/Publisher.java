// Stand-in for the live SDK's stream publisher: keeps the chosen filter library; the video pipeline,
// face stickers included, is not rebuilt.
package com.yy.yylivekit.anchor;

public class Publisher {
    public enum VideoFilterLib { DEFAULT, MT }

    private static final Publisher INSTANCE = new Publisher();
    private VideoFilterLib videoFilterLib = VideoFilterLib.DEFAULT;

    public static Publisher getInstance() {
        return INSTANCE;
    }

    public void setVideoFilterLib(VideoFilterLib lib) {
        videoFilterLib = lib;
    }

    public VideoFilterLib getVideoFilterLib() {
        return videoFilterLib;
    }

    public void setFaceSticker(String sticker) {
    }
}
