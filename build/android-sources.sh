#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, makes R with aapt (the app's and each
# library's own R, and the resource package that Robolectric reads) and builds the native library.
# Arguments: the build directory, framework-res.apk, the JDK's home.
set -eu
out=$1 framework=$2 jdk=$3
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/native"
resdirs=() packages=()
for kind in main test; do
  for aar in "$out/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/$kind/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Main AARs' classes go where javac and the tests see them; Robolectric's own to the tests.
    if [ "$kind" = main ]; then classes="$out/classes"; else classes="$out/test-classes"; fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      resdirs+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  src/main/cpp/native-lib.c -o "$out/native/libnative-lib.so"
