/*
 * Binds share targets to rows, showing each target's name and a mipmap icon looked up by name,
 * with a placeholder icon when no match exists.
 */
package com.zalveria.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalveria.record.R;
import com.zalveria.record.model.ShareBean;

public class ShareListAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public ShareListAdapter() {
        super(R.layout.item_list_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tv_share_name, item.getShareName());
        // Builds the resource name from the item, for example an icon name "abc" looks for mipmap
        // "icon_share_abc"; getIdentifier returns 0 if absent.
        int iconResId = mContext.getResources().getIdentifier("icon_share_" + item.getIconName(), "mipmap", mContext.getPackageName());
        if (iconResId == 0) {
            helper.setImageResource(R.id.iv_share_icon, R.mipmap.icon_share_no);
        } else {
            helper.setImageResource(R.id.iv_share_icon, iconResId);
        }
    }

}
