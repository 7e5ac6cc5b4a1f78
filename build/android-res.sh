#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs into target/aars/{main,test}/ (main = compile+provided scope, test = all).
#  1. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (main scope)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. runs aapt (v1, Debian) over src/main/res + every main AAR's res and writes
#     target/resources.ap_ and R.java for every library package (never the app's:
#     the app keeps a hand-written R whose ids are pinned by res/values/public.xml)
set -euo pipefail
BASE="$1"; TARGET="$2"; AAPT="${3:-aapt}"; FRAMEWORK="${4:-/usr/share/android-framework-res/framework-res.apk}"
AARS="$TARGET/aars"
# explode each copied AAR (target/aars/{main,test}/<groupId>.<artifactId>.aar) into a same-named dir
for a in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
  [ -f "$a" ] || continue
  d="${a%.aar}"
  # unpacked already from this very AAR: keep it (saves a minute on each build)
  if [ -f "$d/.from" ] && [ "$d/.from" -nt "$a" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; touch "$d/.from"
  # make aapt2-era AAR res acceptable to aapt v1 (<id/>, <macro>, android:attr formats, forward @id refs)
  if [ -d "$d/res" ]; then python3 "$BASE/build/fix-aar-res.py" "$d/res"; fi
done
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt"

extract_jars() { # dir dest
  local mark="$2/.aar-$(basename "$1")"
  if [ -f "$mark" ] && [ "$mark" -nt "$1/.from" ]; then return; fi
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"; touch "$mark"
}
for a in "$AARS"/main/*.aar; do d="${a%.aar}"; extract_jars "$d" "$TARGET/classes"; done
for a in "$AARS"/test/*.aar; do
  d="${a%.aar}"; name=$(basename "$d"); [ -f "$AARS/main/$name.aar" ] || extract_jars "$d" "$TARGET/test-classes"
done

# library packages for R generation, and their res dirs
pkgs=(); resargs=()
for a in "$AARS"/main/*.aar; do
  d="${a%.aar}"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resargs+=(-S "$d/res")
done
# and the app's own R classes that the code imports but nobody writes by hand: the manifest package
# (app.*), the tortazo widgets' styleables and the ad SDK's view ids; public.xml pins their ids
pkgs+=(com.kuqi.cmcm com.tortazo.databinding com.kwad.sdk)
first="${pkgs[0]}"; rest=$(IFS=:; echo "${pkgs[*]:1}")

rm -rf "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/aapt" \
  --custom-package "$first" --extra-packages "$rest" \
  -F "$TARGET/resources.ap_"
