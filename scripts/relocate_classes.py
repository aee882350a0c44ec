#!/usr/bin/env python3
"""Rewrites class names inside a jar's class files, in place (what Jetifier and a shading plugin do):
  relocate_classes.py unshade JAR  - kotlin-maven-plugin runs the unshaded Kotlin compiler, but the served
      kotlin-parcelize-compiler is built for the shaded one: org.jetbrains.kotlin.com.intellij -> com.intellij
  relocate_classes.py jetify JAR   - SmartRefreshLayout's and arouter-api's jars still name the old support library: each
      support class it uses -> its AndroidX class."""
import struct, sys, zipfile

UNSHADE = [("org/jetbrains/kotlin/com/intellij/", "com/intellij/")]
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
]

def rename(text, pairs):
    for old, new in pairs:
        text = text.replace(old.encode(), new.encode()).replace(old.replace("/", ".").encode(), new.replace("/", ".").encode())
    return text

def fix_class(data, pairs):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = rename(data[i + 3:i + 3 + length], pairs)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

pairs = {"unshade": UNSHADE, "jetify": JETIFY}[sys.argv[1]]
path = sys.argv[2]
with zipfile.ZipFile(path) as src:
    entries = [(info, src.read(info)) for info in src.infolist()]
with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as dst:
    for info, data in entries:
        dst.writestr(info, fix_class(data, pairs) if info.filename.endswith(".class") else rename(data, pairs))
