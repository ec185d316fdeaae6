package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou web card's video-position bridge; only its position message is used. */
public class WebCardVideoPositionHandler {
    /** Where the video sits in the card: ratios and pixel margins and sizes. */
    public static class VideoPosition implements JsonConvertible {
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;
    }
}
