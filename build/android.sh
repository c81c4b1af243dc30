#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): unpacks the AARs that the
# maven-dependency-plugin copied, links the resources with aapt2 (R for the app and for
# every library package) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$(realpath -m "${1:-target}")
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/classes $t/res-zips $t/generated-sources/r $t/test-classes/com/android/tools

packages=()
libzips=()
for f in $t/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $t/res-zips/$n.zip ] || aapt2 compile --dir "$d/res" -o $t/res-zips/$n.zip
    libzips+=($t/res-zips/$n.zip)
    packages+=("$pkg")
  fi
done

rm -f $t/app-res.zip
aapt2 compile --dir src/main/res -o $t/app-res.zip
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $t/resources.ap_ -I $framework --manifest src/main/AndroidManifest.xml \
  --java $t/generated-sources/r --extra-packages "$extra" --auto-add-overlay -A src/main/assets \
  "${libzips[@]}" -R $t/app-res.zip

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=emoji.merge.diy.mixer
PROPS
