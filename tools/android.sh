#!/usr/bin/env bash
# Build helper, run by pom.xml in generate-sources: puts the AARs that Maven copied to
# target/aars/{main,test} on the class paths (support-library code moved onto AndroidX with jarjar),
# links the app's and the AARs' resources and the assets with Debian's aapt into R.java and
# target/resources.ap_, and tells Robolectric where that package is.
# Usage: android.sh <target dir> <framework-res.apk> <jarjar class path>
set -euo pipefail
target=$1 framework=$2 jarjar_cp=$3
app=$(cd "$target/.." && pwd)/src/main
aars=$target/aars
printf '%s\n' 'rule android.support.v7.widget.** androidx.recyclerview.widget.@1' \
    'rule android.support.annotation.** androidx.annotation.@1' > "$aars/jarjar.rules"

packages=()
resources=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = main ] || classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$aars/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] || continue
            if unzip -p "$jar" | grep -ac 'android/support/v7/' > /dev/null; then
                java -cp "$jarjar_cp" org.pantsbuild.jarjar.Main process "$aars/jarjar.rules" "$jar" "$jar.androidx"
                mv "$jar.androidx" "$jar"
            fi
            unzip -q -o "$jar" -d "$classes"
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            # aapt v1 can't read some aapt2-era resource forms: rewrite them in the unpacked copy.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            resources+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
            fi
        fi
    done
done

mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/AndroidManifest.xml" \
    -S "$app/res" "${resources[@]}" -A "$app/assets" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra" > /dev/null

mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=com.My.azkar\n' "$target/resources.ap_" \
    > "$target/test-classes/com/android/tools/test_config.properties"
