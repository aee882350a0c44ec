#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml). Puts the classes of every AAR on the class path,
# copies the sources that compile (src/main/java less not-yet-built.txt) to target/app-src and makes
# R plus the resource APK with aapt2, for the compilers and for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/flat $T/test-classes/com/android/tools

python3 scripts/relocate_classes.py unshade $T/compiler-plugins/kotlin-parcelize-compiler.jar
# arouter-compiler looks for android.support.v4.app.Fragment; the routes' fragments are AndroidX ones.
python3 scripts/relocate_classes.py jetify $T/compiler-plugins/arouter-compiler.jar

# 1. AARs: classes.jar and libs/*.jar into target/classes, res/ compiled once per AAR.
LIBRES=()
PKGS=com.daldevel.home:com.daldevel.me:com.daldevel.yangyang:com.daldevel.dynamic:com.daldevel.yybase:com.netease.yunxin.kit:com.brivivan.qzf.paytypesdk:com.brivivan.sandbao.spsdock
for aar in $(tr ':' '\n' < $T/aars.txt | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    case "$name" in refresh-*|arouter-api-*) python3 scripts/relocate_classes.py jetify "$dir/classes.jar" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -n "$jar" -d $T/classes; fi
    done
    if [ -d "$dir/res" ]; then
      python3 scripts/fix_library_res.py "$dir/res"
      aapt2 compile --dir "$dir/res" -o $T/flat/$name.flata
    fi
  fi
  if [ -f $T/flat/$name.flata ]; then
    LIBRES+=(-R $T/flat/$name.flata)
    PKGS+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  fi
done

# 2. Sources that compile: everything but the files listed in not-yet-built.txt.
rm -rf $T/app-src && mkdir -p $T/app-src
(cd src/main/java && find . -type f -name '*.[jk]*' | sed 's|^\./||' | sort \
  | { grep -vxFf <(grep -v '^#' ../../../not-yet-built.txt | sed '/^$/d') || true; } \
  | tar -cf - -T -) | tar -xf - -C $T/app-src

# 3. Resources: the app's last so that they win; the first commit's R$*.java ids stay stable.
python3 scripts/stable_ids.py src/main/java > $T/stable-ids.txt
rm -f $T/flat/app.flata && aapt2 compile --dir src/main/res -o $T/flat/app.flata
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${LIBRES[@]}" -R $T/flat/app.flata $( [ -d src/main/assets ] && echo -A src/main/assets) \
  --stable-ids $T/stable-ids.txt --non-final-ids \
  --java $T/generated-sources/r \
  --extra-packages $PKGS \
  -o $T/resources.ap_
# android:lStar (API 31) left core's ColorStateListItem: its index reads the library's own lStar.
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/(public static int ColorStateListItem_lStar=([0-9]+);)/\1 public static int ColorStateListItem_android_lStar=\2;/' {} +
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.daldevel.yyapp
EOF
