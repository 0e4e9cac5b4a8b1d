// Stand-in for com.huawei.hms.videoeditor.sdk.MediaApplication of Huawei's HMS video editor SDK, a host
// program that is not rebuilt here. It keeps the API key and licence id the app hands it; with no editor
// behind it there is nothing to authenticate.
package com.huawei.hms.videoeditor.sdk;

public class MediaApplication {

    private static final MediaApplication INSTANCE = new MediaApplication();

    /**
     * Kept but never read by anything in this stub.
     */
    private String apiKey;
    private String licenseId;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }
}
