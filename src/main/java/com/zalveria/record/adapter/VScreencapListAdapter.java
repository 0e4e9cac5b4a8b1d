/*
 * Binds saved recordings and screenshots to rows with a rounded thumbnail, name, size and time.
 * Tapping the thumbnail opens a photo viewer or a video player, depending on the file type. The
 * more button opens a menu; its choices open rename or delete dialogs, a share sheet, or the video
 * editor. Share and edit first pass a login and VIP gate unless functions are free. Download and
 * crop taps are passed to an optional ActionListener.
 */
package com.zalveria.record.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.videoeditor.sdk.bean.HVEVisibleFormatBean;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.view.BaseApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.LoginActivity;
import com.zalveria.record.activity.LookPhotoActvitiy;
import com.zalveria.record.activity.VideoPlayActivity;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.dialog.DeleteDialog;
import com.zalveria.record.dialog.RenameDialog;
import com.zalveria.record.dialog.ShareDialog;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.model.ShareBean;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.AppUtils;
import com.zalveria.record.utils.DialogHelper;

import java.io.File;
import java.util.ArrayList;

public class VScreencapListAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    private ActionListener listener;
    FragmentManager fragmentManager;
    Activity activity;
    /**
     * The rename and delete dialogs are created anew per use and stored here. The share dialog is
     * created once and reused.
     */
    RenameDialog renameDialog = null;
    DeleteDialog deleteDialog = null;
    ShareDialog shareDialog = null;

    /**
     * Built once and shared by every row, so all thumbnails get the same transformation.
     */
    private RequestOptions requestOptions;

    public VScreencapListAdapter(Activity activity, FragmentManager fragmentManager) {
        super(R.layout.item_screen_cap_layout);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        requestOptions = new RequestOptions();
        // Center-crops first, then rounds the corners by the dp_10 dimension in pixels, so the
        // rounding applies to the cropped image.
        requestOptions.transform(new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCorners(activity.getResources().getDimensionPixelSize(R.dimen.dp_10))));

    }

    private void onMoreClick(FileBean f, View v) {
        showActionMenu(f);
    }

    /**
     * 打开预览
     */
    private void openPreview(FileBean f, View v) {
        Intent intent;
        // Type 2 goes to the photo viewer; every other type, including video type 1, goes to the
        // video player with path and title.
        if (f.getType() == 2) {
            intent = new Intent(mContext, LookPhotoActvitiy.class);
            intent.putExtra("path", f.getPath());
        } else {
            intent = new Intent(mContext, VideoPlayActivity.class);
            intent.putExtra("path", f.getPath());
            intent.putExtra("title", f.getName());
        }
        mContext.startActivity(intent);
    }

    /**
     * 下载
     */
    private void onDownloadClick(FileBean f, View v) {
        // Without a listener the tap does nothing.
        if (listener != null) {
            listener.onDownload(f);
        }
    }

    /**
     * 裁剪
     */
    private void onCropClick(FileBean f, View v) {
        if (listener != null) {
            listener.onCrop(f);
        }
    }

    /**
     * 分享
     */
    private void shareTo(FileBean f, ShareBean shareBean) {
        // Closes the share sheet before handing off to the target app.
        if (shareDialog != null)
            shareDialog.dismiss();
        if (AppUtils.isAppInstalled(mContext, shareBean.getPackName())) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Wraps the file path in a content URI whose authority is the app's package name plus
            // ".provider".
            Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(f.getPath()));
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Takes the extension from the URI path, e.g. "clip.mp4" gives "mp4", which the MIME
            // map turns into "video/mp4". An empty extension gives a null type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.getPath());
            String mimeType = "".equals(extension) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            shareIntent.setType(mimeType);
            // The explicit component sends the intent straight to the chosen app's activity
            // instead of a chooser.
            shareIntent.setComponent(new ComponentName(shareBean.getPackName(), shareBean.getClassName()));
            mContext.startActivity(shareIntent);
        } else {
            ToastUtils.showShort("未安装" + shareBean.getShareName() + "客户端,请先安装~,或者检测是否授予APP读取应用权限");
        }
    }

    /**
     * Each branch first dismisses the menu shown through DialogHelper, then acts on the chosen
     * item id.
     */
    private void onMenuItemClick(FileBean f, View v) {
        int id = v.getId();
        if (id == R.id.tv_select_rename) {
            DialogHelper.dismissDialog();
            renameDialog = RenameDialog.newInstance(f);
            renameDialog.setWidthMarginDp(25)
                    .setCancelableFlag(false)
                    .showDialog(fragmentManager);
        } else if (id == R.id.tv_btn_delete) {
            DialogHelper.dismissDialog();
            deleteDialog = DeleteDialog.create(f);
            deleteDialog.setWidthMarginDp(25)
                    .setCancelableFlag(false)
                    .showDialog(fragmentManager);
        } else if (id == R.id.tv_select_share) {
            DialogHelper.dismissDialog();
            //权限集成
            AdUtils adUtils = AdUtils.INSTANCE;
            // Gate: with no stored user the login screen opens and the action stops. If VIP is
            // required and the user lacks it, a toast shows, the VIP page opens, and the action
            // stops.
            if (!adUtils.isFunctionFree()) {
                AhzyLib ahzyLib = AhzyLib.INSTANCE;
                if (ahzyLib.getUserInfo(mContext) == null) {
                    LoginActivity.Companion.startLogin(mContext, AppConstants.getLoginChannels());
                    return;
                }
                if (adUtils.isVipRequired()) {
                    if (!ahzyLib.isVip(mContext)) {
                        ToastKt.showToast(mContext, "充值会员即可分享哦");
                        VipFragment.Navigator.start(mContext);
                        return;
                    }
                }
            }
            // Created lazily on first share and reused after that.
            if (shareDialog == null) {
                shareDialog = new ShareDialog();
            }
            shareDialog.setWidthMarginDp(0)
                    .setGravityBottom(true)
                    .setCancelableFlag(true)
                    .showDialog(fragmentManager);
            // Set after showing, and replaced on each share, so the callback always shares the
            // file from this menu.
            shareDialog.setShareListener(shareInfo -> shareTo(f, shareInfo));

        } else if (id == R.id.tv_select_edit) {
            DialogHelper.dismissDialog();
            //权限集成
            AdUtils adUtils = AdUtils.INSTANCE;
            if (!adUtils.isFunctionFree()) {
                AhzyLib ahzyLib = AhzyLib.INSTANCE;
                if (ahzyLib.getUserInfo(mContext) == null) {
                    LoginActivity.Companion.startLogin(mContext, AppConstants.getLoginChannels());
                    return;
                }
                if (adUtils.isVipRequired()) {
                    if (!ahzyLib.isVip(mContext)) {
                        ToastKt.showToast(mContext, "充值会员即可剪辑哦");
                        VipFragment.Navigator.start(mContext);
                        return;
                    }
                }
            }
            // Only type 1 opens the editor; other types pass the gate and then do nothing.
            if (f.getType() == 1) {
                ArrayList<MediaData> selectedMedia = new ArrayList<MediaData>();
                HVEVisibleFormatBean videoProperty = HVEUtil.getVideoProperty(f.getPath());
                // If no properties can be read, the list stays empty and the editor still opens
                // with no media.
                if (videoProperty != null) {
                    MediaData mediaData = new MediaData();
                    mediaData.setDuration(videoProperty.getDuration());
                    mediaData.setWidth(videoProperty.getWidth());
                    mediaData.setHeight(videoProperty.getHeight());
                    mediaData.setType(1);
                    mediaData.setPath(f.getPath());
                    mediaData.setAddTime(System.currentTimeMillis());
                    mediaData.setDirName(AppConstants.getVideoSaveDir(mContext));
                    mediaData.setUri(Uri.parse(f.getPath()));
                    mediaData.setWidth(videoProperty.getWidth());
                    mediaData.setHeight(videoProperty.getHeight());
                    selectedMedia.add(mediaData);
                }
                // A file in state 2 registers its id as the edit target on the application
                // instance; any other state clears it to 0.
                if (f.getState() == 2) {
                    BaseApplication.getInstance().setEditVideoId(f.getId());
                } else {
                    BaseApplication.getInstance().setEditVideoId(0);
                }

                Intent intent = new Intent();
                // The selected media list goes under "select_result", with clips view type 1 and
                // the self-mode flag set.
                intent.putParcelableArrayListExtra("select_result", selectedMedia);
                intent.setClass(activity, VideoClipsActivity.class);
                intent.putExtra("clipsViewType", 1);
                intent.putExtra("extra_from_self_mode", true);
                activity.startActivity(intent);
            }
        } else if (id == R.id.tv_select_cancel) {
            DialogHelper.dismissDialog();
        }
    }

    /**
     * 显示菜单
     */
    private void showActionMenu(FileBean f) {
        DialogHelper.showVideoMenu(activity, f.getType(), view -> onMenuItemClick(f, view));
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        // Listeners are reattached on each bind because rows are recycled; each lambda captures
        // the item bound now.
        helper.getView(R.id.iv_more).setOnClickListener(v -> onMoreClick(item, v));

        // setVisible hides with INVISIBLE, so the video badge keeps its space for non-video items.
        helper.setVisible(R.id.iv_video_sign, item.getType() == 1);
        //缩略图
        ImageView thumbView = helper.getView(R.id.iv_record_thumb);
        // Glide loads straight from the file path and applies the shared crop-and-round options.
        Glide.with(mContext)
                .load(item.getPath())
                .apply(requestOptions)
                .into(thumbView);
        helper.setText(R.id.tv_show_name, item.getName());
        helper.setText(R.id.tv_show_size, item.getFileSize());
        helper.setText(R.id.tv_show_time, item.getTime());
        thumbView.setOnClickListener(v -> openPreview(item, v));
        helper.getView(R.id.iv_download).setOnClickListener(v -> onDownloadClick(item, v));
        // The crop button shows only for videos and is collapsed with GONE otherwise; its click
        // still goes to the listener.
        helper.getView(R.id.iv_crop).setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_crop).setOnClickListener(v -> onCropClick(item, v));
    }

    /**
     * 设置监听器
     */
    public void setListener(ActionListener listener) {
        // May be null; the download and crop handlers check for that before calling it.
        this.listener = listener;
    }

    public interface ActionListener {
        void onDownload(FileBean f);

        void onDelete(FileBean f);

        void onCrop(FileBean f);
    }

}
