#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied on the class path, and (for "main")
# builds R and the resource package with Debian's aapt (Maven puts no AAR on a class path).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${2:-target}
# unzip exits 11 when a jar has nothing left after the exclusion (an empty classes.jar)
unjar() { unzip -qqo "$1" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
if [ "$1" = test ]; then
  mkdir -p $T/test-classes
  for a in $T/aars-test/*.aar; do
    [ -f "$a" ] || continue
    d=$T/aar-test/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $T/test-classes
  done
  exit 0
fi
mkdir -p $T/classes $T/generated-sources/r
res=(); pkgs=(com.selmenix.minfuwoneng)
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
