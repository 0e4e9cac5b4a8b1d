/*
 * Wraps xUtils DbManager calls for FileBean rows: insert, update, delete, a paged lookup by state,
 * and reading the largest id. Each method fetches the DbManager from MyApplication.appData if none
 * is held yet. Insert, update and delete catch DbException and show a short toast. Each of these
 * three posts a BaseEvent with code 3001 through EventBusUtils in a finally block, so the event
 * goes out whether or not the write succeeded. Insert also uses an id counter kept in
 * MyApplication.appData, read before the save and refreshed after it.
 */
package com.zalveria.record.data.db;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class FileBeanHelper {

    private DbManager dbManager;

    /**
     * Created lazily by getInstance. The constructor is public, so separate instances can also
     * exist.
     */
    private static FileBeanHelper fileBeanHelper;

    public FileBeanHelper() {
        if (null == dbManager) {
            dbManager = MyApplication.appData.getDbManager();
        }
    }

    public static FileBeanHelper getInstance() {
        // The class lock makes concurrent first calls build only one shared instance.
        synchronized (FileBeanHelper.class) {
            if (null == fileBeanHelper) {
                fileBeanHelper = new FileBeanHelper();
            }
        }
        return fileBeanHelper;
    }

    /**
     * 数据库删除数据
     */
    public void deleteFileBean(FileBean fileBean) {
        try {
            if (null == dbManager) {
                dbManager = MyApplication.appData.getDbManager();
            }
            // Unlike insert, this sets no name and refreshes no counter; the event is still posted
            // if the delete throws.
            dbManager.delete(fileBean);
        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.showShort("系统错误，请重新尝试~");
        } finally {
            updateUIData();
        }
    }

    /**
     * 查找数据库文件列表数据
     */
    public List<FileBean> findFileList(int state, int page, int limit) {

        // Stays empty if the query throws.
        List<FileBean> list = new ArrayList<>();
        try {

            if (null == dbManager) {
                dbManager = MyApplication.appData.getDbManager();
            }
            // page is 1-based: with limit 20, page 1 gives offset 0 and page 3 gives offset 40.
            // Rows are filtered by the state column and ordered newest first by time.
            list = dbManager.selector(FileBean.class).expr("state=" + state)
                    .orderBy("time", true)//true为降序   false为升序
                    .limit(limit)
                    .offset(limit * (page - 1))
                    .findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * 获取最后一条存储的数据的Id
     */
    public int getInsertDataId() {

        int lastId = 0;
        try {
            if (null == dbManager) {
                dbManager = MyApplication.appData.getDbManager();
            }

            // Sorted ascending by id, so the last row holds the largest id. Every row is loaded to
            // find it.
            List<FileBean> fileBeanList = dbManager.selector(FileBean.class)
                    .orderBy("id", false)//true为降序   false为升序
                    .findAll();
            // Returns 0 for an empty table and -1 if the query throws.
            if (null != fileBeanList && fileBeanList.size() > 0) {
                lastId = fileBeanList.get(fileBeanList.size() - 1).getId();
            }

        } catch (DbException e) {
            lastId = -1;
            e.printStackTrace();
        }
        return lastId;
    }


    /**
     * 将文件信息插入数据库中
     */
    public void insertFileBean(FileBean fileBean) {
        try {

            if (null == dbManager) {
                dbManager = MyApplication.appData.getDbManager();
            }

            // A default name is set only while the id is at most 0. Its suffix is one more than
            // MyApplication.appData.getInsertDataId(). State 0, state 1 and any other state each get a different
            // prefix.
            int id = MyApplication.appData.getInsertDataId() + 1;
            if (fileBean.getState() == 0) {
                if (fileBean.getId() <= 0) {
                    fileBean.setName("新建录屏" + id);
                }
            } else if (fileBean.getState() == 1) {
                if (fileBean.getId() <= 0) {
                    fileBean.setName("新建截图" + id);
                }
            } else {
                if (fileBean.getId() <= 0) {
                    fileBean.setName("编辑录屏" + id);
                }
            }

            // saveBindingId writes the generated id back into fileBean. The largest id is then
            // read back and passed to MyApplication.appData.setInsertDataId.
            dbManager.saveBindingId(fileBean);
            // If this read fails, -1 is stored, so the next default name gets suffix -1 + 1 = 0.
            MyApplication.appData.setInsertDataId(getInsertDataId());

        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.showShort("系统错误，请重新尝试~");
        } finally {
            updateUIData();
            LogUtil.e("插入数据完成，更新UI~~~~~~");
        }
    }


    /**
     * 数据库更新数据
     */
    public void updateFileBean(FileBean fileBean) {
        try {

            if (null == dbManager) {
                dbManager = MyApplication.appData.getDbManager();
            }

            dbManager.saveOrUpdate(fileBean);
        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.showShort("系统错误，请重新尝试~");
        } finally {
            updateUIData();
        }
    }

    /**
     * 数据变更后通知更新UI界面
     */
    public void updateUIData() {

        EventBusUtils.sendEvent(new BaseEvent<>(3001));

    }


}
