// Stand-in for BGStart's BgStart (org.zhx.common:bgStart, not served), which opens an app screen
// even while the app is in the background. In the foreground it starts the activity as asked; in
// the background it starts it in the app's task from the Application (the host here puts no
// limit on background starts, so no overlay or notification route is needed).
package org.zhx.common.bgstart.library.impl;

import android.content.Context;
import android.content.Intent;

import org.zhx.common.bgstart.library.BgManager;

public class BgStart {
    private static final BgStart INSTANCE = new BgStart();

    public static BgStart getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Intent intent, String className) {
        if (context == null || intent == null || className == null || className.isEmpty()) {
            return;
        }
        BgManager manager = BgManager.getInstance();
        if (manager.isAppBackground() && manager.getApp() != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            manager.getApp().startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }
}
