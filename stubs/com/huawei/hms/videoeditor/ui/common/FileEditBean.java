// Stand-in for the Huawei HMS video editor UI module's ui.common.FileEditBean (a host program, not rebuilt
// here): the edited file the editor posts back with event 3 (id 0 for a new recording).
package com.huawei.hms.videoeditor.ui.common;

public class FileEditBean {
    private final int id;
    private final String fileName;
    private final String filePath;

    public FileEditBean(int id, String fileName, String filePath) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
