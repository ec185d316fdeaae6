package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou web card's video-listener bridge; only its status message is used. */
public class WebCardRegisterVideoListenerHandler {
    /** The video's play status. */
    public static class VideoStatus implements JsonConvertible {
        public int status;
    }
}
