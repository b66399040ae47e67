#!/usr/bin/env bash
# The Android part of the build that Maven cannot do; pom.xml runs it in phase process-sources.
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#  2. extracts their classes (classes.jar, libs/*.jar) into target/classes or target/test-classes:
#     the output directories are on every class path (kotlinc, javac, surefire)
#  3. compiles the resources of every AAR and of src/main/res with aapt2 and links them against the
#     API 29 framework-res.apk into target/android/resources.apk, writing R.java for the app package
#     and for the package of every AAR with resources into the staged sources (<build dir>/src-main)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs unzip, aapt2 and framework-res.apk (Debian: apt-get install aapt android-framework-res).
# After changing dependencies run `mvn clean`: classes of a removed AAR stay in target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."

T=${1:-target}  # the build directory (pom.xml passes it)
A=$T/android
MANIFEST=src/main/AndroidManifest.xml
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v aapt2 >/dev/null && [ -f "$FW" ] ||
  { echo "android-prepare: needs aapt2 and $FW (apt-get install aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$A/aar" "$A/flat" $T/src-main $T/classes $T/test-classes

inputs=()    # compiled resources, linked as overlays in this order (the app's last, so it wins)
packages=()  # packages that need an R class: AARs ship R.txt, not R.class
for scope in main test; do
  classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
  fresh=; [ -f "$classes/.aar-classes" ] || fresh=1   # output dir new: extract every AAR again
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$A/aar/$name
    if [ -n "$fresh" ] || [ ! -f "$d.done" ] || [ "$aar" -nt "$d.done" ]; then
      rm -rf "$d" "$A/flat/$name.zip"
      unzip -qq -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do  # unzip's exit code 1 is a warning (empty jar)
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$classes" || [ $? -eq 1 ]; }
      done
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o "$A/flat/$name.zip"
      fi
      touch "$d.done"
    fi
    [ -f "$A/flat/$name.zip" ] && inputs+=(-R "$A/flat/$name.zip")
    [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
  # a module-info.class in an output directory would make it a named module for kotlinc/javac
  rm -rf "$classes/module-info.class" "$classes/META-INF/versions"
  touch "$classes/.aar-classes"
done

# framework attributes newer than API 29, in a stand-in package "android" (see that file)
mkdir -p "$A/fw-extra/res/values"
cp scripts/framework-extra-attrs.xml "$A/fw-extra/res/values/"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$A/fw-extra/AndroidManifest.xml"
aapt2 compile --dir "$A/fw-extra/res" -o "$A/fw-extra/res.zip"
aapt2 link -x --manifest "$A/fw-extra/AndroidManifest.xml" -o "$A/fw-extra.apk" "$A/fw-extra/res.zip"

rm -f "$A/app.zip"
[ -d src/main/res ] && aapt2 compile --dir src/main/res -o "$A/app.zip"
[ -f "$A/app.zip" ] && inputs+=(-R "$A/app.zip")

rm -rf "$A/gen"; mkdir -p "$A/gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
aapt2 link -I "$FW" -I "$A/fw-extra.apk" --manifest "$MANIFEST" --auto-add-overlay \
  -o "$A/resources.apk" --java "$A/gen" ${extra:+--extra-packages "$extra"} "${inputs[@]}"
cp -r "$A/gen/." $T/src-main/

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$(realpath "$A/resources.apk")
android_custom_package=$PKG
EOF
