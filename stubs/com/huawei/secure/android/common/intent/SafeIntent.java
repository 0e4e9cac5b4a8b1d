// Stand-in for com.huawei.secure.android.common.intent.SafeIntent of Huawei's security-intent library,
// which is not served here: an Intent copy whose extra reads return null instead of throwing when the
// extras can't be unparcelled.
package com.huawei.secure.android.common.intent;

import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(String name) {
        try {
            return super.getParcelableArrayListExtra(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
