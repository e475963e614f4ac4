#!/usr/bin/env bash
# Prepares the build (Maven's initialize phase): puts the AARs' classes where javac, kotlinc and
# the tests see them, and links src/main/res with the AARs' resources through Debian's aapt2 into the
# R classes and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/aar-teste-classes" "$T/res-compilado" "$T/generated-sources/r"

desempacotar() { # $1 folder of AARs, unpacked beside them; $2 where their classes go
  for arquivo in "$1"/*.aar; do
    aar="${arquivo%.aar}"
    [ -d "$aar" ] || unzip -qo "$arquivo" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qqo "$jar" -d "$2" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]; } # 11: nothing but META-INF
      [ -f "$jar" ] && { unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$2" >/dev/null 2>&1 || true; } # Kotlin finds top-level functions through these
    done
  done
  return 0
}
desempacotar "$T/aar" "$T/classes"
[ -d "$T/aar-teste" ] && desempacotar "$T/aar-teste" "$T/aar-teste-classes"

pacotes=() ; libs=()
for aar in "$T"/aar/*/; do
  nome=$(basename "$aar")
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  pacotes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  zip="$T/res-compilado/$nome.zip"
  if [ ! -f "$zip" ]; then
    copia="$T/res-aar/$nome"; rm -rf "$copia"; mkdir -p "$copia"
    for d in "$aar"/res/*/; do
      [[ "$(basename "$d")" =~ -v3[0-9] ]] || cp -r "$d" "$copia/"
    done
    aapt2 compile --dir "$copia" -o "$zip"
  fi
  libs+=(-R "$zip")
done
aapt2 compile --dir src/main/res -o "$T/res-compilado/app.zip"

# Every package of this project whose code says R., and three that use R without an import.
proprios=$(grep -rhoE '^import [a-z0-9_.]+\.R;' src/main/java | sed 's/^import //; s/\.R;$//' | grep -v '^coil\.base$' || true)
proprios="$proprios br.com.norvolin.controlador br.com.norvolin.moduloassistenciaaid.controller br.com.norvolin.modulopushnotification"
extras=$(printf '%s\n' "${pacotes[@]}" $proprios | sort -u | paste -sd:)

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/app.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java "$T/generated-sources/r" --auto-add-overlay "${libs[@]}" -R "$T/res-compilado/app.zip" \
  --extra-packages "$extras"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=br.com.norvolin.sgaassociado
PROPS
