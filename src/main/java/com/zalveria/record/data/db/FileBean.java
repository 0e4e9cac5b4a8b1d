/*
 * One row of the xUtils table file_bean, mapped field by field to its columns. The six-value
 * constructor fills every field except id, which the database generates on insert. fileSize and
 * time are kept as text, exactly as given. Because the class is Serializable, a whole row can be
 * put into an Intent or Bundle.
 */
package com.zalveria.record.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * One saved recording or screenshot. type: 1 video, 2 image; state: 0 recorded video, 1 screenshot,
 * 2 edited video (FileBeanHelper pages by state).
 */
@Table(name = "file_bean")
public class FileBean implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "name")
    private String name;

    @Column(name = "path")
    private String path;

    @Column(name = "fileSize")
    private String fileSize;

    @Column(name = "time")
    private String time;

    @Column(name = "type")
    private int type;

    @Column(name = "state")
    private int state;

    /**
     * The no-argument constructor lets the ORM create the rows it reads back.
     */
    public FileBean() {
    }

    public FileBean(String name, String path, String fileSize, String time, int type, int state) {
        this.name = name;
        this.path = path;
        this.fileSize = fileSize;
        this.time = time;
        this.type = type;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
