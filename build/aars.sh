#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes beside the compiled classes,
# links src/main/res with their res into target/resources.ap_ (Debian's aapt v1) and writes the R classes
# of the libraries and of com.welsalia.common / com.welsalia.qqlogin.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
mkdir -p "$aars" target/classes
for aar in target/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  [ "$dir" -nt "$aar" ] && [ "$dir" -nt "$0" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (koin's androidContext, viewModel) through these
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true; }
  done
done
# SmartRefreshLayout's kernel is published against the support library: point it at AndroidX
python3 build/jetify.py target/classes/com/scwang
gen=target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=()
packages=com.welsalia.qqlogin
for dir in "$aars"/*/; do
  # aapt v1 rejects the short <id name="x"/> form that some libraries use
  if [ -d "$dir/res/values" ]; then
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  fi
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ] && [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J "$gen" \
  --custom-package com.welsalia.common --extra-packages "$packages"
