#!/bin/bash
# Build step run by Maven (generate-sources): puts each unpacked AAR's classes on the class path,
# compiles src/main/res with Debian's aapt into the resources file that Robolectric loads, generates
# R for the app and every library package, and builds the native stand-in library from stubs/native.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/../.." && pwd)"
aars="$target/aars"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/native"

res_args=()
packages=(beauty.makeupcamera.photoeditor.editor com.google.android.material)
for file in "$aars"/*.aar; do
    aar="${file%.aar}"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done

[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
    --custom-package beauty.makeupcamera.photoeditor --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=beauty.makeupcamera.photoeditor
EOF

if [ -d "$base/stubs/native" ]; then
    jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
    for src in "$base"/stubs/native/*.c; do
        name="$(basename "$src" .c)"
        gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/lib$name.so" "$src" -lm
    done
fi
