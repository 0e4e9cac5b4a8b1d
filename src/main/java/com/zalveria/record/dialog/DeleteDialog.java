/*
 * Confirms deletion of one FileBean, shown with its thumbnail and name. The bean travels in the
 * fragment arguments, so bindView reads it back even after recreation. onResume fills the preview,
 * and the sure button deletes through FileBeanHelper, shows a toast and dismisses.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zalveria.record.R;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.utils.ClickThrottle;

import org.xutils.common.util.LogUtil;

public class DeleteDialog extends BaseDialog {
    TextView cancelButton;
    TextView sureButton;
    ImageView closeButton;
    ImageView thumbImage;
    TextView nameText;
    FileBean fileBean = null;

    public static DeleteDialog create(FileBean fileBean) {
        DeleteDialog dialog = new DeleteDialog();
        Bundle bundle = new Bundle();
        // Stored as Serializable so the arguments bundle keeps it across recreation.
        bundle.putSerializable("fileBean", fileBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void handleClick(View view) {
        int viewId = view.getId();
        // Cancel and the close icon both dismiss without deleting.
        if (viewId == R.id.tv_cancel || viewId == R.id.close_iv) {
            dismiss();
        } else if (viewId == R.id.tv_sure) {
            // The success toast is shown once the call returns, with no result checked.
            FileBeanHelper.getInstance().deleteFileBean(fileBean);
            ToastUtils.showShort("删除成功~");
            dismiss();
        }
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fileBean = (FileBean) bundle.getSerializable("fileBean");
        }
        cancelButton = holder.findView(R.id.tv_cancel);
        sureButton = holder.findView(R.id.tv_sure);
        closeButton = holder.findView(R.id.close_iv);
        thumbImage = holder.findView(R.id.thumb_iv);
        nameText = holder.findView(R.id.name_tv);
        ClickThrottle.setThrottledClickListeners(this::handleClick, cancelButton, sureButton, closeButton);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("======onResume========");
        // Runs on every resume, so the preview reloads when the dialog comes back. A missing bean
        // leaves the views as the layout defines them.
        if (fileBean != null) {
            Glide.with(context).load(fileBean.getPath()).into(thumbImage);
            nameText.setText(fileBean.getName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_file;
    }
}
