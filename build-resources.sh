#!/usr/bin/env bash
# Run by Maven in target/: unpacks each AAR's classes onto the class path (test-only AARs into
# test-classes), then links the app's resources with the AARs' into app.ap_ and writes R with aapt.
# $1: the framework-res.apk to link against.
set -euo pipefail
rm -rf aar/x generated-sources/r && mkdir -p aar/x classes test-classes generated-sources/r
res=() packages=()
for aar in aar/test/*/*.aar; do
  name=$(basename "$aar" .aar) out=test-classes
  [ -e aar/main/*/"$name.aar" ] && out=classes
  unzip -qo "$aar" -d "aar/x/$name"
  for jar in "aar/x/$name"/classes.jar "aar/x/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = classes ]; then
    [ -d "aar/x/$name/res" ] && res+=(-S "aar/x/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/x/$name/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I "$1" -J generated-sources/r -F app.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
