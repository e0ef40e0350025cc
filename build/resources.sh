#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path and links every res/ folder with Debian's aapt:
# R classes for the app's packages and each AAR's package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res_args=(-S src/main/res)
packages=com.bradanor.velocityweather:com.sybemex.forecastsdk:com.awn.wx
for file in "$T"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  aar="$T/aars/$name"
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then rm -rf "$aar"; unzip -qo "$file" -d "$aar"; fi
  dest="$T/classes"
  case "$name" in monitor|espresso-idling-resource) dest="$T/test-classes";; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt (v1) rejects <id name="x"/>
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$aar/res")
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"
