#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Copies src/main/java and stubs, less the files named in keep-out.txt, to target/src-included
   and target/stubs-included.
2. Unpacks each AAR on the class path: its classes.jar (and libs/*.jar) into target/classes
   (target/test-classes for test-only AARs), its res/ into a copy rewritten for aapt 1 and API 29.
3. Links src/main/AndroidManifest.xml and src/main/res with the AARs' res through Debian's aapt
   into R.java for the app and every AAR package, and a resource package for Robolectric.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.

Usage: prepare.py BASEDIR TARGETDIR COMPILE_CLASSPATH TEST_CLASSPATH
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.quanoria.android.apps.gps.altitude.elevation"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The app's own library packages whose R the code imports.
OWN_LIBRARY_PACKAGES = ["com.quanoria.android.apps.tutorial.lib.android"]
# Attributes of the android namespace that API 29's framework-res does not define.
MISSING_ANDROID_ATTRS = ("lStar",)


def copy_sources(base, target):
    """Copies each source folder, less the files that keep-out.txt names, into target."""
    keep_out = set()
    with open(os.path.join(base, "keep-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                keep_out.add(line)
    for folder, name in (("src/main/java", "src-included"), ("stubs", "stubs-included")):
        copy_tree(base, folder, os.path.join(target, name), keep_out)
    print(f"prepare: {len(keep_out)} source files kept out of the build")


def copy_tree(base, folder, out, keep_out):
    src = os.path.join(base, folder)
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if os.path.join(folder, rel) not in keep_out:
                wanted.add(rel)
    # Only changed files are rewritten, so the compilers see stable time stamps.
    for root, _, files in os.walk(out):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), out)
            if rel not in wanted:
                os.remove(os.path.join(root, name))
    os.makedirs(out, exist_ok=True)
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(out, rel)
        with open(s, "rb") as f:
            data = f.read()
        if os.path.exists(d):
            with open(d, "rb") as f:
                if f.read() == data:
                    continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        with open(d, "wb") as f:
            f.write(data)


def unpack_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for info in z.infolist():
            name = info.filename
            # Kotlin finds top-level functions through the .kotlin_module files.
            if info.is_dir() or not (name.endswith(".class") or name.endswith(".kotlin_module")):
                continue
            if name.startswith("META-INF/") and name.endswith(".class"):
                continue
            path = os.path.join(dest, info.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(info) as src, open(path, "wb") as out:
                shutil.copyfileobj(src, out)


def unpack_aar(aar, work, classes_dir):
    key = os.path.basename(aar)[:-4]
    dest = os.path.join(work, key)
    marker = os.path.join(classes_dir, ".aar-" + key)
    if not os.path.exists(os.path.join(dest, ".done")):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        with zipfile.ZipFile(aar) as z:
            for info in z.infolist():
                n = info.filename
                if n == "AndroidManifest.xml" or n.startswith("res/") or n == "classes.jar" \
                        or (n.startswith("libs/") and n.endswith(".jar")):
                    z.extract(info, dest)
        rewrite_res(os.path.join(dest, "res"), os.path.join(dest, "res-aapt"))
        open(os.path.join(dest, ".done"), "w").close()
    if not os.path.exists(marker):
        os.makedirs(classes_dir, exist_ok=True)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))]
        for jar in jars:
            if os.path.exists(jar):
                unpack_classes(jar, classes_dir)
        open(marker, "w").close()
    package = None
    manifest = os.path.join(dest, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        package = m.group(1) if m else None
    res = os.path.join(dest, "res-aapt")
    has_res = os.path.isdir(res) and any(os.scandir(res))
    return package, (res if has_res else None)


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dest):
    """Rewrites an AAR's res so that aapt 1 links it against API 29."""
    if not os.path.isdir(src):
        return
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    declared_missing = set()
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, name)
            d = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            for attr in MISSING_ANDROID_ATTRS:
                if f'<attr name="android:{attr}"' in text:
                    text = text.replace(f'<attr name="android:{attr}"/>', f'<attr name="android_{attr}"/>')
                    if attr not in declared_missing:
                        declared_missing.add(attr)
                        text = text.replace("<resources>", f'<resources>\n    <attr name="android_{attr}" format="float"/>', 1)
                text = re.sub(rf'\s*android:{attr}="[^"]*"', "", text)
                text = re.sub(rf'\s*<item name="android:{attr}">[^<]*</item>', "", text)
            with open(d, "w", encoding="utf-8") as f:
                f.write(text)


def tree_stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        # A file (the manifest) is walked as its own directory with itself alone in it.
        walk = os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]
        for root, dirs, files in walk:
            dirs.sort()
            for name in sorted(files):
                full = os.path.join(root, name)
                h.update(full.encode())
                h.update(str(os.path.getmtime(full)).encode())
    return h.hexdigest()


def link_resources(base, target, libs):
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(base, "src", "main", "res")
    r_dir = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    stamp_file = os.path.join(target, "resources.stamp")
    stamp = tree_stamp([manifest, app_res] + [r for _, r in libs]) + str(len(libs))
    if os.path.exists(apk) and os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return apk
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    packages = sorted({p for p, _ in libs if p and p != APP_PACKAGE} | set(OWN_LIBRARY_PACKAGES))
    cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", manifest, "-S", app_res]
    for _, res in libs:
        cmd += ["-S", res]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages),
            "-I", FRAMEWORK, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    with open(stamp_file, "w") as f:
        f.write(stamp)
    return apk


def main():
    base, target, compile_cp, test_cp = sys.argv[1:5]
    copy_sources(base, target)
    compile_aars = [p for p in compile_cp.split(os.pathsep) if p.endswith(".aar")]
    test_aars = [p for p in test_cp.split(os.pathsep) if p.endswith(".aar")]
    work = os.path.join(target, "aars")
    libs = []
    for aar in compile_aars:
        package, res = unpack_aar(aar, work, os.path.join(target, "classes"))
        if res:
            libs.append((package, res))
    for aar in test_aars:
        unpack_aar(aar, work, os.path.join(target, "test-classes"))
    apk = link_resources(base, target, libs)
    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={os.path.abspath(apk)}\n")
        f.write(f"android_merged_manifest={os.path.join(os.path.abspath(base), 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
