#!/usr/bin/env python3
"""Points the class files under the given folders from the old support library at AndroidX, as Gradle's
jetifier does for an app that sets android.enableJetifier: the names in each class's constant pool are
rewritten, the rest of the class file is kept byte for byte. Used for SmartRefreshLayout's kernel, whose
published AAR is built against the support library."""
import os, re, struct, sys

MAP = {
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}
NAME = re.compile(rb"android/support/[A-Za-z0-9_/]+")


def new_name(match):
    old = match.group(0).decode()
    if old in MAP:
        return MAP[old].encode()
    if old.startswith("android/support/annotation/"):
        return ("androidx/annotation/" + old[len("android/support/annotation/"):]).encode()
    if old.startswith("android/support/v4/view/"):
        return ("androidx/core/view/" + old[len("android/support/v4/view/"):]).encode()
    raise SystemExit("jetify: no AndroidX name for " + old)


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = NAME.sub(new_name, data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for name in files:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    data = f.read()
                if b"android/support/" in data:
                    with open(path, "wb") as f:
                        f.write(jetify(data))
