#!/usr/bin/env bash
# Unpacks each aar that Maven copied to target/aars, puts its classes in target/classes, and
# makes R and target/resources.ap_ with Debian's aapt; Robolectric reads them through
# test_config.properties.
set -e
cd "$(dirname "$0")/target"
S=; P=
mkdir -p classes generated-sources/r test-classes/com/android/tools
for a in aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "${P#:}" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.ralsarix.multipurposeapp
END
