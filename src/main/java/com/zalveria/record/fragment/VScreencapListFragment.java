/*
 * Shows a paged list of saved recordings or screenshots read from a local database, and lets the
 * user export, delete or edit each item. loadData pulls pageSize rows for the current pageIndex
 * from FileBeanHelper into VScreencapListAdapter. Pull-to-refresh and the adapter's load-more
 * listener both call it after a 1500 ms delay on the shared handler. Item actions arrive through
 * the adapter's ActionListener; export and edit first pass login and membership gates, and export
 * also passes a storage-permission check before handing the copy work to a background thread that
 * reports back through runOnUiThread. Bus events 3001 and 4006 reset paging and reload, and the ad
 * container is shown or hidden from free-mode and membership state.
 */
package com.zalveria.record.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.base.util.BitmapUtils;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.welsalia.permission.PermissionUtils;
import com.welsalia.topon.module.nativee.NativeAdHelper2;
import com.anythink.nativead.api.ATNativeAdView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.sdk.bean.HVEVisibleFormatBean;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.view.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalveria.record.R;
import com.zalveria.record.activity.LoginActivity;
import com.zalveria.record.adapter.VScreencapListAdapter;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.dialog.TwoBtnDialog;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.utils.StringEscapeUtils;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.VideoAlbumUtils;
import com.zalveria.record.utils.DialogHelper;
import com.zalveria.record.utils.FileCopyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xutils.common.util.LogUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VScreencapListFragment extends BaseFragment {
    private View emptyView;
    /**
     * Selects which rows findFileList returns and which empty-view text and image appear; 0 picks
     * the video text and any other value the screenshot text. The constructor sets it, and a 4006
     * event can change it to 2.
     */
    private int type = 0;
    private ATNativeAdView adContainer;
    private RecyclerView recyclerView;
    private VScreencapListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page to fetch, starting at 1. loadData increments it after every call, even when the
     * page comes back empty, and every reload path resets it to 1 first.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Limits the banner request in setUserVisibleHint, so a type 1 list asks for its ad only the
     * first time it becomes visible.
     */
    private boolean bannerShown = false;
    /**
     * Holds the most recent delete confirmation. Each onDelete replaces it, and the dialog's
     * callbacks dismiss whichever dialog is stored here.
     */
    private TwoBtnDialog deleteDialog;

    //定义权限列表
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * type is stored before any view exists, so initEmptyView and the first loadData already see
     * it.
     */
    public VScreencapListFragment(int type) {
        this.type = type;
    }

    /**
     * Checks the file on the main thread, so a missing file gets a toast without the loading
     * dialog. The dialog shown here is closed by the show callbacks that saveBitmapToAlbum posts
     * back. The album file name is the last segment of the stored path.
     */
    private void saveImage(FileBean fileBean) {
        File file = new File(fileBean.getPath());
        if (!file.exists()) {
            ToastKt.showToast(context, "图片文件已丢失或已被删除");
            return;
        }
        DialogHelper.showLoading(context, "保存中...");
        String fileName = StringEscapeUtils.getLastPathSegment(fileBean.getPath());
        new Thread(() -> saveBitmapToAlbum(fileBean, fileName)).start();
    }

    /**
     * Same shape as saveImage: the existence check and loading dialog run on the caller's thread,
     * the copy runs on a new thread, and the callback posted by saveVideoToAlbum closes the
     * dialog.
     */
    private void saveVideo(FileBean fileBean) {
        File file = new File(fileBean.getPath());
        if (file.exists()) {
            DialogHelper.showLoading(context, "保存中...");
            new Thread(() -> saveVideoToAlbum(fileBean)).start();
        } else {
            ToastKt.showToast(context, "视频文件已丢失或已被删除");
        }
    }


    /**
     * Builds at most one MediaData from the probed video properties and hands the list to
     * VideoClipsActivity in the select_result extra.
     */
    private void editVideo(FileBean fileBean) {
        //视频编辑
        ArrayList<MediaData> mediaDatas = new ArrayList<>();
        HVEVisibleFormatBean videoProperty = HVEUtil.getVideoProperty(fileBean.getPath());
        if (null != videoProperty) {
            MediaData mediaData = new MediaData();
            mediaData.setDuration(videoProperty.getDuration());
            mediaData.setWidth(videoProperty.getWidth());
            mediaData.setHeight(videoProperty.getHeight());
            mediaData.setType(1);
            mediaData.setPath(fileBean.getPath());
            mediaData.setAddTime(System.currentTimeMillis());
            mediaData.setDirName(AppConstants.getVideoSaveDir(context));
            mediaData.setUri(Uri.parse(fileBean.getPath()));
            mediaData.setWidth(videoProperty.getWidth());
            mediaData.setHeight(videoProperty.getHeight());
            mediaDatas.add(mediaData);
        }

        // Only items with state 2 pass their id to the application object as the video being
        // edited; every other state resets it to 0.
        if (fileBean.getState() == 2) {
            BaseApplication.getInstance().setEditVideoId(fileBean.getId());
        } else {
            BaseApplication.getInstance().setEditVideoId(0);
        }

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("select_result", mediaDatas);
        intent.setClass(context, VideoClipsActivity.class);
        intent.putExtra("clipsViewType", 1);
        intent.putExtra("extra_from_self_mode", true);
        startActivity(intent);
    }


    /**
     * Container visibility uses the same free-mode or membership test as onResume, but the ad
     * request itself depends only on the banner_ad_list switch.
     */
    private void loadBannerAd() {
        if (AdUtils.INSTANCE.isFreeMode() || AhzyLib.INSTANCE.isVip(requireActivity())) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
        }
        //banner
        NativeAdHelper2 nativeAdHelper2 = new NativeAdHelper2(requireActivity());
        if (AdUtils.INSTANCE.isAdSwitchOn("banner_ad_list")) {
            nativeAdHelper2.showAd("YOUR_PLACEMENT_ID", adContainer, null, null, null, null);
        }
    }

    private void initEmptyView() {
        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        // Any type other than 0, including the 2 set by a 4006 event, gets the screenshot text and
        // image.
        emptyText.setText(type == 0 ? "暂无内容，快去录制视频吧" : "暂无内容，快去截图吧");
        emptyImage.setImageResource(type == 0 ? R.mipmap.empty_video_bg : R.mipmap.empty_image_bg);
    }


    /**
     * Runs on the worker thread started by saveImage. The bitmap is written to the image save
     * directory under fileName, and a media-scan broadcast is sent for the returned Uri. The
     * result toast is posted to the UI thread, and a null Uri or any exception gives the failure
     * toast.
     */
    private void saveBitmapToAlbum(FileBean fileBean, String fileName) {
        try {
            // SIZE_ORIGINAL keeps the source size in both dimensions. The blocking get() is why
            // this method must not run on the main thread.
            Bitmap bitmap = Glide.with(context).asBitmap().load(fileBean.getPath())
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            if (bitmap != null) {
                Uri uri = BitmapUtils.INSTANCE.saveToAlbum(
                        bitmap,
                        context,
                        AppConstants.getImageSaveDir(context),
                        fileName
                );
                if (uri != null) {
                    //通知图库更新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    requireActivity().runOnUiThread(this::showSaveSuccess);
                } else {
                    requireActivity().runOnUiThread(this::showSaveFailed);
                }
            }

        } catch (Exception e) {
            requireActivity().runOnUiThread(this::showSaveFailed);
        }
    }

    private void showSaveSuccess() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context, "已成功保存至相册");
    }

    private void showSaveFailed() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context, "保存相册失败");
    }

    private void showAlbumSaved() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context, "已保存至相册");
    }

    private void showAlbumSaveFailed() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context, "保存相册失败");
    }

    private void showVideoSaveFailed() {
        DialogHelper.dismissDialog();
        ToastKt.showToast(context, "保存相册失败");
    }

    /**
     * Runs on the worker thread started by saveVideo. The file is first copied into a folder named
     * after the package under the public DCIM directory, with the current millisecond time plus
     * .mp4 as its name, so repeated exports get distinct names. VideoAlbumUtils is called with the
     * source path only after the copy succeeds. Each of the three outcomes posts its own
     * dismiss-and-toast callback.
     */
    private void saveVideoToAlbum(FileBean fileBean) {
        final String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + context.getPackageName();
        File destDir = new File(targetDir);
        // mkdirs also creates any missing parent folders. Its result is not checked, so a failure
        // here shows up later as a failed copy.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String targetFilePath = targetDir + File.separator + System.currentTimeMillis() + ".mp4";
        boolean copied = FileCopyUtils.copyFile(fileBean.getPath(), targetFilePath);
        if (copied) {
            boolean saved = VideoAlbumUtils.saveVideoToAlbum(context, fileBean.getPath());
            if (saved) {
                requireActivity().runOnUiThread(this::showAlbumSaved);
            } else {
                requireActivity().runOnUiThread(this::showAlbumSaveFailed);
            }
        } else {
            requireActivity().runOnUiThread(this::showVideoSaveFailed);
        }
    }


    /**
     * Resets to the first page, so loadData replaces the adapter contents instead of appending.
     * loadData reads the database synchronously, so the spinner and load-more state can be
     * finished as soon as it returns.
     */
    private void refreshData() {
        pageIndex = 1;
        loadData();
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Both
     * delayed loaders post to it.
     */
    Handler handler = new Handler();

    /**
     * The layout argument is not used; refreshData finishes the refreshLayout field instead. The
     * spinner stays up for the 1500 ms delay before the reload runs.
     */
    private void onRefreshDelayed(RefreshLayout refreshLayout) {
        //刷新
        handler.postDelayed(() -> {
            //刷新数据
            refreshData();
        }, 1500);
    }

    /**
     * Unlike refreshData it keeps pageIndex, so loadData fetches the next page and appends it.
     */
    private void loadMoreData() {
        loadData();
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
    }

    /**
     * Called from the adapter's load-more listener, with the same 1500 ms delay as refresh.
     */
    private void onLoadMoreDelayed() {
        //加载更多
        handler.postDelayed(() -> {
            loadMoreData();
        }, 1500);
    }

    /**
     * 获取本地的数据库中的数据
     * type:0视频 1照片
     */
    private void loadData() {
        //获取本地的数据库中的数据
        List<FileBean> list = FileBeanHelper.getInstance().findFileList(type, pageIndex, pageSize);
        LogUtil.e(new Gson().toJson(list));
        // Example with pageSize 10: the first call asks for page 1, setNewData replaces the list
        // and pageIndex becomes 2, and the next call appends page 2 with addData. An empty or null
        // page 1 clears the list and shows the empty view, while an empty later page goes to
        // updateLoadMoreState.
        if (null != list && list.size() > 0) {
            if (pageIndex == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(new ArrayList<>());//刷新没数据时候直接清空原数据
                adapter.setEmptyView(emptyView);
            } else {
                updateLoadMoreState(recyclerView, adapter);
            }
        }
        // Incremented even after an empty page, so a further load-more asks for the page after
        // that one.
        pageIndex++;
    }

    @Override
    protected void initData() {
        super.initData();
        // Depends on adapter and emptyView, which initView creates.
        loadData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Inflated without a parent so the adapter can attach it later as its empty view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_listview, null);
        initEmptyView();
        refreshLayout = view.findViewById(R.id.refreshlayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        adContainer = view.findViewById(R.id.adContainer);

        recyclerView.setHasFixedSize(true);
        // With no item animator, setNewData and addData redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        // Load-more on the refresh layout is off; paging is driven by the adapter's own load-more
        // listener, set at the end of this method.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is created once per fragment instance and reused if the view is built again.
        if (null == adapter) {
            adapter = new VScreencapListAdapter(getActivity(), getChildFragmentManager());
        }
        recyclerView.setAdapter(adapter);
        adapter.setListener(new VScreencapListAdapter.ActionListener() {
            @Override
            public void onDownload(FileBean fileBean) {
                //下载
                if (!AdUtils.INSTANCE.isFreeMode() && AhzyLib.INSTANCE.getUserInfo(context) == null) {
                    LoginActivity.Companion.startLogin(context, AppConstants.getLoginChannels());
                    return;
                }
                //判断是否是会员，不是会员跳转会员页面
                if (!AdUtils.INSTANCE.isFreeMode() && AdUtils.INSTANCE.isVipRequired() && !AhzyLib.INSTANCE.isVip(context)) {
                    ToastKt.showToast(context, "充值会员即可导出哦");
                    VipFragment.Navigator.start(context);
                    return;
                }
                // With storage permission already held, the save starts at once. Otherwise the
                // request runs, and its success callback repeats the same routing. Items of type 1
                // go to saveVideo and all others to saveImage.
                if (PermissionsUtil.hasPermission(context, PERMISSIONS)) {
                    if (fileBean.getType() == 1) {
                        saveVideo(fileBean);
                    } else {
                        saveImage(fileBean);
                    }
                } else {
                    PermissionUtils.PermissionRequester.requestPermissions(
                            VScreencapListFragment.this,
                            Arrays.asList(PERMISSIONS),
                            "保存当前图片，需要访问您的存储空间权限",
                            "拒绝权限后，如需使用需要再次申请",
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    ToastKt.showToast(context, "操作失败，请重新尝试~");
                                    return null;
                                }
                            },
                            null,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    //请求成功处理
                                    if (fileBean.getType() == 1) {
                                        saveVideo(fileBean);
                                    } else {
                                        saveImage(fileBean);
                                    }
                                    return null;
                                }
                            });

                }
            }

            @Override
            public void onDelete(FileBean fileBean) {
                //删除
                deleteDialog = TwoBtnDialog.newInstance("删除确认", "确定删除" + fileBean.getName() + "吗？");
                deleteDialog.setWidthMarginDp(25).setCancelableFlag(false).showDialog(getChildFragmentManager());
                deleteDialog.setListener(new TwoBtnDialog.TwoBtnListener() {

                    @Override
                    public void onConfirm() {
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                        // Only the database row is deleted here; this callback does not reload the
                        // list on screen.
                        FileBeanHelper.getInstance().deleteFileBean(fileBean);
                        ToastUtils.showShort("删除成功~");
                    }

                    @Override
                    public void cancel() {
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onCrop(FileBean fileBean) {
                //裁剪
                if (!AdUtils.INSTANCE.isFreeMode() && AhzyLib.INSTANCE.getUserInfo(context) == null) {
                    LoginActivity.Companion.startLogin(context, AppConstants.getLoginChannels());
                    return;
                }
                //判断是否是会员，不是会员跳转会员页面
                if (!AdUtils.INSTANCE.isFreeMode() && AdUtils.INSTANCE.isVipRequired() && !AhzyLib.INSTANCE.isVip(context)) {
                    ToastKt.showToast(context, "充值会员即可剪辑哦");
                    VipFragment.Navigator.start(context);
                    return;
                }

                // The file is checked before the editor opens because editVideo probes the path
                // and passes it on without checking it.
                File file = new File(fileBean.getPath());
                if (file.exists()) {
                    //视频编辑
                    editVideo(fileBean);
                } else {
                    ToastKt.showToast(context, "系统发生错误，视频文件不存在");
                }
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(layout -> onRefreshDelayed(layout));
        adapter.setOnLoadMoreListener(() -> onLoadMoreDelayed(), recyclerView);
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_screencap_listview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a change in free mode or membership takes effect when
        // the fragment comes back. Only type 0 lists request the banner here, while type 1 lists
        // do so in setUserVisibleHint.
        if (AdUtils.INSTANCE.isFreeMode() || AhzyLib.INSTANCE.isVip(requireActivity())) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            loadBannerAd();
        }
    }

    //接受到EventBus事件
    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // Event 3001 reloads from page 1 with the current type.
        if (event.getType() == 3001) {
            pageIndex = 1;
            loadData();//刷新数据
        }
        //初始化当前点击的位置 是视频类型还是照片
        if (event.getType() == 4006) {
            // The event data is cast to int, so it must hold an Integer. Only the value 2 is acted
            // on, and this local shadows the field until this.type is assigned.
            int type = (int) event.getData();
            if (type == 2) {
                this.type = type;
                pageIndex = 1;
                loadData();//刷新数据
            }
        }
    }

    /**
     * fragment是ViewPager+fragment中起到作用的方法，返回fragment的显示状态
     *
     * @param isVisibleToUser true:用户能看见当前Fragment false:不可见
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The banner is requested only for type 1 lists and only on the first visible call; later
        // calls just pass through to super.
        if (isVisibleToUser && type == 1 && !bannerShown) {
            //只有第一次需加载
            bannerShown = true;
            loadBannerAd();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
