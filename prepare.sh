#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs and the apklib that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path, makes R with
# Debian's aapt and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=target
mkdir -p $t/classes $t/unpacked $t/generated-sources/r $t/generated-sources/apklib $t/test-classes/com/android/tools
res_args=()
pkgs=(com.garlaro.commons com.belmerex.loadinglayout)
for f in $t/aars/*.aar $t/aars/*.apklib; do
  d=$t/unpacked/$(basename "$f")
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      case "$j" in */android-support-v4.jar) continue;; esac
      [ -f "$j" ] && { unzip -qo "$j" -d $t/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    # the apklib's sources: the page indicators the code uses (its other widgets don't build
    # against today's android.widget.LinearLayout)
    if [ -d "$d/src" ]; then
      mkdir -p $t/generated-sources/apklib/com/viewpagerindicator
      for c in PageIndicator CirclePageIndicator TitlePageIndicator; do
        cp "$d/src/com/viewpagerindicator/$c.java" $t/generated-sources/apklib/com/viewpagerindicator/
      done
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.garlaro.oriflame.getting_started
PROPS
