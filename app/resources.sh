#!/usr/bin/env bash
# Compiles the app's resources (../src/main/res, then ../stubs/res, then each AAR's res) with
# Debian's aapt into the R classes the code imports and into target/resources.ap_, and tells
# Robolectric where both the package and the manifest are (test_config.properties).
# Usage: resources.sh <build directory>
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
out=$1
aars=$root/android-libs/target/aars
gen=$out/generated-sources/r
config=$out/generated-test-resources/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$config"

res=(-S "$root/src/main/res" -S "$root/stubs/res")
packages=co.solvaza.alexa.base_lib:co.solvaza.library:com.blongho.countryFlags:com.github.islamkhsh
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_" --extra-packages "$packages"

cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
