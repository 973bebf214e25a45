#!/usr/bin/env bash
# The Android steps of the Maven build (generate-sources): unpack the AARs copied by the dependency plugin,
# put their classes on the class path (target/classes), compile their resources and src/main/res with Debian's
# aapt2, link them into target/res/app-res.apk with the app's R and each library package's R, and tell
# Robolectric where the resource APK and manifest are. Argument: the android-all jar.
set -euo pipefail
cd "$(dirname "$0")/.."
android_all=$1
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aars $t/res/flat $t/classes $t/generated-sources/r $t/generated-test-resources/robolectric/com/android/tools

# AARs: unpack once; classes.jar and libs/*.jar go on the class path, res/ is compiled once.
for aar in $t/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aars/$name
    [ -f "$dir/.unpacked" ] && continue
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && python3 build/android.py jetify "$jar" && unzip -qqo "$jar" -d $t/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2> /dev/null
    done
    if [ -d "$dir/res" ]; then
        grep -q -r '<macro ' "$dir/res" && python3 build/android.py macros "$dir/res"
        aapt2 compile --dir "$dir/res" -o $t/res/flat/$name.zip
    fi
    touch "$dir/.unpacked"
done

# The public framework resources of API 30-35, for linking only (never packaged).
if [ ! -f $t/res/android-extra.apk ]; then
    python3 build/android.py framework "$android_all" $t/res/android-extra
    aapt2 compile --dir $t/res/android-extra/res -o $t/res/android-extra.zip
    aapt2 link -o $t/res/android-extra.apk --manifest $t/res/android-extra/AndroidManifest.xml \
        $t/res/android-extra.zip
    python3 build/android.py patch-package $t/res/android-extra.apk
fi

# The app's resources, over the libraries': each -R overlay wins over those before it, so the app's come last.
rm -f $t/res/app.zip
aapt2 compile --dir src/main/res -o $t/res/app.zip 2> $t/res-errors.txt || { cat $t/res-errors.txt; exit 1; }
python3 build/android.py merge-manifest src/main/AndroidManifest.xml $t/aars $t/AndroidManifest.xml
python3 build/android.py link-manifest $t/AndroidManifest.xml $t/res/AndroidManifest.xml
libs=()
for zip in $t/res/flat/*.zip; do libs+=(-R "$zip"); done
rm -rf $t/res/r && mkdir -p $t/res/r
aapt2 link -o $t/res/app-res.apk -I $framework -I $t/res/android-extra.apk \
    --manifest $t/res/AndroidManifest.xml --min-sdk-version 24 --target-sdk-version 33 \
    --version-code 474 --version-name 1.0.324 \
    --auto-add-overlay "${libs[@]}" -R $t/res/app.zip -A src/main/assets \
    --java $t/res/r --output-text-symbols $t/res/R.txt 2>> $t/res-errors.txt || { cat $t/res-errors.txt; exit 1; }
python3 build/android.py lib-r $t/res/R.txt $t/aars $t/res/r

# R classes are compiled here once per change of the resources, not with the sources. The app's classes hold
# the ids as constants, so a change of R makes the whole app compile again.
if ! cmp -s $t/res/R.txt $t/res/R.txt.compiled; then
    rm -rf $t/classes/app $t/classes/ru/belmeno $t/maven-status
    find $t/res/r -name R.java > $t/res/r-sources.txt
    javac -nowarn -d $t/classes @$t/res/r-sources.txt
    cp $t/res/R.txt $t/res/R.txt.compiled
fi

python3 build/android.py sources pom.xml src/main/java $t/sources
cat > $t/generated-test-resources/robolectric/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/res/app-res.apk
android_merged_manifest=$PWD/$t/AndroidManifest.xml
android_custom_package=app.major.studio.staff
EOF
