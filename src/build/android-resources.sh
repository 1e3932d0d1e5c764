#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after the AARs are copied to target/aars: puts the AARs'
# classes on the class paths, links the libraries' and the app's resources with Debian's aapt2
# against framework-res.apk, writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/aapt $T/generated-sources/r
mkdir -p $T/aar $T/aapt $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

# The first commit holds these two R classes; they are not generated again.
kept=" androidx.cardview androidx.navigation.common "
extra=()
libs=()
unpack() { # $1 aar, $2 where its classes go
  local name dir pkg
  name=$(basename "$1" .aar); dir=$T/aar/$name
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/aapt/$name.zip
    libs+=(-R $T/aapt/$name.zip)
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ] && [[ "$kept" != *" $pkg "* ]]; then extra+=("$pkg"); fi
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do unpack "$aar" $T/test-classes; done

# aapt2 10 knows framework symbols up to API 29; androidx.core uses attr/lStar (API 31). A tiny
# package named android declares it with its real id; at run time the SDK 35 framework has it.
mkdir -p $T/aapt/lstar/res/values
cat > $T/aapt/lstar/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > $T/aapt/lstar/res/values/public.xml <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt2 compile --dir $T/aapt/lstar/res -o $T/aapt/lstar.zip
aapt2 link -x --manifest $T/aapt/lstar/AndroidManifest.xml $T/aapt/lstar.zip -o $T/aapt/lstar.apk

aapt2 compile --dir src/main/res -o $T/aapt/app.zip
aapt2 link -I $FRAMEWORK -I $T/aapt/lstar.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libs[@]}" -R $T/aapt/app.zip --stable-ids src/build/stable-ids.txt \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${extra[*]}")" -o $T/resources.apk

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.pelbero.dxspots
EOF
