#!/usr/bin/env bash
# Run before mvn: fetches the AndroidX AARs, makes R for this library and each AAR with aapt, merges
# classes and R into target/aars.jar and writes the resource apk that Robolectric reads.
set -eu
cd "$(dirname "$0")"
T=$PWD/target/aar
rm -rf "$T"; mkdir -p "$T/c/com/android/tools" "$T/gen"
S=(-S src/main/res); P=
while read -r g v as; do
    for a in $as; do
        f=$HOME/.m2/repository/${g//.//}/$a/$v/$a-$v.aar
        [ -f "$f" ] || mvn -q dependency:get -Dtransitive=false -Dartifact="$g:$a:$v:aar"
        d=$T/$g.$a; unzip -qo "$f" -d "$d"
        [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$T/c"
        [ -d "$d/res" ] || continue
        S+=(-S "$d/res")
        x=$d/res/values/values.xml
        [ ! -f "$x" ] || sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$x"
        [ ! -s "$d/R.txt" ] || P+=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2):
    done
done <<'L'
androidx.compose.ui 1.7.6 ui-android ui-geometry-android ui-graphics-android ui-text-android ui-unit-android ui-util-android ui-test-android ui-test-junit4-android
androidx.compose.runtime 1.7.6 runtime-android runtime-saveable-android
androidx.compose.foundation 1.7.6 foundation-android foundation-layout-android
androidx.compose.animation 1.7.6 animation-android animation-core-android
androidx.compose.material 1.7.6 material-ripple-android
androidx.compose.material3 1.3.1 material3-android
androidx.activity 1.9.3 activity activity-compose
androidx.core 1.13.1 core
androidx.core 1.13.0 core-ktx
androidx.lifecycle 2.8.3 lifecycle-runtime-android lifecycle-runtime-compose-android
androidx.lifecycle 2.6.1 lifecycle-viewmodel lifecycle-viewmodel-savedstate
androidx.savedstate 1.2.1 savedstate
androidx.arch.core 2.2.0 core-runtime
androidx.customview 1.0.0 customview-poolingcontainer
androidx.emoji2 1.3.0 emoji2
androidx.tracing 1.0.0 tracing
androidx.test 1.5.0 core
androidx.test 1.6.1 monitor
androidx.test.ext 1.1.5 junit
androidx.test.espresso 3.5.0 espresso-core espresso-idling-resource
L
A=(aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk "${S[@]}")
"${A[@]}" -m --extra-packages "${P%:}" -J "$T/gen" -M src/main/AndroidManifest.xml
"${A[@]}" -M src/test/AndroidManifest.xml -F "$T/res.apk"
javac -d "$T/c" $(find "$T/gen" -name R.java)
echo "android_resource_apk=$T/res.apk" > "$T/c/com/android/tools/test_config.properties"
jar cf target/aars.jar -C "$T/c" .
