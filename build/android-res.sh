#!/usr/bin/env bash
# The resource step of the Maven build (run by maven-antrun-plugin at initialize):
# unpacks the AARs' classes where javac and kotlinc see them, compiles src/main/res with the AARs'
# resources into the resource APK Robolectric loads, writes the library packages' R classes and
# Robolectric's test_config.properties.
set -euo pipefail
base=$(pwd)
target=$base/target
aars=$target/aars
work=$target/aar-res
rdir=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$work" "$rdir"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  out=$work/$name
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    # aapt v1 rejects three aapt2 forms found in AAR resources
    if [ -d "$out/res" ]; then
      find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$target/classes"
  case "$name" in support-*) continue ;; esac
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done
rm -rf "$target/classes/META-INF"

# test-scope AARs (Robolectric's androidx.test ones): their classes on the test class path
for aar in "$target"/aars-test/*.aar; do
  [ -e "$aars/$(basename "$aar")" ] && continue
  tmp=$(mktemp -d)
  unzip -q -o "$aar" classes.jar -d "$tmp" && unzip -q -o "$tmp/classes.jar" -d "$target/test-classes"
  rm -rf "$tmp"
done
rm -rf "$target/test-classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" -A stubs/assets \
  -F "$target/resources.ap_" -J "$rdir" --extra-packages "$extra"
# the committed R.java of the app package stays
rm -f "$rdir/com/bellelor/phonemom/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bellelor.phonemom
PROPS
