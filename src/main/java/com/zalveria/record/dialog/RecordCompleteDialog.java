/*
 * Shows a finished recording with its thumbnail and three actions. The file path arrives through
 * the arguments and is read into videoPath in onCreate, and bindView then loads it with Glide.
 * Delete and export are handed to the inherited clickListener, while the close icon only
 * dismisses.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalveria.record.R;
import com.zalveria.record.utils.DeviceUtils;

public class RecordCompleteDialog extends BaseDialog {

    private ImageView ivClose;
    private TextView tvDelete;
    private TextView tvExport;
    private ImageView ivVideoThumb;

    private String videoPath;

    public static RecordCompleteDialog newInstance(String path) {
        RecordCompleteDialog fragment = new RecordCompleteDialog();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        // 初始化视图
        ivClose = viewHolder.findView(R.id.iv_dialog_close);
        tvDelete = viewHolder.findView(R.id.tv_btn_delete);
        tvExport = viewHolder.findView(R.id.tv_btn_export);
        ivVideoThumb = viewHolder.findView(R.id.iv_video_thumb);

        // Center-crop runs before the corner rounding, so the dp_10 radius applies to the edges of
        // the cropped image, not the source.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dp_10))));

        // An empty path skips loading and leaves the image view as the layout defines it.
        if (DeviceUtils.isNotEmpty(videoPath)) {
            Glide.with(context)
                    .load(videoPath)
                    .apply(options)
                    .placeholder(R.mipmap.ic_record_complete)
                    .into(ivVideoThumb);
        }

        // 设置点击事件
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Delete and export share the inherited listener, which receives the clicked view to tell
        // them apart.
        tvDelete.setOnClickListener(clickListener);

        tvExport.setOnClickListener(clickListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives an empty path, which bindView treats as nothing to load.
            videoPath = args.getString("path", "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_complete;
    }
}
