#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every file under src/main/java that is not on
left-out.txt, linked into target/app-src (run by mvn in generate-sources).

left-out.txt: one path a line (a file or a folder, relative to the project root), then the reason;
lines starting with # are comments."""
import os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")


def left_out():
    out = set()
    for line in open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            out.add(line.split()[0].rstrip("/"))
    return out


def main(dest):
    skip = left_out()
    shutil.rmtree(dest, ignore_errors=True)
    n = 0
    for dp, dn, fn in os.walk(SRC):
        rel_dir = os.path.relpath(dp, ROOT)
        if any(rel_dir == s or rel_dir.startswith(s + "/") for s in skip):
            dn[:] = []
            continue
        for f in fn:
            rel = os.path.join(rel_dir, f)
            if rel in skip or not f.endswith((".kt", ".java")):
                continue
            target = os.path.join(dest, os.path.relpath(dp, SRC), f)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.join(ROOT, rel), target)
            n += 1
    print(f"sources: {n} files of src/main/java in {dest}")


if __name__ == "__main__":
    main(sys.argv[1])
