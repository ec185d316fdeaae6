package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's API scene: where the host shows the API feed, with the value the request sends. */
public enum DPApiScene {
    WINDOW("window"), API_STREAM("api_stream");

    private final String scene;

    DPApiScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }
}
