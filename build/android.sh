#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes,
# resources into the aapt run), runs Debian's aapt to make R.java for the app, for every package in
# build/r-packages.txt and for each AAR's package, writes the resource package that Robolectric loads,
# and writes the R aliases named in build/r-aliases.txt (the same R under another class name).
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
out=target/generated-sources/r
rm -rf "$out" target/aar/x && mkdir -p "$out" target/classes target/aar/x
res=(-S src/main/res)
pkgs=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
for aar in target/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir=target/aar/x/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 reads ids declared as <item type="id">, not as <id>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ] && pkgs+="$pkg:"
done
assets=() && [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out" --extra-packages "${pkgs%:}" -F target/resources.ap_
src=$out/com/newscan/clearvision/R.java
grep -v '^#' build/r-aliases.txt | while read -r cls; do
  [ -n "$cls" ] || continue
  p=${cls%.*}; c=${cls##*.}
  mkdir -p "$out/${p//.//}"
  sed -e "s/^package com\.newscan\.clearvision;/package $p;/" -e "s/public final class R {/public final class $c {/" \
      "$src" > "$out/${p//.//}/$c.java"
done
