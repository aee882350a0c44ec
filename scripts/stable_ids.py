#!/usr/bin/env python3
"""Prints aapt2 --stable-ids lines for the ids the first commit's R$*.java files hold.
A name keeps the first non-zero value found; a value already taken by another name is skipped."""
import os, re, sys

root = sys.argv[1]
seen, used = {}, set()
for pkg in ("home", "me", "yangyang", "dynamic"):
    d = os.path.join(root, "com", "daldevel", pkg)
    for f in sorted(os.listdir(d)) if os.path.isdir(d) else []:
        m = re.fullmatch(r"R\$(\w+)\.java", f)
        if not m:
            continue
        for name, value in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)", open(os.path.join(d, f)).read()):
            v = int(value, 0)
            key = (m.group(1), name)
            if v and key not in seen and v not in used:
                seen[key] = v
                used.add(v)
for (kind, name), v in seen.items():
    print(f"com.daldevel.yyapp:{kind}/{name} = 0x{v:08x}")
