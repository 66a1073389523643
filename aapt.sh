#!/usr/bin/env bash
# Run by the build (mvn generate-sources): unpacks each AAR that Maven copied to target/aar, puts
# its classes in target/classes, and has aapt write R (target/generated-sources/r) and the
# resource table target/resources.ap_ from the app's resources and the AARs' own. The AARs that
# only the tests use (target/aar-test less target/aar) go to target/test-classes.
set -euo pipefail
out=target
rm -rf "$out/aar-unpacked"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=() packages=()
for aar in "$out"/aar/*.aar; do
  dir="$out/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$out"/aar-test/*.aar; do
  [[ -f $out/aar/$(basename "$aar") ]] && continue
  unzip -q -o "$aar" classes.jar -d "$out/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$out/aar-unpacked/$(basename "$aar" .aar)/classes.jar" -d "$out/test-classes" -x 'META-INF/*'
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"
