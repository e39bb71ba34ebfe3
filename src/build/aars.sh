#!/bin/sh
# Takes each AAR that Maven copied into $1 apart: its classes go to $2 (AARs only tests use go to
# $3), and its res/ joins the app's. aapt then writes R for the app and for every library package
# into $4 and packs the resources, which Robolectric loads, into $5.
set -e
aars=$1; classes=$2; testclasses=$3; gen=$4; apk=$5; base=$(pwd)
res=""; pkgs=""
cd "$aars"
for f in *.aar; do
  d="$aars/x/$(basename "$f" .aar)"
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$aars/$f")
  case "$f" in
    androidx.test*) out=$testclasses ;;
    *) out=$classes
       if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
       pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)" ;;
  esac
  mkdir -p "$out"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $res \
  --extra-packages "$(echo $pkgs | tr ' ' ':')" -J "$gen" -F "$apk"
