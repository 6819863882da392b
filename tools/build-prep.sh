#!/usr/bin/env bash
# Build step (generate-sources): AAR classes onto the class path, aapt v1 resources and R,
# the source tree less excluded-sources.txt, and Robolectric's test_config.properties.
# Usage: build-prep.sh BASEDIR TARGETDIR ALL_SOURCES(true|false)
set -euo pipefail
base=$1; target=$2; all=${3:-false}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/aar/exploded" "$target/generated-sources/aapt"

# 1. AARs: explode, classes into the output folders, res made readable by aapt v1
res_args=(); pkgs=()
for kind in main test; do
  out="$target/classes"; [ "$kind" = test ] && out="$target/test-classes"
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/exploded/$kind/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
# stubs/ writes its own com.flyco.tablayout.SlidingTabLayout (the served AAR lacks what the app calls)
rm -f "$target/classes/com/flyco/tablayout/SlidingTabLayout"*.class

# 2. resources: the app's res first (it wins), the stand-ins' res, then every AAR's
app_res=(-S "$base/src/main/res")
if [ -d "$base/stubs/res" ]; then app_res+=(-S "$base/stubs/res"); fi
if [ -f "$base/stubs/r-packages.txt" ]; then
  while read -r p; do if [ -n "$p" ]; then pkgs+=("$p"); fi; done < "$base/stubs/r-packages.txt"
fi
mkdir -p "$target/assets"
assets="$base/src/main/assets"; [ -d "$assets" ] || assets="$target/assets"
extra=$(IFS=:; echo "${pkgs[*]}")
# the merged manifest, as Gradle writes it: the package is the applicationId (BuildConfig), class names in full
app_id=$(sed -n 's/.*APPLICATION_ID = "\([^"]*\)".*/\1/p' "$base/src/main/java/cn/belrotec/score/BuildConfig.java")
sed -e 's#android:name="\.#android:name="cn.belrotec.score.#' -e "s#package=\"cn.belrotec.score\"#package=\"$app_id\"#" \
  "$base/src/main/AndroidManifest.xml" > "$target/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package cn.belrotec.score \
  -M "$target/AndroidManifest.xml" -I "$fw" "${app_res[@]}" "${res_args[@]}" \
  -J "$target/generated-sources/aapt" --extra-packages "$extra" -F "$target/resources.ap_"
# the assets go into the package, where Robolectric reads them; aapt v1 refuses their non-ASCII names
if [ -d "$base/src/main/assets" ]; then
  python3 - "$target/resources.ap_" "$base/src/main/assets" <<'PY'
import os, sys, zipfile
ap, assets = sys.argv[1:3]
with zipfile.ZipFile(ap, "a", zipfile.ZIP_STORED) as z:
    for root, _, files in os.walk(assets):
        for f in files:
            path = os.path.join(root, f)
            z.write(path, "assets/" + os.path.relpath(path, assets))
PY
fi

# 3. sources: src/main/java and stubs/ (its server and res aside), less excluded-sources.txt
src="$target/src-app"; rm -rf "$src"; mkdir -p "$src"
excl="$base/excluded-sources.txt"
( cd "$base" && { find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
                  if [ -d stubs ]; then find stubs -type f \( -name '*.java' -o -name '*.kt' \) -not -path 'stubs/server/*' -not -path 'stubs/res/*'; fi; } ) |
  if [ "$all" != true ] && [ -f "$excl" ]; then grep -vxF -f <(grep -v '^\s*#' "$excl" | sed 's/\s*$//' | grep .) || true; else cat; fi |
  while read -r f; do
    rel=${f#src/main/java/}; rel=${rel#stubs/}
    mkdir -p "$src/$(dirname "$rel")"; cp -p "$base/$f" "$src/$rel"
  done

# 4. Robolectric reads the resources from aapt's package
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$target/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=cn.belrotec.score
PROPS
