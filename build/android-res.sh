#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) against framework-res.apk (API 29):
#   target/generated-sources/aapt/**/R.java  (app package + every AAR package, same ids)
#   target/resources.ap_                      (the binary resource table Robolectric loads)
#   target/test-classes/com/android/tools/test_config.properties (tells Robolectric where both are)
# usage: android-res.sh TARGET_DIR BASEDIR APP_PACKAGE
set -euo pipefail
T=$1; B=$2; PKG=$3
python3 "$B/build/aar-res-fix.py" "$T"
# pin the numeric id tables' resources to their numbers (public.xml made from the tables)
mkdir -p "$T/public-res/values"
(cd "$B" && python3 build/gen-public.py "$T/public-res/values/public.xml")
M="$B/src/main/AndroidManifest.xml"
if [ ! -f "$M" ]; then   # survey only: the project has no manifest yet
  M="$T/generated-manifest/AndroidManifest.xml"; mkdir -p "$(dirname "$M")"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s">\n  <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="35"/>\n  <application/>\n</manifest>\n' "$PKG" > "$M"
fi
S=()
S+=(-S "$T/public-res")
[ -d "$B/src/main/res" ] && S+=(-S "$B/src/main/res")          # first -S wins: app overrides libraries
for d in "$T"/aar-res/*/; do S+=(-S "$d"); done
PK=$( { for d in "$T"/aar/*/; do [ -f "$d/AndroidManifest.xml" ] && grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2; done; grep -hv '^#' "$B/build/r-packages.txt" 2>/dev/null || true; } | sort -u | grep -vx "$PKG" | paste -sd: -)
mkdir -p "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$M" "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_" --extra-packages "$PK"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$M
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
P
