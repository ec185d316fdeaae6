// Stand-in for the Baidu Mobads content request (CPUAdRequest), which Maven Central does not serve:
// the builder keeps what the app sets.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    public final Map<String, Object> params;

    private CPUAdRequest(Map<String, Object> params) {
        this.params = params;
    }

    public static class Builder {
        private final Map<String, Object> params = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            params.put("downloadAppConfirmPolicy", policy);
            return this;
        }

        public Builder setCustomUserId(String userId) {
            params.put("customUserId", userId);
            return this;
        }

        public Builder setListScene(int scene) {
            params.put("listScene", scene);
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            params.put("keyWords", keyWords);
            return this;
        }

        public Builder addExtra(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            params.put("lpFontSize", size);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(new HashMap<>(params));
        }
    }
}
