#!/usr/bin/env bash
# Build step run by Maven (generate-sources): turns the AARs that Maven copied into target/aars
# into what the compilers and Robolectric read, as Android's Gradle plug-in would.
#  - AAR classes (and their libs/*.jar) are unpacked into target/classes; ARouter's api is built
#    against the old support library, so its support references are renamed to androidx first.
#  - Debian's aapt makes R for the app packages and every library package, and the resource apk.
#  - ARouter's compiler and Kotlin's parcelize plug-in are renamed for kapt and kotlinc.
#  - Robolectric finds the manifest and resources through test_config.properties.
# Usage: tools/prepare.sh <app package> <other app packages, colon-separated>
set -euo pipefail
app_package=$1
app_extra=$2
top=$(pwd)
t=$top/target
tools=$t/tools
remap() { java -cp "$tools/asm.jar:$tools/asm-commons.jar" tools/Remap.java "$@"; }
jetify=(android/support/v4/app/Fragment=androidx/fragment/app/Fragment
        android/support/v4/app/ActivityCompat=androidx/core/app/ActivityCompat)

rm -rf "$t/aar" "$t/r-src"
mkdir -p "$t/aar" "$t/r-src" "$t/classes" "$t/test-classes/com/android/tools"
res_dirs=()
lib_packages=""
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -q -o "$aar" -d "$dir"
    jars=("$dir"/classes.jar "$dir"/libs/*.jar)
    if [[ $name == arouter-api-* ]]; then
        remap "$dir/classes.jar" "$dir/jetified.jar" "${jetify[@]}"
        jars=("$dir/jetified.jar")
    fi
    for jar in "${jars[@]}"; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        # aapt 10 rejects the <id name=.../> shorthand and attrs that redeclare android: ones.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # Packages whose R.java is committed under src/main/java get none made.
    if [ -s "$dir/R.txt" ] && [ ! -f "src/main/java/${package//.//}/R.java" ]; then
        lib_packages+=":$package"
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/r-src" --custom-package "$app_package" --extra-packages "$app_extra$lib_packages" \
    -F "$t/resources.ap_"
find "$t/r-src" -name R.java > "$t/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/r-sources.txt"

remap "$tools/arouter-compiler.jar" "$tools/arouter-compiler-remapped.jar" "${jetify[@]}"
remap "$tools/kotlin-parcelize-compiler.jar" "$tools/kotlin-parcelize-compiler-remapped.jar" \
    org/jetbrains/kotlin/com/intellij/=com/intellij/

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_package
PROPS
