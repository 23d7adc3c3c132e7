#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), run from the project's root.

1. Unpacks each AAR that maven-dependency-plugin copied into target/aar: its classes.jar (and any
   libs/*.jar) into target/classes, so that both compilers and the tests see them.
2. Stages each AAR's res/ into target/aapt/res/<name>, rewritten where Debian's aapt (v1) can't
   read newer library resources.
3. Runs aapt over src/main/res and the staged library resources: the resource APK Robolectric
   loads (target/resources.ap_) and R classes for the app and every library
   (target/generated-sources/r).
4. Writes com/android/tools/test_config.properties, which Robolectric reads from the test class
   path.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
STAGE = os.path.join(TARGET, "aapt", "res")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, zf):
    os.makedirs(CLASSES, exist_ok=True)
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            path = os.path.join(TARGET, "aapt", "jars", os.path.basename(aar) + "-" + os.path.basename(name))
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(zf.read(name))
            with zipfile.ZipFile(path) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                        continue
                    jar.extract(entry, CLASSES)


def version_too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return bool(m) and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item name="\1" type="dimen">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?<=>)", m.group(0)):
            a = re.search(r"<attr\b[^>]*?\bname=\"([^\"]+)\"", line)
            if a:
                if a.group(1) in seen:
                    # a repeated attr goes, with its body if it has one
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            out.append(line)
        return "".join(out)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def stage(name, res_dir, macros):
    dest = os.path.join(STAGE, name)
    for folder in os.listdir(res_dir):
        if version_too_new(folder):
            continue
        for file in os.listdir(os.path.join(res_dir, folder)):
            src = os.path.join(res_dir, folder, file)
            out = os.path.join(dest, folder, file)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not file.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            for key, value in macros.items():
                text = text.replace("@macro/" + key, value)
            text = text.replace("android:lStar", "lStar")
            open(out, "w", encoding="utf-8").write(text)
    return dest


def collect_macros(res_dir, macros):
    for folder in os.listdir(res_dir):
        if folder.startswith("values"):
            for file in os.listdir(os.path.join(res_dir, folder)):
                text = open(os.path.join(res_dir, folder, file), encoding="utf-8").read()
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", text, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()


def add_lstar_alias(r_file):
    text = open(r_file, encoding="utf-8").read()
    if "ColorStateListItem_lStar" in text and "ColorStateListItem_android_lStar" not in text:
        text = re.sub(r"(public static (final )?int ColorStateListItem_lStar\s*=\s*\d+;)",
                      r"\1\n        public static \2int ColorStateListItem_android_lStar = ColorStateListItem_lStar;", text)
        open(r_file, "w", encoding="utf-8").write(text)


def main():
    shutil.rmtree(os.path.join(TARGET, "aapt"), ignore_errors=True)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(STAGE)
    os.makedirs(R_OUT)
    packages, res_dirs, macros = [], [], {}
    raw = os.path.join(TARGET, "aapt", "raw")
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(AARS, aar)) as zf:
            unpack_classes(aar, zf)
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            res = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
            if res:
                for entry in res:
                    zf.extract(entry, os.path.join(raw, name))
                res_dirs.append((name, os.path.join(raw, name, "res")))
                if package not in packages:
                    packages.append(package)
    for _, res_dir in res_dirs:
        collect_macros(res_dir, macros)
    staged = [stage(name, res_dir, macros) for name, res_dir in res_dirs]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", R_OUT, "-F", APK, "-S", APP_RES]
    for s in staged:
        cmd += ["-S", s]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)
    for folder, _, files in os.walk(R_OUT):
        for file in files:
            if file == "R.java":
                add_lstar_alias(os.path.join(folder, file))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    package = re.search(r"package=\"([^\"]+)\"", open(MANIFEST, encoding="utf-8").read()).group(1)
    with open(config, "w", encoding="utf-8") as out:
        out.write("android_resource_apk=%s\n" % APK)
        out.write("android_merged_manifest=%s\n" % MANIFEST)
        out.write("android_custom_package=%s\n" % package)


if __name__ == "__main__":
    main()
