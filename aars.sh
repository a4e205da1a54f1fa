#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res and manifest
# under target/aar/; Jetify.java rewrites support-library ones to AndroidX), then runs Debian's aapt over the app's and the libraries' resources to write
# com.kqndsb.eabiibar.R, an R for each library package, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r
stamp=$(ls $T/aars | sort | md5sum | cut -d' ' -f1)
if [ "$(cat $T/aar/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aar/*
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
      # a library built on the support library: rewrite it to AndroidX, as Gradle's Jetifier does
      java -cp "$T/jetifier/*" Jetify.java "$f" "$d.jetified.aar" 2>/dev/null
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$d.jetified.aar" -d "$d" && rm "$d.jetified.aar"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
    done
    if [ -d "$d/res" ]; then
      # aapt 1 rejects three forms that newer AGP writes into AAR resources
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+name="android:#<attr name="android:#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  echo "$stamp" > $T/aar/.stamp
fi
args=()
for d in $T/aar/*/res; do [ -n "$(ls -A "$d")" ] && args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/com/kqndsb/eabiibar/R.java
sed -i 's/public static final class/public static class/' $R
types=$(grep -oE 'public static class [a-z_]+' $R | awk '{print $4}')
for m in $T/aar/*/AndroidManifest.xml; do
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  case "$pkg" in ""|androidx.recyclerview|com.kqndsb.eabiibar) continue;; esac
  out=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends com.kqndsb.eabiibar.R.$t {}"; done
    echo "}"; } > "$out"
done
