#!/usr/bin/env python3
"""Finds the sources that compile: builds, moves every source with an error into excluded-sources.txt, and
repeats until the build compiles. Run from the project's root: python3 tools/fixpoint.py [BUILD_DIR]"""
import os, re, subprocess, sys

root = os.getcwd()
build = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target")
src = os.path.join(build, "src-app") + "/"
excl_path = os.path.join(root, "excluded-sources.txt")

def origin(copy):
    rel = copy[len(src):]
    for base in ("src/main/java/", "stubs/"):
        if os.path.exists(os.path.join(root, base, rel)):
            return base + rel
    return None

def excluded():
    if not os.path.exists(excl_path):
        return []
    return [l.strip() for l in open(excl_path) if l.strip() and not l.startswith("#")]

for round_ in range(1, 40):
    r = subprocess.run(["mvn", "-o", "-B", "compile", "-Dbuild.dir=" + build, "-Djavac.maxerrs=1000000"],
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    if "BUILD SUCCESS" in out:
        print("round %d: compiles; %d sources excluded" % (round_, len(excluded())))
        sys.exit(0)
    bad = set()
    for m in re.finditer(r"(?:file://)?(" + re.escape(src) + r"[^\s:\[]+\.(?:java|kt))", out):
        o = origin(m.group(1))
        if o:
            bad.add(o)
    if not bad:
        print(out[-4000:])
        sys.exit("round %d: the build fails outside the sources" % round_)
    lines = sorted(set(excluded()) | bad)
    header = [l.rstrip("\n") for l in open(excl_path) if l.startswith("#")] if os.path.exists(excl_path) else []
    with open(excl_path, "w") as f:
        f.write("\n".join(header + lines) + "\n")
    print("round %d: %d sources with errors, %d excluded" % (round_, len(bad), len(lines)), flush=True)
sys.exit("no fixpoint")
