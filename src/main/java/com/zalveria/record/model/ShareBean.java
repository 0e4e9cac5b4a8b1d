/*
 * A mutable description of one share target; each field stays null until its setter is called.
 */
package com.zalveria.record.model;

/**
 * One share target: its name, the icon name (mipmap icon_share_&lt;iconName&gt;) and the package and
 * activity that receive the file.
 */
public class ShareBean {
    private String iconName;
    private String shareName;
    /**
     * packName and className together name the component that receives the shared file, as an
     * explicit Intent's ComponentName does.
     */
    private String packName;
    private String className;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
