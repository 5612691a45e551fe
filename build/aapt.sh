#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res to aapt),
# then has aapt build R.java (app, base module and every AAR package) and the resource APK
# that Robolectric reads. Called by the exec-maven-plugin in pom.xml with the target directory.
set -euo pipefail
T=$1
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/aar-x"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/merged-assets" "$T/tmp" "$T/generated-sources/aapt"
res=(-S "$base/src/main/res")
pkgs=me.jingbin.mvpbinding
for scope in main test; do
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  for aar in "$T"/aars/$scope/*/*.aar; do
    [[ -f $aar ]] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*'
    done
    [[ $scope == main ]] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ -n $p ]] && pkgs=$pkgs:$p
    if [[ -d $d/res ]]; then
      # aapt v1 takes no <id name="..."/> in values (lifecycle-runtime has them)
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$d/res")
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" --extra-packages "$pkgs" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# the project keeps its own com.solrira.lingzhi.Manifest
rm -f "$T/generated-sources/aapt/com/solrira/lingzhi/Manifest.java"
