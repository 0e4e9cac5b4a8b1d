// Stand-in for the Huawei HMS video editor UI module's ui.mediaeditor.VideoClipsActivity (a host program, not
// rebuilt here). It opens with the clips of the "select_result" extra and lists them; "保存" hands the first
// clip back as the edited file: a copy in the clip's folder, posted as event 3 with a FileEditBean that
// carries BaseApplication's edit id, so the app's own handler stores it, then asks the app to show the
// edited videos (event 4006 with 2). No editing is done.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.videoeditor.ui.common.FileEditBean;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.view.BaseApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class VideoClipsActivity extends Activity {
    private ArrayList<MediaData> clips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clips = getIntent().getParcelableArrayListExtra("select_result");
        if (clips == null) {
            clips = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.BLACK);
        root.setPadding(32, 32, 32, 32);
        for (MediaData clip : clips) {
            TextView name = new TextView(this);
            name.setTextColor(Color.WHITE);
            name.setText(new File(clip.getPath()).getName());
            root.addView(name);
        }
        Button save = new Button(this);
        save.setText("保存");
        save.setEnabled(!clips.isEmpty());
        save.setOnClickListener(v -> save());
        root.addView(save);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back);
        setContentView(root);
    }

    private void save() {
        MediaData clip = clips.get(0);
        File source = new File(clip.getPath());
        String dir = clip.getDirName() != null ? clip.getDirName() : source.getParent();
        String name = "edit_" + System.currentTimeMillis();
        File edited = new File(dir, name + ".mp4");
        try {
            Files.copy(source.toPath(), edited.toPath());
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        EventBusUtils.sendEvent(new BaseEvent<>(3,
                new FileEditBean(BaseApplication.getInstance().getEditVideoId(), name, edited.getAbsolutePath())));
        EventBusUtils.sendEvent(new BaseEvent<>(4006, 2));
        finish();
    }
}
