#!/usr/bin/env python3
"""Makes an AAR's res/ folder link with Debian's aapt2 against framework-res.apk (API 29):
- <macro> is newer than that aapt2: each @macro/name is replaced by its value, the definitions go;
- attributes newer than API 29 (android:lStar) leave their styleables; prepare.sh points their R
  index at the library's own attribute of the same name.
- values-v31 folders (Material's dynamic colours, which name API 31 system colours) are dropped."""
import os, re, shutil, sys

res = sys.argv[1]
for d in os.listdir(res):
    if re.search(r"-v3[1-9]\b|-v[4-9]\d\b", d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
        macros[name] = value
for f in files:
    text = open(f, encoding="utf-8").read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
