/*
 * Shows the share targets returned by AppConstants.getShareItems in a four-column grid and
 * forwards the tapped item to an optional ShareListener. A cancel button only dismisses the
 * dialog.
 */
package com.zalveria.record.dialog;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalveria.record.R;
import com.zalveria.record.adapter.ShareListAdapter;
import com.zalveria.record.model.ShareBean;
import com.zalveria.record.utils.AppConstants;

import java.util.List;

public class ShareDialog extends BaseDialog implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView recyclerView;

    ShareListAdapter adapter = null;
    List<ShareBean> shareList = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    public void setShareListener(ShareListener listener){
        shareListener = listener;
    }

    public interface ShareListener{
        void onShareSelected(ShareBean item);
    }
    private ShareListener shareListener;


    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        recyclerView = holder.findView(R.id.share_recycler);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is reused if the view is bound again, and its data is replaced with a
        // freshly loaded list each time instead of building a new adapter.
        if(adapter == null){
            adapter = new ShareListAdapter();
        }
        recyclerView.setAdapter(adapter);
        shareList = AppConstants.getShareItems(context);

        adapter.setNewData(shareList);
        adapter.setOnItemClickListener(this);
        holder.findView(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (shareListener != null) {
            shareListener.onShareSelected((ShareBean) adapter.getItem(position));
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
