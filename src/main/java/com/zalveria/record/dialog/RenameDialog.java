/*
 * Edits the name of a stored FileBean passed in through the arguments. bindView unpacks the bean
 * and wires the buttons through one throttled handler, and onResume fills the text box with the
 * bean's name. Confirming writes the trimmed name and the current time into the bean and saves it
 * with FileBeanHelper.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveria.record.R;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.DateTimeUtils;
import com.zalveria.record.utils.DeviceUtils;

import org.xutils.common.util.LogUtil;

public class RenameDialog extends BaseDialog {

    TextView tvSure;
    EditText editContent;
    ImageView ivClearEdit;
    TextView tvCancel;
    ImageView ivClose;
    FileBean fileBean = null;

    public static RenameDialog newInstance(FileBean fileBean) {
        RenameDialog fragment = new RenameDialog();
        Bundle args = new Bundle();
        args.putSerializable("fileBean", fileBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancel and the close icon share the dismiss path; the clear icon only empties the field.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.tv_cancel || v.getId() == R.id.close_iv) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            // The input is trimmed first, so a name of only spaces counts as empty and keeps the
            // dialog open with a toast.
            String content = editContent.getText().toString().trim();
            if (DeviceUtils.isEmpty(content)) {
                ToastUtils.showShort("文件名称不能为空~");
                return;
            }
            fileBean.setName(content);
            // Every rename resets the time field to now, as formatted by DateTimeUtils.
            fileBean.setTime(DateTimeUtils.formatDateTime(System.currentTimeMillis()));
            FileBeanHelper.getInstance().updateFileBean(fileBean);
            ToastUtils.showShort("修改成功~");
            dismiss();
        } else if (v.getId() == R.id.iv_clear_edit) {
            editContent.setText("");
        }
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here rather than in onCreate; onResume relies on it having been set.
            fileBean = (FileBean) bundle.getSerializable("fileBean");
        }
        tvCancel = viewHolder.findView(R.id.tv_cancel);
        tvSure = viewHolder.findView(R.id.tv_sure);
        editContent = viewHolder.findView(R.id.edit_content);
        ivClearEdit = viewHolder.findView(R.id.iv_clear_edit);
        ivClose = viewHolder.findView(R.id.close_iv);

        ClickThrottle.setThrottledClickListeners(this::onClick, tvCancel, tvSure, ivClearEdit, ivClose);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("======onResume========");
        // Runs on every resume, so coming back to the dialog replaces any unsaved edit with the
        // stored name.
        if(fileBean!=null){
            editContent.setText(fileBean.getName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_rename;
    }
}
