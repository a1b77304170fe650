#!/bin/bash
# Unpacks the AndroidX AARs' classes into target/classes and makes R classes and the resource apk with aapt.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res) pkgs=()
# the module packages whose R the code imports (one R over the app's resources)
own=(com.didi.sdk.business.core.carstatus com.didi.sdk.business.core.home com.didi.sdk.foundation.map
  com.didi.sdk.foundation.permission com.kf.universal.pay.onecar com.didi.one.unifylogin.login)
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  # aapt reads <item type="id"> where the AARs write <id>
  [ -d "$d/res" ] && { grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'; res+=(-S "$d/res"); }
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
extra=$(IFS=:; echo "${own[*]} ${pkgs[*]}" | tr ' ' ':')
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $extra
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.peltelin.driver
P
