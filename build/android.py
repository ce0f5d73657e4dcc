#!/usr/bin/env python3
"""The Android steps that Maven has no plug-in for.

Usage: android.py BASEDIR [--all]
- unpacks the AARs that Maven copied to target/aar (compile) and target/test-aar (test): their
  classes.jar and libs/*.jar into target/classes or target/test-classes, their res/ into
  target/aar-res (with the few mends aapt v1 needs);
- links src/main/res with them by Debian's aapt against framework-res.apk: R.java for the app and
  its basic package, R.java for each library package with the final ids, and target/resources.ap_;
- links into target/app-src the app's sources that javac compiles: all of src/main/java but the
  files build/left-out.txt names (with --all, the side mode's, every file);
- writes com/android/tools/test_config.properties for Robolectric.
"""
import functools, io, json, os, re, shutil, struct, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 and sys.argv[1] != "--all" else ".")
T = os.environ.get("ANDROID_TARGET") or os.path.join(BASE, "target")
FRAMEWORK = os.environ.get("FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
APP_PACKAGE = "com.zenrelin.ahaschool"
EXTRA_PACKAGES = ["com.zenrelin.ahaschool.basic", "com.tencent.gameadsdk.sdk", "io.norsavio.tapiocabuilder"]
# AARs built on the old support library, brought to androidx by jetifier's type map
JETIFIED = {"ultraviewpager": True, "picasso": True, "jiaozivideoplayer": True}
# packages whose R the first commit already holds
OWN_R = {"com.hw.videoprocessor"}


@functools.lru_cache(maxsize=None)
def jetifier_types():
    """The support-library -> androidx type map of jetifier (com.android.tools.build.jetifier:jetifier-core)."""
    jar = os.path.join(T, "jetifier", "jetifier-core.jar")
    with zipfile.ZipFile(jar) as z:
        text = z.read("default.generated.config").decode("utf-8")
    config = json.loads("\n".join(row for row in text.splitlines() if not row.startswith("#")))
    return config["map"]["types"]


def jetify(data, types):
    """Rewrites the support-library type names in a class file's constant pool to androidx, as
    jetifier does for an androidx app's support-library dependencies."""
    if b"android/support/" not in data:
        return data
    def rename(m):
        name = m.group(1).decode()
        return types.get(name, name).encode()
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = re.sub(rb"(android/support/[A-Za-z0-9_/]+)", rename, data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        # long and double entries take two slots
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_jar(data, dest, types=None):
    with zipfile.ZipFile(data) as z:
        for name in z.namelist():
            # META-INF is left out but for service lists and the Kotlin modules (top-level functions)
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/") and not name.endswith(".kotlin_module"):
                continue
            if name.endswith("module-info.class"):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            content = z.read(name)
            if types is not None and name.endswith(".class"):
                content = jetify(content, types)
            with open(out, "wb") as f:
                f.write(content)


def mend_values(text):
    """aapt v1 reads no aapt2-era forms: <macro> (inlined by the caller), ids and attrs in values, % dimens."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith("/>"):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def unpack_aar(path, classes_dir, res_root):
    name = os.path.basename(path)[:-4]
    package, symbols = None, []
    with zipfile.ZipFile(path) as z:
        names = z.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8", "replace"))
            package = m.group(1) if m else None
        for entry in names:
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                unpack_jar(io.BytesIO(z.read(entry)), classes_dir, JETIFIED.get(name.rsplit("-", 1)[0]) and jetifier_types())
        if "R.txt" in names:
            symbols = z.read("R.txt").decode().splitlines()
        # resources for API 31 and later name framework values that framework-res.apk lacks
        res = [e for e in names if e.startswith("res/") and not e.endswith("/")
               and not re.search(r"-v(3[1-9]|[4-9][0-9])(/|-)", e)]
        macros = {}
        for entry in res:
            if "/values" in entry:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")))
        res_dir = None
        if res:
            res_dir = os.path.join(res_root, name)
            shutil.rmtree(res_dir, ignore_errors=True)
            for entry in res:
                out = os.path.join(res_dir, entry[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    for macro, value in macros.items():
                        text = text.replace('"@macro/' + macro + '"', '"' + value.strip() + '"')
                        text = text.replace('>@macro/' + macro + '<', '>' + value.strip() + '<')
                    if "/values" in entry:
                        text = mend_values(text)
                    elif "/layout" in entry:
                        text = re.sub(r'"@id/', '"@+id/', text)
                    data = text.encode("utf-8")
                with open(out, "wb") as f:
                    f.write(data)
    return package, symbols, res_dir


def framework_extra():
    """A second package "android" (id 0x01) with the framework names newer than framework-res.apk
    that the libraries' resources use, at their API 35 values (android.R of android-all)."""
    folder = os.path.join(T, "framework-extra")
    os.makedirs(os.path.join(folder, "res", "values"), exist_ok=True)
    with open(os.path.join(folder, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, "res", "values", "values.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x%08x"/>\n</resources>\n' % 16844359)
    apk = os.path.join(folder, "framework-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(folder, "AndroidManifest.xml"),
                    "-S", os.path.join(folder, "res"), "-F", apk], check=True)
    return apk


def write_r(gen, package, rows, final):
    """An R class for a library package: the names its R.txt lists, with the app's final ids."""
    types = {}
    for row in rows:
        parts = row.split(" ", 3)
        if len(parts) < 3:
            continue
        kind, rtype, rname = parts[0], parts[1], parts[2]
        key = (rtype, rname)
        if key in final:
            types.setdefault(rtype, {})[rname] = final[key]
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(types):
            f.write("  public static final class %s {\n" % rtype)
            for rname, (kind, value) in sorted(types[rtype].items()):
                if kind == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (rname, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (rname, value))
            f.write("  }\n")
        f.write("}\n")


def link_sources(out, everything):
    """The app's sources that javac compiles, linked into one folder: all of src/main/java but
    the files that build/left-out.txt names."""
    root = os.path.join(BASE, "src", "main", "java")
    left_out = []
    if not everything:
        with open(os.environ.get("LEFT_OUT") or os.path.join(BASE, "build", "left-out.txt")) as f:
            left_out = [row.split("#")[0].strip() for row in f]
        left_out = [row for row in left_out if row]
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(root):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), BASE)
            if name.endswith(".java") and not any(path == row or path.startswith(row.rstrip("/") + "/") for row in left_out):
                link = os.path.join(out, os.path.relpath(os.path.join(folder, name), root))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.join(folder, name), link)


def main():
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    res_root = os.path.join(T, "aar-res")
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libraries, res_dirs = [], []
    for folder, dest in (("aar", classes), ("test-aar", test_classes)):
        src = os.path.join(T, folder)
        if not os.path.isdir(src):
            continue
        for aar in sorted(os.listdir(src)):
            if not aar.endswith(".aar") or dest is test_classes and os.path.exists(os.path.join(T, "aar", aar)):
                continue
            package, symbols, res_dir = unpack_aar(os.path.join(src, aar), dest, res_root)
            if dest is classes:
                if res_dir:
                    res_dirs.append(res_dir)
                if package and symbols and package not in OWN_R:
                    libraries.append((package, symbols))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(T, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    ap = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK]
    cmd += ["-I", framework_extra()]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-S", os.path.join(BASE, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(EXTRA_PACKAGES), "-J", gen,
            "--output-text-symbols", symbols_dir, "-F", ap]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    final = {}
    with open(os.path.join(symbols_dir, "R.txt")) as f:
        for row in f:
            parts = row.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                final[(parts[1], parts[2])] = (parts[0], parts[3])
    done = set([APP_PACKAGE] + EXTRA_PACKAGES)
    for package, rows in libraries:
        if package not in done:
            done.add(package)
            write_r(gen, package, rows, final)

    link_sources(os.path.join(T, "app-src"), "--all" in sys.argv)

    props = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, ap, APP_PACKAGE))


if __name__ == "__main__":
    main()
