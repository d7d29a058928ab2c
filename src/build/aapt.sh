#!/usr/bin/env bash
# The aapt step: unpacks each AAR's classes into target/classes and links the app's resources with
# the libraries' into R.java files and target/resources.ap_ (read by Robolectric).
set -euo pipefail
base=$1 out=$2 framework=$3
aars=$out/aar classes=$out/classes gen=$out/generated-sources/r
mkdir -p "$classes" "$gen"
res=(-S "$base/src/main/res")
pkgs=(com.hyphenate.easeui)  # the chat UI module shares the app's resources
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'AndroidManifest.xml' 'classes.jar' 'libs/*' 'res/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) takes <attr name="android:x" format="..."/> in a declare-styleable for a second
    # definition of the framework attribute: drop the format (aapt2 ignores it)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    # aapt (v1) rejects @id/x used before the view that declares @+id/x: declare it at first use
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
# SmartRefreshLayout 2.x is published against the old support library: give it the androidx names
java "$base/src/build/Jetify.java" "$classes/com/scwang"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
