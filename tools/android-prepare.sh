#!/usr/bin/env bash
# Called by Maven (generate-sources) after maven-dependency-plugin copied the AAR files to
# target/aars (compile/runtime) and target/test-aars (test only):
#  1. unzips each AAR and rewrites <id name=".."/> in its values*.xml for aapt1;
#  2. aapt1: app + AAR resources -> target/resources.ap_ (read by Robolectric) and R.java for the
#     app and every AAR package with resources -> target/generated-sources/r;
#  3. unpacks each AAR's classes.jar into target/classes (or target/test-classes for test AARs).
set -euo pipefail
base=${1:?usage: android-prepare.sh <project basedir>}
target=$base/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-prepare: needs aapt and $framework (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

explode() { # <aar file> <classes dest>; prints the exploded dir
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  echo "$dir"
}

res_args=() pkgs=()
for aar in "$target"/aars/*.aar; do
  [ -f "$aar" ] || continue
  d=$(explode "$aar" "$target/classes")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    res_args+=(-S "$d/res")
  fi
done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] && explode "$aar" "$target/test-classes" >/dev/null
done

gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
echo "android-prepare: resources.ap_ from app + $(( ${#res_args[@]} / 2 )) AAR res dirs; R for app + ${#pkgs[@]} AAR packages"
