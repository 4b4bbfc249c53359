#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/, puts their classes on the class path (target/classes,
# target/test-classes for test-only AARs) and runs Debian's aapt once: R for com.welbefen.sh and for every AAR
# package, and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
rm -rf "$T/generated-sources/r" "$T/aar"
mkdir -p "$T/generated-sources/r" "$T/android" "$T/aar" "$T/classes" "$T/test-classes"
res=(-S src/main/res)
pkgs=()
unpack() { # $1 aar dir, $2 classes dir
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    [ "$1" != "$T/aar-files" ] && [ -e "$T/aar-files/$(basename "$f")" ] && continue
    d="$T/aar/$(basename "$f" .aar)"
    unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qo "$j" -x "META-INF/*" -d "$2" 2>/dev/null || [ $? -eq 11 ]
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
}
unpack "$T/aar-files" "$T/classes"
unpack "$T/aar-test-files" "$T/test-classes"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
