#!/usr/bin/env python3
"""Builds the resource table and R classes with Debian's aapt (see README).

Usage: aapt.py TARGET_DIR. Unpacks the AARs that Maven copied to TARGET/aar-files into TARGET/aar,
one folder each, with their classes.jar unzipped into TARGET/classes (the test-only ones into
TARGET/test-classes), rewrites their res/ into
TARGET/aar-res so that the older aapt accepts them, runs one aapt over the app's and the libraries'
resources, and writes the test_config.properties through which Robolectric finds the table.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(base, "src", "main")
aars = os.path.join(target, "aar")
out_res = os.path.join(target, "aar-res")


def unpack(files, classes):
    for f in sorted(os.listdir(files)):
        dest = os.path.join(aars, f[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(dest)
        jar = os.path.join(dest, "classes.jar")
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', "", a.group(0)) if name.startswith("android:") else a.group(0)
        return re.sub(r"<attr\b[^>]*/>", attr, m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


unpack(os.path.join(target, "aar-files"), os.path.join(target, "classes"))
unpack(os.path.join(target, "aar-test-files"), os.path.join(target, "test-classes"))
test_only = set(f[:-4] for f in os.listdir(os.path.join(target, "aar-test-files")))

packages, res_dirs = [], []
shutil.rmtree(out_res, ignore_errors=True)
for name in sorted(os.listdir(aars)):
    if name in test_only:
        continue
    aar = os.path.join(aars, name)
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.exists(manifest):
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if pkg not in packages:
            packages.append(pkg)
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out_res, name)
    shutil.copytree(res, dest)
    for folder in os.listdir(dest):
        for f in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(path, "w", encoding="utf-8").write(text)
    res_dirs.append(dest)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(main, "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk",
        "--extra-packages", ":".join(packages), "-J", gen, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
app_package = re.search(r'package="([^"]+)"', open(os.path.join(main, "AndroidManifest.xml")).read()).group(1)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=%s\n" % app_package)

# The code reads resource ids through holders named by type; each holds the generated R's values.
package_dir = os.path.join(gen, *app_package.split("."))
r_java = open(os.path.join(package_dir, "R.java"), encoding="utf-8").read()
holders = {"layout": ["LayoutIds"], "string": ["StringIds"], "drawable": ["DrawableIds", "DrawableRes"],
           "color": ["ColorIds"], "style": ["StyleRes"]}
for kind, names in holders.items():
    body = re.search(r"public static final class %s \{(.*?)\n    \}" % kind, r_java, re.S)
    for name in names:
        with open(os.path.join(package_dir, name + ".java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\n/** Generated from R.%s by tools/aapt.py. */\npublic final class %s {%s\n}\n"
                    % (app_package, kind, name, body.group(1) if body else ""))
