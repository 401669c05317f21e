#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path, then
# Debian's aapt makes R (for the app, the custom font views and the AARs that have resources)
# and target/resources.ap_, and Robolectric's test_config.properties is written.
set -e
cd "$(dirname "$0")"
res=()
packages=com.teltevo.customfontelement
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d target/classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$packages"
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=src/main/AndroidManifest.xml
android_merged_assets=src/main/assets
android_resource_apk=target/resources.ap_
android_custom_package=dev.calvalio.com.profile
END
