// Stand-in for the Huawei HMS video editor UI module's view.BaseApplication (a host program, not rebuilt
// here): holds the id of the recording being edited, which the editor hands back with the edited file.
package com.huawei.hms.videoeditor.view;

public class BaseApplication {
    private static final BaseApplication INSTANCE = new BaseApplication();
    private int editVideoId;

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    public int getEditVideoId() {
        return editVideoId;
    }

    public void setEditVideoId(int editVideoId) {
        this.editVideoId = editVideoId;
    }
}
