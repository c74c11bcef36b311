#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied every AAR into target/aar/<scope>/.
#   1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#      target/classes (compile/runtime AARs) or target/test-classes (test-scoped AARs);
#   2. runs aapt once: R.java for the app and for every library package that uses R, plus the
#      resource APK that Robolectric loads;
#   3. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail

base=$1      # ${project.basedir}
out=$2       # ${project.build.directory}
pkg=$3       # the app's package
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "android-prepare: needs Debian's aapt and $framework: apt-get install -y aapt android-framework-res" >&2
    exit 1
fi

unzip_into() {  # unzip_into JAR DIR
    mkdir -p "$2"
    if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
    else (cd "$2" && jar xf "$1"); fi
}

exploded=$out/aar/exploded
rm -rf "$exploded"
res_args=()
packages=()
for scope_dir in "$out"/aar/*/; do
    scope=$(basename "$scope_dir")
    [ "$scope" = exploded ] && continue
    if [ "$scope" = test ]; then dest=$out/test-classes; else dest=$out/classes; fi
    for aar in "$scope_dir"*.aar; do
        [ -f "$aar" ] || continue
        dir=$exploded/$(basename "$aar" .aar)
        unzip_into "$aar" "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip_into "$jar" "$dest"
        done
        [ "$scope" = test ] && continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # aapt2 accepts <id name="x"/>; aapt (v1) only knows <item type="id" name="x"/>.
            find "$dir/res" -path '*/values*/*.xml' -exec \
                sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            res_args+=(-S "$dir/res")
        fi
        # R.txt lists the R fields the library's code reads; empty means it needs no R class.
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
        fi
    done
done

gen=$out/generated-sources/r
apk=$out/robolectric/resources.ap_
rm -rf "$gen"
mkdir -p "$gen" "$(dirname "$apk")"
assets=()
# The app ships no assets; the tests' image goes into the APK that Robolectric loads.
[ -d "$base/src/test/assets" ] && assets=(-A "$base/src/test/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    "${assets[@]}" \
    --extra-packages "$extra" \
    -J "$gen" \
    -F "$apk"

config=$out/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
