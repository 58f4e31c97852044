#!/usr/bin/env python3
"""Android steps that Maven lacks, run in generate-sources (see README):
unpack the AARs onto the class path, copy the sources that are in the build
(src/main/java less excluded-sources.txt, plus stubs/) to target/src, and run
Debian's aapt over src/main/res and the AARs' res into the R classes and
target/resources.ap_."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the code imports besides the manifest's own.
APP_R_PACKAGES = [
    "com.b.w.mobile.ui.core", "com.b.w.mobile.ui.qa", "com.b.w.mob.ui.home", "com.b.w.mob.ui.brivelin",
    "com.b.w.mobile.ui.crossword", "com.b.w.mob.ui.chargestation", "com.flingxl.sjwskf",
    "com.b.w.mobile.ui.recall", "com.b.w.mob.ui.musictimer", "com.b.w.mobile.ui.gchat",
    "com.b.w.mobile.ui.flop", "com.b.w.mob.ui.chargebeep", "ad", "com.b.w.mobile.assetsfog.decode",
    "com.b.w.mob.ui.wod",
]


def unpack_aars():
    res_dirs, packages, aar_files = [], [], set()
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    names = [n for n in z.namelist() if not os.path.exists(os.path.join(classes, n))]
                    z.extractall(classes, names)
                    aar_files.update(os.path.normpath(n) for n in z.namelist())
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
    # classes of earlier builds must not stand in for sources that are now left out
    for dirpath, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(dirpath, f)
            if f.endswith(".class") and os.path.relpath(path, classes) not in aar_files:
                os.remove(path)
    return res_dirs, packages


def rewrite_res(res):
    """aapt v1 and the API 29 framework need four rewrites of AAR resources."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def copy_sources():
    src = os.path.join(target, "src")
    shutil.rmtree(src, ignore_errors=True)
    excluded = set()
    for line in open(os.path.join(base, "excluded-sources.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line.split()[0])
    for root_dir in ("src/main/java", "stubs"):
        top = os.path.join(base, root_dir)
        for dirpath, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), top)
                if root_dir == "src/main/java" and rel in excluded:
                    continue
                if not f.endswith((".kt", ".java")):
                    continue
                os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), os.path.join(src, rel))


def run_aapt(res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(sorted(set(packages + APP_R_PACKAGES)))]
    subprocess.run(cmd, check=True)


res_dirs, packages = unpack_aars()
copy_sources()
run_aapt(res_dirs, packages)
