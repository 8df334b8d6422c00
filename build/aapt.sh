#!/bin/sh
# Puts each AAR's classes on the class path (target/classes) and compiles the app's resources with
# the AARs' into R classes and target/resources.ap_, which Robolectric reads.
set -e
mkdir -p target/classes target/aar target/generated-sources/r
res= pkgs=
for aar in target/aars/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d target/classes
  done
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "${pkgs#:}" -J target/generated-sources/r -F target/resources.ap_
