/*
 * Shows a full-screen overlay that holds a drawing board, a toolbar of draw modes and actions, and
 * a panel for choosing paint color and stroke size. The panel edits pending values (currentColor,
 * colorIndex, paintSize) that reach the board only on confirm, and are stored under COLOR_FLAG and
 * PAINT_SIZE_FLAG in MySharedPreferencesMgr. Closing the panel reloads those stored values
 * instead. The screenshot action passes through a storage permission check and MediaProjection
 * consent before ScreenRecordController takes the picture. show and hide add and remove the view
 * through WindowManager and report the state to FloatWindowManager.
 */
package com.zalveria.record.view;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welsalia.permission.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.king.drawboard.view.DrawBoardView;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.adapter.ColorAdapter;
import com.zalveria.record.data.bean.PaintColor;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.RecordConfig;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.widget.RadioGridGroup;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xutils.common.util.LogUtil;

public class DrawMenuWindow {

    private WindowManager windowManager;
    private Activity activity;
    private View menuView;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout rootLayout;
    //编辑
    private RecyclerView colorList;
    private FrameLayout paintSetLayout;
    private ImageView closeSetImage;
    private Button confirmButton;
    private SeekBar sizeSeekBar;
    private TextView sizeText;
    //绘图选项
    private RadioGridGroup drawGroup;
    private RadioButton screenshotButton;
    private RadioButton backButton;
    private RadioButton colorButton;
    private RadioButton closeButton;
    private DrawBoardView drawBoard;

    private ColorAdapter colorAdapter;
    private ArrayList<PaintColor> paintColors = new ArrayList<>();
    /**
     * Pending paint settings, edited by the color list and seek bar. restoreSettings overwrites
     * these defaults during construction.
     */
    private String currentColor = "#FF000000";
    private int colorIndex = 0;
    private int paintSize = 1;
    static final String[] recordPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    private final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Created on the constructing thread with no explicit Looper, so the delayed removal in hide
     * runs on that thread's looper.
     */
    Handler handler = new Handler();
    private MediaProjectionManager projectionManager = null;
    private Intent projectionIntent = null;
    /**
     * Local copies of the consent result that MyApplication.appData holds, refreshed each time
     * startCapture finds a stored manager.
     */
    private int projectionResultCode = Activity.RESULT_CANCELED;

    public DrawMenuWindow(@NonNull Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // initColors must run before initView, because restoreSettings and initColorList index
        // into paintColors.
        initColors();
        initView();
    }

    /**
     * The first call stores a new MediaProjectionManager in MyApplication and asks the user for
     * capture consent with REQUEST_CODE_SCREENSHOT. It then hides this menu and shows the normal
     * floating window instead of taking a screenshot.
     */
    private void startCapture() {
        if (MyApplication.appData.getProjectionManager() == null) {
            projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            MyApplication.appData.setProjectionManager(projectionManager);
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), AppConstants.REQUEST_CODE_SCREENSHOT);
            hide();
            FloatWindowManager.getInstance().showNormal(activity);
        } else {
            projectionIntent = MyApplication.appData.getProjectionIntent();
            projectionResultCode = MyApplication.appData.getProjectionResultCode();
            // The controller is bound to this activity and given the RecordConfig encoder size
            // before its status is checked or a screenshot is taken.
            ScreenRecordController controller = ScreenRecordController.getInstance();
            controller.bind(activity);
            controller.configureEncoder(RecordConfig.getVideoWidth(), RecordConfig.getVideoHeight(), RecordConfig.getVideoDpi());
            // A stored result with a null Intent or RESULT_CANCELED is treated as having no consent,
            // so the consent screen is requested again. If starting it throws, a toast is shown.
            if (projectionIntent == null || projectionResultCode == Activity.RESULT_CANCELED) {
                try {
                    activity.startActivityForResult(MyApplication.appData.getProjectionManager().createScreenCaptureIntent(), AppConstants.REQUEST_CODE_SCREENSHOT);
                    // Reached only if starting the consent activity did not throw, so on failure
                    // the menu stays visible under the toast.
                    hide();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "当前系统不支持截屏功能", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A screenshot is taken only when getStatus returns 0; any other status leaves the
                // menu open and shows a toast.
                if (controller.getStatus() == 0) {
                    controller.takeScreenshot();
                    hide();
                } else {
                    ToastUtils.showShort("录屏时不能截屏，否则可能会导致视频出错~");
                }
            }
        }
    }

    /**
     * Seven entries, none selected yet. A list position is what COLOR_FLAG stores, so a stored
     * index outside 0 to 6 would make paintColors.get throw.
     */
    private void initColors() {
        paintColors.add(new PaintColor("#FF000000" , false));
        paintColors.add(new PaintColor("#FFFFFFFF" , false));
        paintColors.add(new PaintColor("#FFFE504F" , false));
        paintColors.add(new PaintColor("#FFFEE74F" , false));
        paintColors.add(new PaintColor("#FF4F72FE" , false));
        paintColors.add(new PaintColor("#FF8A4FFE" , false));
        paintColors.add(new PaintColor("#FFFE4F95" , false));
    }

    private void initColorList() {
        int restoreColor = MySharedPreferencesMgr.getInt("COLOR_FLAG", 0);
        // Marks the saved color so the list opens with it highlighted. With nothing saved the
        // index defaults to 0.
        paintColors.get(restoreColor).setSelectFlag(true);
        colorAdapter = new ColorAdapter(paintColors);
        colorAdapter.setOnItemClickListener(new ColorAdapter.OnColorClickListener() {
            @Override
            public void onItemClick(@NonNull View view, @NonNull PaintColor bean, int position) {
                LogUtil.e("color click ====================== "+position);
                // Selecting the tapped entry and clearing all others keeps exactly one entry
                // flagged. Only the pending color and index change here; the board keeps its color
                // until confirm.
                bean.setSelectFlag(true);
                currentColor = bean.getColor();
                colorIndex = position;

                for (int i=0;i<paintColors.size();i++) {
                    if(i != position) {
                        paintColors.get(i).setSelectFlag(false);
                    }
                }
                colorAdapter.notifyDataSetChanged();
            }
        });
        colorList.setAdapter(colorAdapter);
    }

    private void restoreSettings() {
        //恢复颜色
        int restoreColor = MySharedPreferencesMgr.getInt("COLOR_FLAG", 0);
        this.currentColor = paintColors.get(restoreColor).getColor();
        this.colorIndex = restoreColor;
        drawBoard.setPaintColor(Color.parseColor(this.currentColor));
        //恢复尺寸
        int restoreSize = MySharedPreferencesMgr.getInt("PAINT_SIZE_FLAG", 5);
        this.paintSize = restoreSize;
        drawBoard.setLineStrokeWidth(this.paintSize);
        // The seek bar listener is not bound yet, and its handler ignores non-user changes anyway,
        // so this does not touch paintSize.
        sizeSeekBar.setProgress(restoreSize);
        sizeText.setText(String.valueOf(restoreSize));
    }

    @SuppressLint("NonConstantResourceId")
    private void bindClickListeners() {
        // All six controls go through ClickThrottle to the single onMenuClick switch, which tells
        // them apart by view id.
        ClickThrottle.setThrottledClickListeners(
                view -> onMenuClick(view),
                screenshotButton,
                backButton,
                colorButton,
                closeButton,
                closeSetImage,
                confirmButton
        );
    }

    private void initView() {
        // Inflated with no parent, so the window size comes from layoutParams set below rather
        // than from the layout root's attributes.
        menuView = LayoutInflater.from(activity).inflate(R.layout.view_window_draw_menu_layout, null);
        rootLayout = menuView.findViewById(R.id.root_layout);
        drawGroup = menuView.findViewById(R.id.rg_draw);
        screenshotButton = menuView.findViewById(R.id.rb_screenshot);
        backButton = menuView.findViewById(R.id.rb_back);
        colorButton = menuView.findViewById(R.id.rb_color);
        closeButton = menuView.findViewById(R.id.rb_close);
        drawBoard = menuView.findViewById(R.id.drawBoardView);
        colorList = menuView.findViewById(R.id.rv_color);
        paintSetLayout = menuView.findViewById(R.id.fl_paint_set);
        closeSetImage = menuView.findViewById(R.id.iv_close_set);
        confirmButton = menuView.findViewById(R.id.btn_confirm_set);
        sizeSeekBar = menuView.findViewById(R.id.sb_paint_size);
        sizeText = menuView.findViewById(R.id.tv_paint_size);

        //初始化
        restoreSettings();
        bindDrawModes();
        initColorList();
        bindSeekBar();
        //操作窗口
        layoutParams = new WindowManager.LayoutParams();
        // Build.VERSION_CODES.O 8.0之后系统禁止使用 WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.CENTER;
        // FLAG_NOT_FOCUSABLE keeps key input going to other windows while this overlay is shown.
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        bindClickListeners();
    }


    private void bindSeekBar() {
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change the pending size; programmatic setProgress calls
                // from restoreSettings and resetState are ignored.
                if(fromUser) {
                    if(progress != 0) {
                        paintSize = progress;
                    }else {
                        // A progress of 0 is raised to 1, so the pending size is never below 1.
                        // Dragging to 0 shows "1" in the label while the bar itself still sits at
                        // 0.
                        paintSize = 1;
                    }
                    sizeText.setText(String.valueOf(paintSize));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void bindDrawModes() {
        drawGroup.setOnCheckedChangeListener(new RadioGridGroup.CheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGridGroup group, int checkedId) {
                // Each radio id maps to a fixed mode number for DrawBoardView. Ids not listed
                // leave the current mode unchanged.
                switch (checkedId) {
                    case R.id.rb_arrow:
                        drawBoard.setDrawMode(3);
                        // Only the arrow option sets the line-arrow flag; none of the other cases
                        // change it.
                        drawBoard.setDrawLineArrow(true);
                        break;
                    case R.id.rb_rect:
                        drawBoard.setDrawMode(4);
                        break;
                    case R.id.rb_circle:
                        drawBoard.setDrawMode(6);
                        break;
                    case R.id.rb_eraser:
                        drawBoard.setDrawMode(9);
                        break;
                    case R.id.rb_paint:
                        drawBoard.setDrawMode(1);
                        break;
                    case R.id.rb_mosaic:
                        drawBoard.setDrawMode(10);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void onMenuClick(View view) {
        switch (view.getId()) {
            case R.id.rb_screenshot:
                requestScreenshot();
                break;
            case R.id.rb_back:
                drawBoard.undo();
                break;
            case R.id.rb_color:
                // Opens the panel without resetting it. The pending values are whatever the last
                // confirm or resetState left.
                paintSetLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_close:
                // The drawing is cleared before the menu fades out, so reopening starts with an
                // empty board.
                drawBoard.clear();
                hide();
                break;
            case R.id.iv_close_set:
                paintSetLayout.setVisibility(View.GONE);
                // Closing the panel without confirming discards the edits by reloading the stored
                // color and size.
                resetState();
                break;
            case R.id.btn_confirm_set:
                // Confirm is the only place pending values reach the board. They are then
                // persisted as the color's list index and the stroke size.
                drawBoard.setPaintColor(Color.parseColor(this.currentColor));
                drawBoard.setLineStrokeWidth(paintSize);

                MySharedPreferencesMgr.setInt("COLOR_FLAG" , colorIndex);
                MySharedPreferencesMgr.setInt("PAINT_SIZE_FLAG", paintSize);
                paintSetLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void removeMenu() {
        // WindowManager.removeView expects menuView to be attached, so this relies on a matching
        // show before each hide.
        windowManager.removeView(menuView);
        FloatWindowManager.getInstance().setDrawMenuShowing(false);
    }


    private void requestScreenshot() {
        LogUtil.e("====requestCaptureScreen====");
        // The storage check here covers screenshots only; audio is not requested for this path.
        if(PermissionsUtil.hasPermission(activity, storagePermissions)) {
            startCapture();
        } else {
            PermissionUtils.PermissionRequester.requestPermissions(
                    (FragmentActivity) activity,
                    Arrays.asList(storagePermissions),
                    "保存截屏图片，需要访问您的存储空间权限",
                    "拒绝权限后，如需使用需要再次申请",
                    () -> null,
                    null,
                    () -> {
                        startCapture();
                        return null;
                    }
            );
        }
    }

    private void resetState() {
        // Every flag is cleared first, so only the stored index ends up selected even after the
        // user picked another color.
        for(PaintColor bean : paintColors) {
            bean.setSelectFlag(false);
        }
        int restoreColor = MySharedPreferencesMgr.getInt("COLOR_FLAG", 0);
        this.currentColor = paintColors.get(restoreColor).getColor();
        this.colorIndex = restoreColor;
        paintColors.get(restoreColor).setSelectFlag(true);
        // The board is not touched here, since pending values never reached it without confirm.
        colorAdapter.notifyDataSetChanged();

        int restoreSize = MySharedPreferencesMgr.getInt("PAINT_SIZE_FLAG", 5);
        this.paintSize = restoreSize;
        sizeSeekBar.setProgress(restoreSize);
        sizeText.setText(String.valueOf(restoreSize));
    }

    public void hide() {
        if (windowManager != null) {

            AnimatorSet animatorSet = new AnimatorSet();
            // Fades and shrinks the view to zero size using the default animator duration.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(menuView, "alpha", 1.0f, 0.0f, 0.0f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(menuView, "scaleX", 1.0f, 0.3f, 0.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(menuView, "scaleY", 1.0f, 0.3f, 0.0f);
            animatorSet.playTogether(alpha, scaleX, scaleY);
            animatorSet.start();
            // Removal is posted 180 ms after the animation starts rather than tied to its end.
            // Each call posts one removal, matching one earlier show.
            handler.postDelayed(() -> removeMenu() , 180);
        }
    }

    public void show() {
        if (windowManager != null) {
            LogUtil.e("Visible："+menuView.getVisibility());
            AnimatorSet animatorSet = new AnimatorSet();
            // Opacity rises to full and then holds, while the scale overshoots to 1.05, dips to
            // 0.9 and settles at 1.0 for a bounce.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(menuView, "alpha", 0.0f, 1.0f, 1.f ,1.f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(menuView, "scaleX", 0.3f, 1.05f, 0.9f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(menuView, "scaleY", 0.3f, 1.05f, 0.9f, 1.0f);
            animatorSet.playTogether(alpha, scaleX, scaleY);
            animatorSet.start();

            // Adding the same view again while it is still attached throws, so calls to show and
            // hide must alternate.
            windowManager.addView(menuView, layoutParams);
            FloatWindowManager.getInstance().setDrawMenuShowing(true);
        }
    }

}
