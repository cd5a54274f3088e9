#!/usr/bin/env python3
"""Readies the Android build before compiling: unzips the AARs Maven copied (classes into the class path,
res for aapt, with the fixes Debian's aapt v1 needs),
runs aapt for R and the resource package, and writes Robolectric's test_config.properties.

Usage: prepare.py BUILD_DIR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen and a.group(0).endswith("/>"):
                return ""
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', "", a.group(0)) if name.startswith("android:") else a.group(0)

        return re.sub(r"<attr\b[^>]*>", attr, m.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def unpack_aars(build):
    classes = os.path.join(build, "classes")
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(build, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(build, "aar", name)
        stamp = os.path.join(out, ".done2")
        test_only = name.startswith("monitor-")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
                with open(values, encoding="utf-8") as f:
                    text = f.read()
                fixed = fix_values(text)
                if fixed != text:
                    with open(values, "w", encoding="utf-8") as f:
                        f.write(fixed)
            jar = os.path.join(out, "classes.jar")
            target = os.path.join(build, "test-classes" if test_only else "classes")
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(target, [n for n in z.namelist()
                                          if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            open(stamp, "w").close()
        if test_only:
            continue
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    os.makedirs(classes, exist_ok=True)
    return packages, res_dirs


def newest(paths):
    t = 0
    for p in paths:
        for dirpath, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(dirpath, f)))
    return t


def run_aapt(build, packages, res_dirs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    apk = os.path.join(build, "resources.ap_")
    r_dir = os.path.join(build, "generated-sources", "r")
    if os.path.exists(apk) and os.path.getmtime(apk) > max(newest([res]), os.path.getmtime(manifest)):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", r_dir, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


def main():
    build = os.path.abspath(sys.argv[1])
    packages, res_dirs = unpack_aars(build)
    run_aapt(build, packages, res_dirs)
    config = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.miterio.party\n"
                % (os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.join(build, "resources.ap_")))


if __name__ == "__main__":
    main()
