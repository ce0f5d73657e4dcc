#!/usr/bin/env python3
"""Side mode's table: the compiler's errors counted by part of ../shared/parts/.

Usage: parts.py COMPILER_LOG [PARTS_DIR]
"""
import collections, glob, os, re, sys

log = sys.argv[1]
parts_dir = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "..", "..", "shared", "parts")
part_of, names = {}, []
for path in sorted(glob.glob(os.path.join(parts_dir, "*.txt"))):
    name = os.path.basename(path)[:-4]
    names.append(name)
    with open(path) as f:
        for row in f:
            if row.strip():
                part_of[row.split("\t")[0]] = name
errors, files = collections.Counter(), collections.defaultdict(set)
with open(log, errors="replace") as f:
    for row in f:
        row = re.sub(r"\S*/app-src/", "src/main/java/", row)
        m = re.search(r"(src/main/java/\S+?\.(?:java|kt)|stubs/\S+?\.java|generated-sources/\S+?\.java)[:\]]", row)
        if m and ("error" in row or "ERROR" in row):
            part = part_of.get(m.group(1), "stubs" if m.group(1).startswith("stubs/") else "other")
            errors[part] += 1
            files[part].add(m.group(1))
print("%-34s %8s %8s" % ("part", "errors", "files"))
for name in names + ["stubs", "other"]:
    print("%-34s %8d %8d" % (name, errors[name], len(files[name])))
print("%-34s %8d" % ("total", sum(errors.values())))
