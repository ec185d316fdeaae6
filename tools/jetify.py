#!/usr/bin/env python3
"""Jetify ARouter, as the Android Gradle plugin's Jetifier does for AndroidX apps.

arouter-compiler 1.5.2 accepts @Route on a fragment only when it is an android.app.Fragment or an
android.support.v4.app.Fragment, and arouter-api hands arguments to those two; the app's fragments
are AndroidX ones.  This rewrites the support class name in their constant pools to
androidx.fragment.app.Fragment, and the support ActivityCompat that arouter-api starts activities with
to androidx.core.app.ActivityCompat: the compiler is installed into the local Maven repository as
com.alibaba:arouter-compiler:1.5.2-androidx, the API is rewritten inside .android/android-libs.jar
(run by prepare.sh, after android_deps.py).
"""
import io, os, struct, zipfile
from android_deps import OUT, REPO, mvn_fetch, path

G, A, V = "com.alibaba", "arouter-compiler", "1.5.2"
NEW_V = V + "-androidx"
NAMES = {b"android.support.v4.app.Fragment": b"androidx.fragment.app.Fragment",
         b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
         b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat"}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    """The class file with each UTF-8 constant that names the support Fragment renamed."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + size]
            for old, new in NAMES.items():
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + size
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def jetify(jar):
    """The jar's bytes with its classes rewritten."""
    buf = io.BytesIO()
    with zipfile.ZipFile(jar) as src, zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            data = src.read(item)
            if item.filename.endswith(".class") and any(old in data for old in NAMES):
                data = rewrite(data)
            dst.writestr(item, data)
    return buf.getvalue()


def main():
    if not os.path.exists(path(G, A, V, "jar")):
        mvn_fetch([(G, A, V, "jar"), (G, A, V, "pom")])
    os.makedirs(os.path.dirname(path(G, A, NEW_V, "jar")), exist_ok=True)
    with open(path(G, A, NEW_V, "jar"), "wb") as f:
        f.write(jetify(path(G, A, V, "jar")))
    libs = os.path.join(OUT, "android-libs.jar")
    with open(libs + ".tmp", "wb") as f:
        f.write(jetify(libs))
    os.replace(libs + ".tmp", libs)
    pom = open(path(G, A, V, "pom")).read().replace(f"<version>{V}</version>", f"<version>{NEW_V}</version>", 1)
    with open(path(G, A, NEW_V, "pom"), "w") as f:
        f.write(pom)
    print("jetify:", path(G, A, NEW_V, "jar"), "and", libs)


if __name__ == "__main__":
    main()
